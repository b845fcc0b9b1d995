/*
 * Immutable image reference with pixel size, a layout kind, and a grouping wrapper.
 */
package fi.velriria.mobile.domain.common

data class Image(
    val url: String,
    val width: Int,
    val height: Int,
    val type: Type
) {
    data class Set(val images: List<Image>)
    
    enum class Type {
        HORIZONTAL,
        VERTICAL,
        MERCHANT_INFO_BACKGROUND
    }
}
