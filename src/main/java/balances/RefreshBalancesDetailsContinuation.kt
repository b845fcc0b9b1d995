/*
 * Turns a details API response into BalanceDetail models and syncs them against the details
 * already stored in the local database. Items are mapped in response order, and enum strings that
 * match no constant fall back to UNKNOWN instead of failing. The sync runs inside one Room
 * transaction, and onComplete runs only after it returns. If mapping or the sync throws,
 * onComplete is not reached.
 */
package balances

import androidx.room.withTransaction
import app.balance2.AnnualUsageLimit
import app.balance2.BalanceInfo
import app.balance2.BenefitDescriptiveInfo
import app.balance2.BenefitInfo
import app.balance2.BenefitType
import app.balance2.ExternalShareMethod
import balancemodel.BalancePeriod
import balancemodel.DeductionSources
import balancemodel.TopupError
import fi.velriria.mobile.data.balances.BalancesV1DetailsResponse
import java.time.LocalDate

/**
 * Keeps the repository, whose local source receives the synced data, and the callback to run once
 * a response has been stored.
 */
internal class RefreshBalancesDetailsContinuation(
        private val repository: BalancesRepositoryImpl,
        private val onComplete: () -> Unit,
) {
    /**
     * existingBalanceDetails is the stored list that BalancesSyncCoroutine compares with the
     * freshly mapped list.
     */
    suspend operator fun invoke(
            response: BalancesV1DetailsResponse,
            existingBalanceDetails: List<BalanceDetail>,
    ) {

        // The mapIndexed position becomes the last constructor argument, so the third item gets
        // index 2. A missing or non-numeric deductiblePercentage becomes 0.0. topupError codes and
        // period strings are uppercased before enum lookup, and no match gives UNKNOWN. A null
        // period also gives UNKNOWN, while a null topupError stays null. expirationDate goes
        // through LocalDate.parse, which throws on text not in ISO yyyy-MM-dd form.
        val listFromApi = response.items.mapIndexed { index, detailsDto ->
            BalanceDetail(
                    detailsDto.employeeId,
                    BenefitType.from(detailsDto.balancesType),
                    detailsDto.flex,
                    detailsDto.cumulative,
                    detailsDto.deductiblePercentage?.toDoubleOrNull() ?: 0.0,
                    detailsDto.availableBalance.toModel(),
                    detailsDto.combinedAvailableBalance?.toModel(),
                    detailsDto.balance.toModel(),
                    detailsDto.suggestedPersonalBalance?.toModel(),
                    detailsDto.benefitMinimumAmount?.toModel(),
                    detailsDto.benefitMaximumAmount?.toModel(),
                    detailsDto.benefitContractMaximumAmount?.toModel(),
                    detailsDto.usagesCount,
                    detailsDto.usagesLimit,
                    detailsDto.annualUsageLimit?.let { limit ->
                        AnnualUsageLimit(limit.year, limit.limit, limit.userLimit)
                    },
                    detailsDto.usagesAvailable,
                    detailsDto.topupEnabled,
                    detailsDto.topupError?.let { error ->
                        runCatching { TopupError.valueOf(error.code.uppercase()) }
                                .getOrDefault(TopupError.UNKNOWN)
                    },
                    detailsDto.payoutEnabled,
                    detailsDto.balanceInfo?.text?.let { text -> BalanceInfo(text) },
                    detailsDto.benefitInfo?.text?.let { text -> BenefitInfo(text) },
                    detailsDto.period?.let { value ->
                        runCatching { BalancePeriod.valueOf(value.uppercase()) }
                                .getOrDefault(BalancePeriod.UNKNOWN)
                    } ?: BalancePeriod.UNKNOWN,
                    detailsDto.periods,
                    detailsDto.deductionSources?.let { sources ->
                        DeductionSources(sources.map { source -> ExternalShareMethod.from(source) })
                    },
                    detailsDto.benefitTotalAmount?.toModel(),
                    detailsDto.benefitEmployerAmount?.toModel(),
                    detailsDto.benefitEmployerShareLimit?.toModel(),
                    detailsDto.expirationDate?.let { LocalDate.parse(it) },
                    detailsDto.nextYearTransferable,
                    detailsDto.restrictItems,
                    detailsDto.agreementLunch?.toDomain(),
                    detailsDto.openLunch?.toDomain(),
                    detailsDto.benefitDescriptiveInfo?.text?.let(::BenefitDescriptiveInfo),
                    index
            )
        }


        // sync detail to local database
        repository.localSource.database2.withTransaction {
            // Inside withTransaction the sync's writes commit together, or roll back together if
            // it throws.
            BalancesSyncCoroutine(repository.localSource, existingBalanceDetails, listFromApi).sync()
        }

        // This runs after the transaction has committed, so anything it triggers can read the
        // synced rows.
        onComplete()
    }

}
