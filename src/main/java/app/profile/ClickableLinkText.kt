/*
 * Builds a caption of a title string followed by an underlined, colored link segment whose tap
 * calls onLinkClicked. While accessibility services are on, the whole Text is also clickable,
 * labeled with the link text, so the same callback is reachable without hitting the link span.
 * LinkWithCloseIcon puts a close-circle icon before that caption in a row whose merged semantics
 * expose one click action calling the same callback.
 */
package app.profile

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import app.theme.AppSpacing
import app.theme.ColorPalette
import app.theme.TextStyles
import fi.eventbrokers.sporttipassimobile.R

@Composable
fun ClickableText(@StringRes titleRes: Int, @StringRes messageRes: Int, onLinkClicked: () -> Unit) {
    // Read once so the same string serves both as the link segment and as the click label on the
    // Text below.
    val linkText = stringResource(id = messageRes)
    val annotatedString = buildAnnotatedString {
        append(stringResource(id = titleRes))
        append(" ") // Add a space before the clickable text
        // Only the text appended inside this block carries the link annotation, so taps on the
        // title part never reach the listener.
        withLink(
            LinkAnnotation.Clickable(
                tag = "Clickable text",
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = ColorPalette.colorSlot16,
                        textDecoration = TextDecoration.Underline
                    )
                ),
                linkInteractionListener = {
                    onLinkClicked()
                }
            )
        ) {
            append(linkText)
        }
    }
    val context = LocalContext.current
    // remember keeps the system service across recompositions, but isEnabled is a plain property
    // rather than Compose state, so a change in it is picked up only when something else
    // recomposes this function.
    val accessibilityManager = remember { context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager }
    // The whole text is only clickable while accessibility services are on
    val isAccessibilityEnabled = accessibilityManager.isEnabled

    Text(
        modifier = Modifier.clickable(enabled = isAccessibilityEnabled, onClickLabel = linkText, onClick = onLinkClicked),
        text = annotatedString,
        style = TextStyles.typographyCache.current.captionLarge.copy(color = ColorPalette.colorSlot22),
    )
}

@Composable
fun LinkWithCloseIcon(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    onLinkClicked: () -> Unit
) {
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {
            onClick {
                onLinkClicked()
                true
            }
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close_circle),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(AppSpacing.small))
        ClickableText(titleRes = titleRes, messageRes = messageRes, onLinkClicked = onLinkClicked)
    }
}
