package images

import android.widget.ImageView

/** A list row that shows images: the image views whose loads follow the row. */
interface ImageViewsProvider {
    fun getImageViews(): List<ImageView>
}
