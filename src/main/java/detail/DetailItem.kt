package detail

/**
 * One detail row: its texts, and the page it belongs to, which its icon closes.
 */
interface DetailItem {
    val text: DetailText?

    fun navigateHome()
}

/** The row's title and the value shown under it. */
class DetailText(@JvmField val title: String?, @JvmField val value: String?)
