/*
 * Turns each emitted user into its capabilities minus UNKNOWN-category ones, or an empty list when
 * the user or capabilities are null.
 */
package app.benefit.sitetypes

import capability.Capability
import domain.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SiteTypesFlow(
    private val upstream: Flow<User?>,
) : Flow<List<Capability>> by upstream.map({ user ->
    user?.capabilities?.filter { it.category != Capability.BenefitCategory.UNKNOWN } ?: emptyList()
})
