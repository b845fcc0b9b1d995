/*
 * Holds the available_linking_methods names and turns them into LinkingMethods. Each name is
 * uppercased, and any name that matches no LinkingMethod constant is dropped.
 */
package fi.velriria.mobile.data.benefit.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import domain.benefit.LinkingMethod
import linking.LinkingMethods

@JsonClass(generateAdapter = true)
data class EmployeeBenefitsConfigResponseDto(
    @Json(name = "available_linking_methods")
    val availableLinkingMethods: List<String>
) {
    /**
     * Input order and duplicates are kept, so ["a", "A"] yields the same constant twice.
     */
    fun toLinkingMethods(): LinkingMethods =
        LinkingMethods(
            availableLinkingMethods.mapNotNull { raw ->
                runCatching { LinkingMethod.valueOf(raw.uppercase()) }.getOrNull()
            }
        )
}
