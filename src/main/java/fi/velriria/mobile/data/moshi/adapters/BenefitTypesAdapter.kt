/*
 * Converts between a JSON array of strings and a BenefitList, wrapping each string on read and
 * writing back the name each entry yields when invoked.
 */
package fi.velriria.mobile.data.moshi.adapters

import domain.benefit.BenefitList
import capability.StringValue
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class BenefitTypesAdapter {
    @FromJson
    fun fromJson(user: List<String>): BenefitList =
        BenefitList(user.map { StringValue(it) })

    @ToJson
    fun toJson(typeBenefitDto: BenefitList): List<String> =
        typeBenefitDto.benefitList.map { it().name }
}
