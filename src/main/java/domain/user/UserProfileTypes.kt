package domain.user

import app.balance2.BenefitType
import capability.Capability
import java.time.ZonedDateTime

/*
 * The parts of the user's profile the backend's user object carries (read by
 * fi.velriria.mobile.data.user.UserDto.toModel): KYC, funding sources and their benefit
 * identification.
 */

/** What a completed KYC check lets the user do. */
enum class KycStatus { TOPUP, BENEFIT_PAYMENT, FINNAIR_PAYMENT, UNKNOWN }

/** The KYC statuses the user has. */
data class VerificationSet(val actions: Set<KycStatus>)

/** Whether an employer benefit's identification is in force. */
enum class IdentificationState { ACTIVE, INACTIVE, UNKNOWN }

/** How the employee was identified for an employer benefit. */
enum class IdentificationType { BANK_ID, EMAIL, UNKNOWN }

/** An employer benefit's identification: none, or verified (active with its type, or inactive). */
sealed class IdentificationStatus {
    object None : IdentificationStatus()

    sealed class Verified(val companyName: String) : IdentificationStatus() {
        class Active(companyName: String, val type: IdentificationType) : Verified(companyName)
        class Inactive(companyName: String) : Verified(companyName)
    }
}

/** An employer's benefit account of the user. */
data class BenefitFundingSource(
    val id: Int,
    val accountType: String,
    val isDefault: Boolean,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val activationDate: ZonedDateTime?,
    val deactivationDate: ZonedDateTime?,
    val company: Company,
    val benefits: List<BenefitType>,
    val supportedSiteTypes: List<Capability.BenefitCategory>,
    val identificationStatus: IdentificationStatus,
) {
    /** The default benefit account is the one the profile shows as selected. */
    val selected: Boolean get() = isDefault

    /** Whether the account's identification token (NFC tag) is in force. */
    val active: Boolean get() = identificationStatus is IdentificationStatus.Verified.Active

    /** The account's identification tokens in force, by their type. */
    val tags: List<String>
        get() = (identificationStatus as? IdentificationStatus.Verified.Active)?.let { listOf(it.type.name) } ?: emptyList()
}

/** The user's own payment account. */
data class PersonalFundingSource(
    val id: Int,
    val accountType: AccountType,
    val isDefault: Boolean,
    val topUpEnabled: Boolean,
    val payoutEnabled: Boolean,
) {
    enum class AccountType { WALLET, CARD, UNKNOWN }
}

/** A partner's account of the user (a partner wallet). */
data class PartnerFundingSource(
    val id: Int,
    val accountType: AccountType,
    val activationDate: ZonedDateTime?,
    val supportedSiteTypes: List<capability.StringValue>,
) {
    enum class AccountType { PARTNER, UNKNOWN }
}
