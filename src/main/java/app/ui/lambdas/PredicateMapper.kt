/*
 * Function object switched by count. Case 0 checks for strong identification, case 1 packs two
 * floats into a PackedOffset, and case 2 only casts to PlacementScope. Any other value adds a
 * DalmeRiaWebViewModel factory definition to a module.
 */
package app.ui.lambdas

import androidx.compose.ui.layout.Placeable
import di.BeanDefinition
import di.FactoryInstance
import di.Kind
import di.ModuleOptions
import di.Qualifiers
import domain.user.BenefitFundingSource
import domain.user.IdentificationStatus
import geometry.PackedOffset
import richtext.DefinitionFactory
import app.checkout.dalmeria.DalmeRiaWebViewModel

class PredicateMapper(
    private val count: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (count) {
        // A null source, a null status or any weaker status yields false.
        0 -> (p1 as BenefitFundingSource?)?.identificationStatus is IdentificationStatus.Identified.Strong
        1 -> if (p1 == false) {
            // NaN bits in both 32-bit halves
            PackedOffset(9205357640488583168L)
        } else {
            val list = p1 as List<Any?>
            val x = (list[0] as Float?)!!
            val y = (list[1] as Float?)!!
            // x's raw bits fill the upper 32 bits and y's the lower 32. The mask stops sign
            // extension: y = -1f has its sign bit set, and unmasked its widened Long would
            // overwrite x's half.
            PackedOffset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
        }
        2 -> {
            p1 as Placeable.PlacementScope
            Unit
        }
        else -> {
            val module = p1 as ModuleOptions
            val factory = DefinitionFactory(1)
            val qualifier = Qualifiers.anyQualifier
            val definition = BeanDefinition(qualifier, DalmeRiaWebViewModel::class, null, factory, Kind.Factory)
            // Unlike ConverterFunction, this adds a FactoryInstance directly instead of calling
            // register.
            module.add(FactoryInstance(definition))
            Unit
        }
    }
}
