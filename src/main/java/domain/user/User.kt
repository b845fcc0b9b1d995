package domain.user

/**
 * The signed-in user, as the session store (PaymentStateMachine.getCallback) holds it.
 */
data class User(
    val id: Int,
    val type: String,
    val firstName: String,
    val lastName: String,
    val country: Country,
    val email: String? = null,
    @JvmField val dalmeRia: DalmeRiaState = DalmeRiaState.UNKNOWN,
    /** The benefit capabilities (site types) the user's benefits cover. */
    val capabilities: List<capability.Capability> = emptyList(),
    val phoneNumberPrefix: String? = null,
    val phoneNumber: String? = null,
    /** The actions that wait for the user's KYC (identification); empty once identified. */
    val verificationSet: VerificationSet = VerificationSet(emptySet()),
    val phoneNumberVerified: Boolean? = null,
    val emailVerified: Boolean? = null,
    /** What the backend asks the user to do with their contact data (the profile's toasts). */
    val detailsStatus: DataVerificationType? = null,
    val benefitFundingSources: List<BenefitFundingSource> = emptyList(),
    /** How the user may update their names (edit info's strong-authentication row). */
    val personalDataUpdateMethods: List<fi.velriria.mobile.data.user.PersonalDataUpdateMethod> = emptyList(),
) {
    /**
     * The user as the backend's user object (fi.velriria.mobile.data.user.UserDto) reads it; the
     * profile parts this model does not keep are left out.
     */
    constructor(
        id: Int,
        type: String,
        firstName: String,
        lastName: String,
        personalDataUpdateMethods: List<fi.velriria.mobile.data.user.PersonalDataUpdateMethod>,
        country: Country,
        phoneNumberPrefix: String,
        phoneNumber: String?,
        phoneNumberVerified: Boolean?,
        email: String?,
        emailVerified: Boolean?,
        dataVerification: DataVerificationType?,
        verifications: VerificationSet,
        dalmeRia: DalmeRiaState,
        benefitFundingSources: List<BenefitFundingSource>,
        personalFundingSources: List<PersonalFundingSource>,
        partnerFundingSources: List<PartnerFundingSource>,
        availablePartners: List<app.partner.Partner>,
        supportedSiteTypes: List<capability.StringValue>,
        tags: Map<Tag, List<String>>,
    ) : this(
        id, type, firstName, lastName, country, email, dalmeRia,
        supportedSiteTypes.map { capability.Capability.BenefitCategory.from(it.value) },
        phoneNumberPrefix, phoneNumber, verifications,
        phoneNumberVerified, emailVerified, dataVerification, benefitFundingSources, personalDataUpdateMethods,
    )

    /** What the backend asks the user to do with their contact data. */
    enum class DataVerificationType { EDIT, UPDATE, UPDATE_TO_PERSONAL_EMAIL, UNKNOWN }

    /** Marks the backend puts on the user. */
    enum class Tag { UNKNOWN }
}
