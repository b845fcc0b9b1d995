/*
 * Lazily yields this view and then every descendant, depth first in child order.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

fun View.allViews(): Sequence<View> = sequence {
    yield(this@allViews)
    if (this@allViews is ViewGroup) {
        children.forEach {
            yieldAll(it.allViews())
        }
    }
}
