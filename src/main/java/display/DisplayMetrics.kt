@file:JvmName("DisplayKt")

package display

import android.app.Activity

/** The height of the activity's window in pixels, as the display reports it now. */
fun Activity.screenHeight(): Int = resources.displayMetrics.heightPixels

/** [screenHeight] for callers that pass the activity in. */
@JvmName("screenHeightOf")
fun screenHeight(activity: Activity): Int = activity.screenHeight()
