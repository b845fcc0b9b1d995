package fi.velriria.mobile.common.view

import android.view.View

/** The view as a log line names it: its resource name. */
fun View.describe(): String = ViewUtilsKt.getResourceName(this)
