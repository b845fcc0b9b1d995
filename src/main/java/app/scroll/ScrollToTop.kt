package app.scroll

import tabs.ReselectHandler

/** A screen whose list can be scrolled back to its first item: a tab's screen scrolls there when its tab is selected again. */
interface ScrollToTop : ReselectHandler {
    fun scrollToTop()

    override fun onTabReselected() = scrollToTop()
}
