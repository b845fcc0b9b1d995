package sources

/** Where a web view screen's page details come from. */
interface WebViewSource {

    fun details(): Details

    /** The details a web view screen shows around its page. */
    interface Details {

        /** The screen's title; none keeps the current one. */
        fun getTitle(): String? = null
    }
}
