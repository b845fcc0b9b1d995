package payment

import capability.Capability
import siteinfo.InfoSiteBase

/** The benefit category of a merchant info's site (its type). */
class BenefitCategoryMapper : (InfoSiteBase) -> Capability.BenefitCategory? {
    override fun invoke(site: InfoSiteBase): Capability.BenefitCategory? = Capability.BenefitCategory.resolve(site.site?.type)
}
