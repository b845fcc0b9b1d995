package detail

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One detail row: a title, the value shown under it and the icon beside them.
 */
interface DetailItem {
    @get:StringRes
    val title: Int

    val value: String?

    @get:DrawableRes
    val icon: Int
}
