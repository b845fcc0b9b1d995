package common.ui

import android.app.Activity

/** Shows [title] as the activity's title; no title leaves the current one. */
fun applyTitle(activity: Activity, title: String?) {
    if (title != null) {
        activity.title = title
    }
}
