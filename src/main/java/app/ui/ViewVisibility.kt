package app.ui

import android.view.View

/** The visible-or-gone binding adapter in the form the Kotlin bindings call it. */
fun setVisibleGone(view: View, visible: Boolean) = view.visibleGone(visible)
