@file:JvmName("SpanStyles")

package app.livedata

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/*
 * The span styles the Java text helpers (TextStyler, BenefitUiMappersKt) apply: SpanStyle's
 * default-argument constructor is synthetic, so Java code takes these ready-made styles.
 */

@JvmField
val BOLD: SpanStyle = SpanStyle(fontWeight = FontWeight.Bold)

@JvmField
val ITALIC: SpanStyle = SpanStyle(fontStyle = FontStyle.Italic)

@JvmField
val BOLD_ITALIC: SpanStyle = SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)

@JvmField
val UNDERLINE: SpanStyle = SpanStyle(textDecoration = TextDecoration.Underline)
