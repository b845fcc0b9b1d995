/*
 * One function object whose behaviour is fixed by count at construction. Case 0 tests whether a
 * funding source is identified, case 1 builds a named rich-text item from a two-element list, and
 * any other value registers a PolicyViewModel factory in a module.
 */
package app.ui.lambdas

import app.di.register
import di.BeanDefinition
import di.Kind
import di.ModuleOptions
import di.Qualifiers
import domain.user.BenefitFundingSource
import domain.user.IdentificationStatus
import app.policy.ui.PolicyViewModel
import policy.di.PolicyViewModelFactory
import richtext.DecodedItem
import richtext.DecodedValue
import richtext.Decoders

class ConverterFunction(
    private val count: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (count) {
        0 -> {
            // A null source or a null status gives false, and Unidentified gives false too; every
            // other status gives true.
            val status = (p1 as BenefitFundingSource?)?.identificationStatus
            status != null && status != IdentificationStatus.Unidentified
        }
        1 -> {
            val list = p1 as List<Any?>
            // A null name throws NullPointerException.
            val name = (list[0] as String?)!!
            val stored = list[1]
            // A stored false or null yields a null value instead of being decoded.
            val value = if (stored != false && stored != null) Decoders.value.decode(stored) as DecodedValue? else null
            DecodedItem.Named(name, value)
        }
        else -> {
            val module = p1 as ModuleOptions
            val factory = PolicyViewModelFactory()
            val qualifier = Qualifiers.anyQualifier
            val definition = BeanDefinition(qualifier, PolicyViewModel::class, null, factory, Kind.Factory)
            definition.register(module)
            Unit
        }
    }
}
