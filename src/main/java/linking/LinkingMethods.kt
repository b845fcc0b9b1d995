package linking

import domain.benefit.LinkingMethod

/** The linking methods the backend offers the user, in the order it lists them. */
data class LinkingMethods(val methods: List<LinkingMethod>)
