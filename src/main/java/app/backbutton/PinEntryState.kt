package app.backbutton

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Look of a PIN entry screen: light (in the app's flows) or the brand colour (unlock). */
enum class PinEntryState(val background: Long, val content: Long) {
    LIGHT(0xFFFFFFFF, 0xFF1B1B3A),
    VELRIRIA(0xFF3C3C8C, 0xFFFFFFFF);

    fun applyModifier(modifier: Modifier): Modifier = modifier.background(Color(background))

    val contentColor: Color get() = Color(content)
}
