package balances

import androidx.room.withTransaction
import app.balance2.AnnualUsageLimit
import app.balance2.BalanceInfo
import app.balance2.BenefitDescriptiveInfo
import app.balance2.BenefitInfo
import app.balance2.BenefitType
import app.balance2.ExternalShareMethod
import app.balance2.ExternalShareMethodList
import app.balance2.Period
import app.balance2.TopUpError
import fi.velriria.mobile.data.balances.BalancesV1DetailsResponse
import java.time.LocalDate

/**
 * Turns a details response into BalanceDetail rows, writes them to the local database and then
 * calls onComplete.
 */
internal class RefreshBalancesDetailsContinuation(
        private val repository: BalancesRepositoryImpl,
        private val onComplete: () -> Unit,
) {
    suspend operator fun invoke(
            response: BalancesV1DetailsResponse,
            existingBalanceDetails: List<BalanceDetail>,
    ) {

        // dataOrder keeps the API item order, so the second item gets 1. A missing or unparsable
        // deductiblePercentage becomes 0.0. An unknown topup error code or period maps to UNKNOWN
        // instead of throwing, and a missing period is UNKNOWN too. expirationDate must be ISO
        // yyyy-MM-dd; otherwise LocalDate.parse throws here, before anything is written.
        val listFromApi = response.items.mapIndexed { index, detailsDto ->
            BalanceDetail(
                    employeeId = detailsDto.employeeId,
                    benefitType = BenefitType.from(detailsDto.balancesType),
                    flexBenefit = detailsDto.flex,
                    cumulative = detailsDto.cumulative,
                    deductiblePercentage = detailsDto.deductiblePercentage?.toDoubleOrNull() ?: 0.0,
                    availableBalance = detailsDto.availableBalance.toModel(),
                    combinedAvailableBalance = detailsDto.combinedAvailableBalance?.toModel(),
                    balance = detailsDto.balance.toModel(),
                    suggestedAmount = detailsDto.suggestedPersonalBalance?.toModel(),
                    benefitMinimumAmount = detailsDto.benefitMinimumAmount?.toModel(),
                    benefitMaximumAmount = detailsDto.benefitMaximumAmount?.toModel(),
                    benefitContractMaximumAmount = detailsDto.benefitContractMaximumAmount?.toModel(),
                    usagesCount = detailsDto.usagesCount,
                    usagesLimit = detailsDto.usagesLimit,
                    annualUsageLimit = detailsDto.annualUsageLimit?.let { limit ->
                        AnnualUsageLimit(
                                year = limit.year,
                                limit = limit.limit,
                                usageLimit = limit.userLimit
                        )
                    },
                    usagesAvailable = detailsDto.usagesAvailable,
                    topupEnabled = detailsDto.topupEnabled,
                    topupError = detailsDto.topupError?.let { error ->
                        runCatching { TopUpError.valueOf(error.code.uppercase()) }
                                .getOrDefault(TopUpError.UNKNOWN)
                    },
                    payoutEnabled = detailsDto.payoutEnabled,
                    balanceInfo = detailsDto.balanceInfo?.text?.let { text -> BalanceInfo(text) },
                    benefitInfo = detailsDto.benefitInfo?.text?.let { text -> BenefitInfo(text) },
                    period = detailsDto.period?.let { value ->
                        runCatching { Period.valueOf(value.uppercase()) }
                                .getOrDefault(Period.UNKNOWN)
                    } ?: Period.UNKNOWN,
                    periods = detailsDto.periods,
                    deductionSources = detailsDto.deductionSources?.let { sources ->
                        ExternalShareMethodList(sources.map { source -> ExternalShareMethod.from(source) })
                    },
                    benefitTotalAmount = detailsDto.benefitTotalAmount?.toModel(),
                    benefitEmployerAmount = detailsDto.benefitEmployerAmount?.toModel(),
                    benefitEmployerShareAmount = detailsDto.benefitEmployerShareLimit?.toModel(),
                    expirationDate = detailsDto.expirationDate?.let { LocalDate.parse(it) },
                    nextYearTransferable = detailsDto.nextYearTransferable,
                    restrictItems = detailsDto.restrictItems,
                    lunchAgreement = detailsDto.agreementLunch?.toDomain(),
                    lunchOpenBalance = detailsDto.openLunch?.toDomain(),
                    benefitDescriptiveInfo = detailsDto.benefitDescriptiveInfo?.text?.let(::BenefitDescriptiveInfo),
                    dataOrder = index
            )
        }


        // sync detail to local database
        repository.localSource.database.withTransaction {
            // The sync runs in one Room transaction, so if it fails the database keeps its
            // previous rows instead of a partly synced list.
            BalancesSyncCoroutine(repository.localSource, existingBalanceDetails, listFromApi).invoke()
        }

        // Runs only after the transaction commits; any exception above skips it.
        onComplete()
    }

}
