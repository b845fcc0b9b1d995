package capability

/**
 * One capability of the user's benefits (the session keeps them as a BenefitList). The members the
 * benefit screens read are added by the parts that bring those screens in.
 */
interface Capability
