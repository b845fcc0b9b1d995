/*
 * Decodes the user JSON payload into a UserDto through a Moshi-generated adapter, then converts it
 * into the domain User in one pass with toModel. Each nested list of funding sources, partners and
 * site types is mapped element by element into its domain type. String codes from the server are
 * matched against enum constants by upper-casing them. Codes with no matching constant become
 * UNKNOWN, and some lists then drop those entries while other fields keep them.
 */
package fi.velriria.mobile.data.user

import app.balance2.BenefitType
import app.partner.Partner
import capability.Capability
import capability.StringValue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import datetime.DateParser
import domain.user.BenefitFundingSource
import domain.user.Company
import domain.user.Country
import domain.user.IdentificationState
import domain.user.IdentificationStatus
import domain.user.IdentificationType
import domain.user.KycStatus
import domain.user.PartnerFundingSource
import domain.user.PersonalFundingSource
import domain.user.DalmeRiaState
import domain.user.User
import domain.user.VerificationSet
import fi.velriria.mobile.data.partners.PartnerDto

@JsonClass(generateAdapter = true)
data class UserDto(
        val id: Int,
        val type: String,
        @Json(name = "firstname") val firstName: String,
        @Json(name = "lastname") val lastName: String,
        @Json(name = "personal_data_update_methods") val personalDataUpdateMethods: List<String> = emptyList(),
        @Json(name = "country_name") val countryName: String,
        @Json(name = "phone_number_prefix") val phoneNumberPrefix: String,
        @Json(name = "phone_number") val phoneNumber: String?,
        @Json(name = "phone_number_verified") val phoneNumberVerified: Boolean?,
        val email: String?,
        @Json(name = "email_verified") val emailVerified: Boolean?,
        @Json(name = "data_verification") val dataVerification: String?,
        @Json(name = "kyc") val kyc: KycDto = KycDto(),
        @Json(name = "strong_auth") val dalmeRia: DalmeRiaDto? = null,
        @Json(name = "benefit_funding_sources") val benefitFundingSources: List<BenefitFundingSourceDto> = emptyList(),
        @Json(name = "personal_funding_sources") val personalFundingSources: List<PersonalFundingSourceDto> = emptyList(),
        @Json(name = "partner_funding_sources") val partnerFundingSources: List<PartnerFundingSourceDto> = emptyList(),
        @Json(name = "available_partners") val availablePartners: List<PartnerDto> = emptyList(),
        @Json(name = "supported_site_types") val supportedSiteTypes: List<String> = emptyList(),
        val tags: Map<String, List<String>> = emptyMap()
) {
    // A missing strong_auth object, or a status outside completed, optional and required, maps to
    // DalmeRiaState.UNKNOWN.
    fun toModel(): User {
        val country = Country.from(countryName)
        // Arguments up to tags in the middle are positional, so their order must match the User
        // constructor's parameter order; only the last three are passed by name.
        return User(
                this.id,
                this.type,
                this.firstName,
                this.lastName,
                this.personalDataUpdateMethods.map {
                    try {
                        // uppercase() uses the invariant locale, so "email" and "Email" both
                        // become "EMAIL" before lookup. A name with no constant makes valueOf
                        // throw, which is caught here.
                        PersonalDataUpdateMethod.valueOf(it.uppercase())
                    } catch (e: Throwable) {
                        // UNKNOWN is only a marker: the filter below drops it, so unrecognised
                        // methods vanish and the resulting list can be shorter than the input.
                        PersonalDataUpdateMethod.UNKNOWN
                    }
                }.filter { it != PersonalDataUpdateMethod.UNKNOWN },
                country,
                this.phoneNumberPrefix,
                this.phoneNumber,
                this.phoneNumberVerified,
                this.email,
                this.emailVerified,
                this.dataVerification?.let {
                    try {
                        // A null data_verification stays null, but an unrecognised value is kept
                        // as UNKNOWN rather than dropped.
                        User.DataVerificationType.valueOf(it.uppercase())
                    } catch (e: Throwable) {
                        User.DataVerificationType.UNKNOWN
                    }
                },
                VerificationSet(
                        this.kyc.affectedActions.map {
                            try {
                                // Unrecognised actions stay as KycStatus.UNKNOWN, and toSet()
                                // merges duplicates. For example, ["a", "A", "x", "y"] becomes {A,
                                // UNKNOWN} if only A exists.
                                KycStatus.valueOf(it.uppercase())
                            } catch (e: Throwable) {
                                KycStatus.UNKNOWN
                            }
                        }.toSet()
                ),
                when (this.dalmeRia?.status?.lowercase()) {
                    "completed" -> DalmeRiaState.COMPLETED
                    "optional" -> DalmeRiaState.OPTIONAL
                    "required" -> DalmeRiaState.REQUIRED
                    else -> DalmeRiaState.UNKNOWN
                },
                this.benefitFundingSources.map {
                    // Activation and deactivation dates go through DateParser only when present,
                    // and absent dates stay null.
                    BenefitFundingSource(
                            it.id,
                            it.accountType,
                            it.default,
                            it.firstName,
                            it.lastName,
                            it.email,
                            it.activationDate?.let { DateParser.parse(it) },
                            it.deactivationDate?.let { DateParser.parse(it) },
                            Company(
                                    it.company.id,
                                    it.company.name
                            ),
                            it.benefits.map {
                                // Benefit codes and the site categories below are both resolved by
                                // their own from() and then filtered, so unknown entries are
                                // removed rather than kept.
                                BenefitType.from(it)
                            }.filter {
                                it != BenefitType.UNKNOWN
                            },
                            it.supportedSiteTypes.map {
                                Capability.BenefitCategory.from(it)
                            }.filter {
                                it != Capability.BenefitCategory.UNKNOWN
                            },
                            it.galraVio?.let { identification ->
                                val activeness = try {
                                    // Inside this block, `it` still refers to the benefit funding
                                    // source; the identification object is the named parameter.
                                    IdentificationState.valueOf(identification.status.uppercase())
                                } catch (e: Throwable) {
                                    IdentificationState.UNKNOWN
                                }
                                // A missing type and an unrecognised type both end up as
                                // IdentificationType.UNKNOWN.
                                val mType = identification.type?.let {
                                    try {
                                        IdentificationType.valueOf(it.uppercase())
                                    } catch (e: Throwable) {
                                        IdentificationType.UNKNOWN
                                    }
                                } ?: IdentificationType.UNKNOWN

                                // INACTIVE alone is enough for Verified.Inactive, whatever the
                                // type. ACTIVE needs a known type as well. For example, status
                                // "active" with type null falls through to None.
                                if (activeness == IdentificationState.INACTIVE) {
                                    IdentificationStatus.Verified.Inactive(it.company.name)
                                } else if (activeness == IdentificationState.ACTIVE && mType != IdentificationType.UNKNOWN) {
                                    IdentificationStatus.Verified.Active(
                                            it.company.name,
                                            mType
                                    )
                                } else {
                                    // Also reached for an unrecognised status or a known state
                                    // other than ACTIVE or INACTIVE; a missing galraVio object
                                    // gives None too.
                                    IdentificationStatus.None
                                }
                            } ?: IdentificationStatus.None
                    )
                },
                this.personalFundingSources.map {
                    PersonalFundingSource(
                            it.id,
                            try {
                                // Unlike the lists above, an unrecognised account type keeps its
                                // source in the list, marked AccountType.UNKNOWN.
                                PersonalFundingSource.AccountType.valueOf(it.accountType.uppercase())
                            } catch (e: Throwable) {
                                PersonalFundingSource.AccountType.UNKNOWN
                            },
                            it.isDefault,
                            it.topUpEnabled,
                            it.payoutEnabled
                    )
                },
                this.partnerFundingSources.map {
                    PartnerFundingSource(
                            it.id,
                            try {
                                // Partner sources follow the same rule: an unknown account type
                                // becomes UNKNOWN and the entry is kept.
                                PartnerFundingSource.AccountType.valueOf(it.accountType.uppercase())
                            } catch (e: Throwable) {
                                PartnerFundingSource.AccountType.UNKNOWN
                            },
                            it.activationDate?.let { DateParser.parse(it) },
                            it.supportedSiteTypes.map { StringValue(it) }
                    )
                },
                availablePartners = this.availablePartners.map {
                    // Each partner is copied field by field; no filtering or status check is
                    // applied.
                    Partner(
                            it.partnerType,
                            it.name,
                            it.logoUrl,
                            it.active
                    )
                },
                supportedSiteTypes = this.supportedSiteTypes.map {
                    StringValue(
                            it
                    )
                },
                tags = this.tags.mapKeys {
                    try {
                        // mapKeys keeps each value list unchanged and converts only the key.
                        User.Tag.valueOf(it.key.uppercase())
                    } catch (e: Throwable) {
                        // Every unrecognised key maps to the same UNKNOWN key, and mapKeys keeps
                        // the value of the later entry. For example, {"x": [a], "y": [b]} with no
                        // matching tags yields {UNKNOWN: [b]}.
                        User.Tag.UNKNOWN
                    }
                }
        )
    }
}
