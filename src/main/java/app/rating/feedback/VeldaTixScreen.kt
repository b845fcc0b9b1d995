/*
 * Draws the rating sheet from the view model's current state. While the state is Feedback, it
 * shows one button per user rating. Where feedback is allowed, it adds a text field and a send
 * button. Once the state is ThankYou, it shows a message that depends on whether the rating was
 * positive. Every tap goes to the view model, which changes uiState and so picks the branch on the
 * next recomposition. Both close buttons call onClose, which the hosting sheet turns into a
 * dismiss.
 */
package app.rating.feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.veldatix.VeldaTixViewModel
import fi.eventbrokers.sporttipassimobile.R
import veldatix.VeldaTixUiState

/**
 * The rating sheet as the decompiled VeldaTixScreenKt / RatingFeedbackScreenKt draw it (that
 * Compose compiler output can't compile): the question with its four answers (the picked one
 * filled), then the user's words and the send button, then the thanks.
 */
@Composable
fun VeldaTixScreen(viewModel: VeldaTixViewModel, onClose: () -> Unit) {
    Column(modifier = Modifier.padding(16.dp)) {
        // uiState is read directly rather than collected from a flow, so recomposition follows it
        // only where the view model backs it with Compose state. Any state other than the two
        // handled leaves the column empty.
        when (val state = viewModel.uiState) {
            is VeldaTixUiState.Feedback -> {
                // A titleRes of 0 means no question, so the title is skipped rather than looking
                // up resource 0.
                if (state.titleRes != 0) Text(text = stringResource(state.titleRes))
                Row {
                    for (rating in state.userRatings) {
                        // The label is built once per rating and shared by both button styles;
                        // only which style draws it depends on selected.
                        val label = @Composable { Text(text = stringResource(rating.sentiment.titleRes)) }
                        // The selected rating is drawn filled and the rest outlined. Either kind
                        // reports its rating when tapped, so tapping the already selected one is
                        // handled by the view model.
                        if (rating.selected) Button(onClick = { viewModel.onSelectUserRating(rating) }, content = { label() })
                        else OutlinedButton(onClick = { viewModel.onSelectUserRating(rating) }, content = { label() })
                    }
                }
                // The free-text field and send button appear only where the state allows feedback;
                // the close button below shows either way.
                if (state.allowFeedback) {
                    Text(text = stringResource(R.string.user_rating_tell_us_more_title))
                    // The field shows userFeedbackMessage and reports each edit back, so the text
                    // is held by the view model, not the field.
                    OutlinedTextField(
                        value = state.userFeedbackMessage,
                        onValueChange = viewModel::onUserFeedbackMessageChanged,
                        label = { Text(text = stringResource(R.string.user_rating_feedback_hint)) }
                    )
                    // The failure note stays above the send button until the view model clears
                    // sendFailed.
                    if (state.sendFailed) Text(text = stringResource(R.string.user_rating_send_failed))
                    Button(onClick = viewModel::onSendFeedbackTapped) { Text(text = stringResource(R.string.user_rating_send_button)) }
                }
                TextButton(onClick = onClose) { Text(text = stringResource(R.string.common_close)) }
            }

            is VeldaTixUiState.ThankYou -> {
                Text(text = stringResource(R.string.user_rating_thank_you_title))
                // positive picks which of the two thank-you messages follows the title.
                Text(text = stringResource(if (state.positive) R.string.user_rating_thank_you_positive_message else R.string.user_rating_thank_you_negative_message))
                Button(onClick = onClose) { Text(text = stringResource(R.string.common_close)) }
            }
        }
    }
}
