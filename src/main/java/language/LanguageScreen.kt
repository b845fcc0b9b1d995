/*
 * Shows the language screen in Compose: a title, then one row for each of the view model's
 * languages with a radio button. The selected tag is collected as state, so a new choice
 * recomposes the rows and moves the mark. Clicking the row or its radio button calls
 * onLanguageSelected with that row's tag. That choice also sets the app's locales.
 */
package language

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fi.eventbrokers.sporttipassimobile.R

/** The language screen: a title and one choosable row a language, the one in use marked. */
@Composable
fun LanguageScreen(viewModel: LanguageViewModel) {
    // collectAsState starts from the StateFlow's current value, so the first frame already marks
    // the tag read by currentLanguageTag.
    val selected by viewModel.selectedLanguage.collectAsState()
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = stringResource(R.string.language_title), style = MaterialTheme.typography.titleLarge)
        for (language in viewModel.languages) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { viewModel.onLanguageSelected(language.tag) },
            ) {
                // The mark compares plain tags, so with a device language outside the list, e.g.
                // "de", no row is marked.
                RadioButton(selected = language.tag == selected, onClick = { viewModel.onLanguageSelected(language.tag) })
                Text(text = stringResource(language.nameId))
            }
        }
    }
}
