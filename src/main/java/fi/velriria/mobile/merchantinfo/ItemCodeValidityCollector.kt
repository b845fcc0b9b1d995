/*
 * Gathers four keyed inputs into a shared map. Once all have reported, it decides validity and
 * passes the result to booleanKey's j.
 */
package fi.velriria.mobile.merchantinfo

import fi.velriria.mobile.domain.payments.common.ItemCode
import l7.h0_2

class ItemCodeValidityCollector(
    private val map: LinkedHashMap<h0_2<*>, Pair<Boolean, Any?>>,
    private val k: h0_2<*>,
    private val booleanKey: BooleanTypeToken,
): (Any?) -> Unit {
    override fun invoke(v: Any?) {
        map[k] = true to v
        if (map.values.all { it.first }) {
            // The insertion order gives the meaning: item-code restrictions, charge button
            // visibility, user codes, then payment options.
            val (hasRestrictions, chargeBtnVisible, hasUserCodes, hasPaymentOptions) = map.values.map { it.second }
            hasRestrictions as List<ItemCode>
            chargeBtnVisible as Boolean
            hasUserCodes as Boolean
            hasPaymentOptions as Boolean
            // Valid when a restriction exists, the button is visible, or both codes and options
            // are present. For example, an empty list with false, true, false gives false.
            val valid = hasRestrictions.isNotEmpty() || chargeBtnVisible || (hasUserCodes && hasPaymentOptions)
            booleanKey.j(valid)
        }
    }
}
