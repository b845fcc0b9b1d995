/*
 * Runs one search as a suspend function over a scope. It takes the view model's location flow,
 * starts a site search for each location, and writes each Resource result into the view model's
 * mutable SearchState. Loading, success and error each replace the whole state while keeping the
 * query. A success also reports the site count back to the view model.
 */
package app.globalsearch

import errors.ErrorInfo
import domain.resource.Resource
import globalsearch.GlobalSearchUseCase
import globalsearch.OrganizedSites
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

/**
 * One search run of SearchViewModel.onSearch: follows the location, searches the query around it
 * and turns each result into the screen state, announcing the number of sites found.
 */
internal class SearchCoroutine(
    private val model: SearchViewModel,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val state = model.mutableState as MutableStateFlow<SearchState>
        @Suppress("UNCHECKED_CAST")
        val location = model.searchResults as Flow<Resource<location.Coordinates>>
        // flatMapLatest cancels the search for an older location as soon as a newer one arrives,
        // so only the latest location's results reach the state.
        location.flatMapLatest { coordinates ->
            @Suppress("UNCHECKED_CAST")
            model.siteRepository.createFlow(GlobalSearchUseCase.Parameters(query, coordinates))
                as Flow<Resource<List<OrganizedSites>>>
        }.collect { result ->
            when (result) {
                is Resource.Loading -> state.update { SearchState.LoadingState(false, query) }
                is Resource.Success -> {
                    val groups = result.requireData()
                    // Sites are summed across groups; for example, groups of 3 and 0 sites give 3.
                    // A total of 0 shows NoResultsState even when groups exist.
                    val count = groups.sumOf { it.sites.size }
                    state.update {
                        if (count == 0) SearchState.NoResultsState(false, query)
                        else SearchState.SitesDisplayState(query, groups, false)
                    }
                    model.reportResultCount(count)
                }
                is Resource.Error -> state.update {
                    SearchState.ErrorState(ErrorInfo.of(result.type), false, query)
                }
            }
        }
    }
}
