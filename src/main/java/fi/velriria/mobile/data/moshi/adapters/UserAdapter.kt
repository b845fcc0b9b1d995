/*
 * Converts between UserDto and the User model for Moshi. Reading hands the whole job to
 * UserDto.toModel, while writing rebuilds a UserDto field by field from the model. On the write
 * side, enum-like values become their names, nested funding sources, partners and company become
 * their own DTOs, and dates become ISO-8601 offset strings. Each list is mapped in order, and an
 * empty list stays empty.
 */
package fi.velriria.mobile.data.moshi.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import fi.velriria.mobile.data.partners.PartnerDto
import fi.velriria.mobile.data.user.BenefitFundingSourceDto
import fi.velriria.mobile.data.user.CompanyDto
import fi.velriria.mobile.data.user.GalraVioDto
import fi.velriria.mobile.data.user.KycDto
import fi.velriria.mobile.data.user.PartnerFundingSourceDto
import fi.velriria.mobile.data.user.PersonalFundingSourceDto
import fi.velriria.mobile.data.user.DalmeRiaDto
import fi.velriria.mobile.data.user.UserDto
import java.time.format.DateTimeFormatter
import domain.user.IdentificationStatus
import user.StrongAuth
import user.User

class UserAdapter {
    @FromJson
    fun fromJson(userDto: UserDto): User {
        // Only toModel decides how a UserDto becomes a User, so a field added to UserDto must be
        // handled both there and in toJson below to survive a round trip.
        return userDto.toModel()
    }

    @ToJson
    fun toJson(user: User): UserDto {

        // A null dataVerification stays null. Otherwise the name is lowercased, so a constant
        // named PENDING would be sent as "pending".
        val dataVerification = user.dataVerification?.name?.lowercase()

        // toSet keeps first-seen order and drops repeated names, so two equal actions are sent
        // once.
        val kyc = KycDto(affectedActions = user.kyc.affectedActions.map { it.name }.toSet())

        // NotRequired sends no dalmeRia object at all. Every other state sends its lowercase
        // name, e.g. "completed".
        val dalmeRia = when (user.dalmeRia) {
            // The when has no else branch, so a new StrongAuth state stops this from compiling
            // until it is mapped here.
            StrongAuth.NotRequired -> null
            StrongAuth.Completed -> DalmeRiaDto("COMPLETED".lowercase())
            StrongAuth.Optional -> DalmeRiaDto("OPTIONAL".lowercase())
            StrongAuth.Required -> DalmeRiaDto("REQUIRED".lowercase())
        }

        // Dates are written in ISO-8601 offset form, and a null date stays null. For
        // galraVio, only Active carries a type; NotAllowed and Inactive send a null
        // type. These status strings are uppercase, unlike dalmeRia.
        val benefitFundingSources = user.benefitFundingSources.map {
            BenefitFundingSourceDto(
                id = it.id,
                accountType = it.accountType,
                default = it.default,
                firstName = it.firstName,
                lastName = it.lastName,
                email = it.email,
                inactivationDate = it.inactivationDate?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                deactivationDate = it.deactivationDate?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                company = it.company.run {
                    // The nested company is sent as a CompanyDto built from its id and name.
                    CompanyDto(
                        id = id,
                        name = name
                    )
                },
                benefits = it.benefits.map {
                    // Benefits and supported site types are sent as their names. Site types here
                    // use name directly, unlike the partner and top-level lists, which invoke each
                    // element first.
                    it.name
                },
                supportedSiteTypes = it.supportedSiteTypes.map { it.name },
                galraVio = when(val token = it.galraVio) {
                    is IdentificationStatus.NotAllowed -> GalraVioDto(
                        status = "NOT_ALLOWED",
                        type = null
                    )
                    is IdentificationStatus.Allowed.Inactive -> GalraVioDto(
                        status = "INACTIVE",
                        type = null
                    )
                    is IdentificationStatus.Allowed.Active -> GalraVioDto(
                        status = "ACTIVE",
                        type = token.type.name,
                    )
                },
            )
        }
        // accountType is sent as its name here, while benefit sources pass accountType through
        // unchanged. The two availability flags are renamed to canBeUsedForTopUp and
        // canBeUsedForPayouts.
        val personalFundingSources = user.personalFundingSources.map {
            PersonalFundingSourceDto(
                id = it.id,
                accountType = it.accountType.name,
                default = it.default,
                canBeUsedForTopUp = it.topUpAvailable,
                canBeUsedForPayouts = it.payoutAvailable,
            )
        }
        // activationDate follows the same ISO-8601 offset rule and stays null when absent.
        val partnerFundingSources = user.partnerFundingSources.map {
            PartnerFundingSourceDto(
                id = it.id,
                accountType = it.accountType.name,
                activationDate = it.activationDate?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                supportedSiteTypes = it.supportedSiteTypes.map { it().name },
            )
        }
        // Partners are copied field for field, with partnerType passed through unconverted.
        val availablePartners = user.availablePartners.map {
            PartnerDto(
                partnerType = it.partnerType,
                name = it.name,
                logoUrl = it.logoUrl,
                active = it.active
            )
        }
        val supportedSiteTypes = user.supportedSiteTypes.map { it().name }

        // Each tag key is replaced by its name and the values are kept. If two keys had the same
        // name, mapKeys would keep the later entry's value.
        val tags = user.tags.mapKeys { it.key.name }

        // country is reduced to the string from countryName(). The other top-level scalars are
        // copied unchanged.
        return UserDto(
            id = user.id,
            type = user.type,
            firstName = user.firstName,
            lastName = user.lastName,
            countryName = user.country.countryName(),
            phoneNumberPrefix = user.phoneNumberPrefix,
            phoneNumber = user.phoneNumber,
            phoneNumberVerified = user.phoneNumberVerified,
            email = user.email,
            emailVerified = user.emailVerified,
            dataVerification = dataVerification,
            kyc = kyc,
            dalmeRia = dalmeRia,
            benefitFundingSources = benefitFundingSources,
            personalFundingSources = personalFundingSources,
            partnerFundingSources = partnerFundingSources,
            availablePartners = availablePartners,
            supportedSiteTypes = supportedSiteTypes,
            tags = tags
        )
    }
}
