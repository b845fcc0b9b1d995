package qa0

import sources.WebViewSource

/** The page details of the web view screens (KYC): none beyond the page itself. */
class WebViewRepository : WebViewSource {

    override fun details(): WebViewSource.Details = object : WebViewSource.Details {}
}
