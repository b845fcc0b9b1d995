package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** What a full-screen message shows: its title, text and the text of its button. */
interface ScreenContent {
    val title: Int
    val description: Int
    val buttonText: Int
}

/** A full-screen message whose button runs [onBack] (a progress indicator while [isLoading]). */
@Composable
fun ScreenContent(content: ScreenContent, isLoading: Boolean, onBack: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(content.title))
        Text(stringResource(content.description))
        if (isLoading) CircularProgressIndicator()
        Button(onClick = onBack, enabled = !isLoading) { Text(stringResource(content.buttonText)) }
    }
}
