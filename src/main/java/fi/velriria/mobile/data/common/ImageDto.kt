package fi.velriria.mobile.data.common

import fi.velriria.mobile.domain.common.Image
import ww.q_2
import ww.v_2

@v_2(generateAdapter = true)
data class ImageDto(
    @q_2(name = "url") val url: String,
    @q_2(name = "width") val width: Int,
    @q_2(name = "height") val height: Int,
    @q_2(name = "image_type") val type: ImageType,
) {
    @v_2(generateAdapter = false)
    enum class ImageType{
        HORIZONTAL,
        VERTICAL,
        MERCHANT_INFO_BACKGROUND,
    }
    @v_2(generateAdapter = true)
    data class Set(
        @q_2(name = "images")
        val images: List<ImageDto>
    ) {
        /**
         * Keeps list order and length; an empty images list gives an empty Image.Set.
         */
        fun toDomain(): Image.Set {
            // The when has no else branch, so a new ImageType constant will not compile until it
            // is mapped to an Image.Type here.
            val images = images.map { dtoImage ->
                val type = when (dtoImage.type) {
                    ImageType.HORIZONTAL -> Image.Type.HORIZONTAL
                    ImageType.VERTICAL -> Image.Type.VERTICAL
                    ImageType.MERCHANT_INFO_BACKGROUND -> Image.Type.MERCHANT_INFO_BACKGROUND
                }
                Image(dtoImage.url, dtoImage.width, dtoImage.height, type)
            }
            return Image.Set(images)
        }
    }
    @v_2(generateAdapter = true)
    data class Requirements(
        @q_2(name = "image_type") val type: ImageType,
        @q_2(name = "min_width") val minWidth: Int,
    )
}
