package sources

/** Where a web view screen's page details come from. */
interface WebViewSource {

    fun details(): Details

    /** The details a web view screen shows around its page. */
    interface Details
}
