package theme

import android.app.Activity

/** Gives the activity the theme a screen asks for (a style resource). */
fun Activity.applyTheme(theme: Int) = setTheme(theme)
