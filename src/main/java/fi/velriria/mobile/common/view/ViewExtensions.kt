@file:JvmName("ViewExtensions")

package fi.velriria.mobile.common.view

import android.view.View

/**
 * ViewUtilsKt.setVisibilityAnimated for Kotlin callers, with its defaults: fade to VISIBLE in
 * 150 ms, no delay.
 */
fun View.setVisibilityAnimated(visibility: Int = View.VISIBLE, duration: Long = 150L, startDelay: Long = 0L) =
    ViewUtilsKt.setVisibilityAnimated(this, visibility, duration, startDelay, 0)
