package app.scroll

/** A screen whose list can be scrolled back to its first item. */
interface ScrollToTop {
    fun scrollToTop()
}
