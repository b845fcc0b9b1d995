package views

import androidx.annotation.DimenRes
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

/** The tab whose tag is [tag], or null. */
fun TabLayout.findTabByTag(tag: Any?): TabLayout.Tab? =
    (0 until tabCount).map { getTabAt(it) }.firstOrNull { it?.tag == tag }

/** Spaces the tabs apart: each tab view gets the dimension [margin] at its end. */
fun TabLayout.setTabMargin(@DimenRes margin: Int) {
    val strip = getChildAt(0) as? ViewGroup ?: return
    val size = resources.getDimensionPixelSize(margin)
    for (index in 0 until strip.childCount) {
        (strip.getChildAt(index).layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = size
    }
    requestLayout()
}
