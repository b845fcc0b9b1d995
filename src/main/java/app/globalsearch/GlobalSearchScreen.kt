package app.globalsearch

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import fi.eventbrokers.sporttipassimobile.R
import globalsearch.OrganizedSites

/**
 * The global search screen (the Kotlin form of the decompiled GlobalSearchScreenKt.java, whose
 * Compose compiler output stays out of the build): the search bar, the results of the current
 * state and the back handler, all wired to [viewModel].
 */
@Composable
fun searchScreen(viewModel: SearchViewModel) {
    val state by viewModel.state.collectAsState()
    val uiState = state as SearchState
    Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.screenHorizontalPadding.dp)) {
        Row(Modifier.padding(top = Dimens.searchBarTopPadding.dp, bottom = Dimens.searchBarBottomPadding.dp)) {
            TextButton(onClick = viewModel::navigateHome) { Text(stringResource(R.string.common_back)) }
            OutlinedTextField(
                value = uiState.searchText,
                onValueChange = viewModel::onSearchTextChange,
                modifier = Modifier.weight(1f),
                placeholder = { Text(stringResource(R.string.near_you_search_placeholder)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { viewModel.onSearch(uiState.searchText) })
            )
            if (uiState.searchText.isNotEmpty()) {
                TextButton(onClick = viewModel::clearSearchText) { Text(stringResource(R.string.common_clear)) }
            }
        }
        siteResults(uiState, viewModel::navigateToMerchantInfo)
    }
    BackHandler(onBack = viewModel::navigateHome)
}

/** The content for the concrete [SearchState]; only the sites list reports clicks. */
@Composable
fun siteResults(state: SearchState, onSiteClick: (Long) -> Unit) {
    when (state) {
        is SearchState.InitialState -> Text(stringResource(R.string.global_search_search_instruction))
        is SearchState.LoadingState -> CircularProgressIndicator(Modifier.padding(Dimens.contentPadding.dp))
        is SearchState.NoResultsState -> Column {
            Text(stringResource(R.string.global_search_no_results_title))
            Text(stringResource(R.string.global_search_no_results_desc))
        }
        is SearchState.SitesDisplayState -> siteList(state.organizedSites, onSiteClick)
        is SearchState.ErrorState -> Text(state.errorDescription.message ?: stringResource(state.errorDescription.description))
        else -> throw NoWhenBranchMatchedException()
    }
}

@Composable
private fun siteList(organizedSites: List<OrganizedSites>, onSiteClick: (Long) -> Unit) {
    LazyColumn {
        organizedSites.forEach { group ->
            items(group.sites) { site ->
                Column(Modifier.fillMaxWidth().clickable { onSiteClick(site.id) }.padding(bottom = Dimens.itemSpacing.dp)) {
                    Text(site.name)
                    Text(site.joinCategories())
                    site.distance?.let { meters ->
                        Text(if (meters < 1000) stringResource(R.string.map_distance_m, meters) else stringResource(R.string.map_distance_km, meters / 1000.0))
                    }
                }
            }
        }
    }
}
