/*
 * Moshi-generated adapters read JSON image records into ImageDto. Set converts a whole list into a
 * domain Image.Set by mapping each enum type one to one. Requirements describes the image type and
 * minimum width a caller asks for.
 */
package fi.velriria.mobile.data.common

import fi.velriria.mobile.domain.common.Image
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageDto(
    @Json(name = "url") val url: String,
    @Json(name = "width") val width: Int,
    @Json(name = "height") val height: Int,
    @Json(name = "image_type") val type: ImageType,
) {
    /**
     * With no generated adapter, Moshi's built-in enum handling matches constants by name, so a
     * JSON value naming none of the three constants fails parsing.
     */
    @JsonClass(generateAdapter = false)
    enum class ImageType{
        HORIZONTAL,
        VERTICAL,
        MERCHANT_INFO_BACKGROUND,
    }
    @JsonClass(generateAdapter = true)
    data class Set(
        @Json(name = "images")
        val images: List<ImageDto>
    ) {
        fun toDomain(): Image.Set {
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
    @JsonClass(generateAdapter = true)
    data class Requirements(
        @Json(name = "image_type") val type: ImageType,
        @Json(name = "min_width") val minWidth: Int,
    )
}
