package ssl

/** What a web view screen answers to a page's certificate error: proceed or not (not by default). */
class SslDecision {
    var proceed: Boolean = false
}
