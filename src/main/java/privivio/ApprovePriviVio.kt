package privivio

import app.agreements.repository.LegalAgreement
import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Approves the accepted legal agreements and emits the result of the approval */
suspend fun FlowCollector<Resource<Unit>>.approvePriviVio(
    agreements: List<Pair<LegalAgreement, Boolean>>?,
    repository: PriviVio
) {
    // Null input, no accepted agreements, or an empty list returns without calling the repository
    // or emitting.
    val ids = agreements
        ?.filter { it.second }
        ?.map { it.first.id }
        ?.takeUnless { it.isEmpty() } ?: return
    emitAll(repository.approveIds(ids))
}
