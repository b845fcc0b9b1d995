package viewsupport

import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import com.google.android.material.tabs.TabLayout

/** Helpers for tab strips built at run time. */
object TabLayoutUtils {

    /**
     * Spaces the tabs: the first tab gets an end margin, the last a start margin and the tabs
     * between both, so neighbouring tabs stand two margins apart and the outer edges get none.
     */
    @JvmStatic
    fun applyTabMargin(tabLayout: TabLayout, marginRes: Int) {
        val spacing = tabLayout.resources.getDimensionPixelSize(marginRes)
        val strip = tabLayout.getChildAt(0) as ViewGroup
        for (i in 0 until strip.childCount) {
            val tabView = strip.getChildAt(i)
            (tabView.layoutParams as MarginLayoutParams).run {
                marginStart = if (i == 0) 0 else spacing
                marginEnd = if (i == strip.childCount - 1) 0 else spacing
                tabView.layoutParams = this
            }
        }
        strip.requestLayout()
    }

    /** The tab whose tag equals the given one, or null. */
    @JvmStatic
    fun findTab(tabLayout: TabLayout, tag: Any): TabLayout.Tab? =
        (0 until tabLayout.tabCount).mapNotNull { tabLayout.getTabAt(it) }.firstOrNull { it.tag == tag }
}
