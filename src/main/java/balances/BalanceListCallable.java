/*
 * Reads every row of the balances table, in position order, into a list of BalanceDetail for the
 * Flow built by BalanceDaoImpl.getBalancesFlow. Room calls it again after each change and reuses
 * the same query object, while each call opens and closes its own cursor. Column text becomes
 * domain values through the owning DAO's converters: amounts through MoneyConverter, JSON columns
 * through lazily built Moshi adapters, enum columns by exact name match, and integer flags as
 * nullable Booleans. A row with a missing required value or an unknown enum name throws, so the
 * read fails instead of returning part of a list.
 */
package balances;

import android.database.Cursor;

import db.amount.Amount2;
import app.balance2.AnnualUsageLimit;
import app.balance2.BalanceInfo;
import app.balance2.BenefitDescriptiveInfo;
import app.balance2.BenefitInfo;
import balancemodel.BalancePeriod;
import app.balance2.BenefitType;
import balancemodel.DeductionSources;
import app.balance2.LunchConfiguration;
import balancemodel.TopupError;
import money.MoneyConverter;
import dates.IdentityUtil;
import fi.velriria.mobile.data.balances.dto.BalanceDetailDto;
import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BalanceListCallable implements Callable {
	public final BalanceDaoImpl owner;
	/**
	 * Kept for the life of this callable because the flow may run call many times with the same
	 * query.
	 */
	public final androidx.room.RoomSQLiteQuery statement;

	public BalanceListCallable(final BalanceDaoImpl owner, final androidx.room.RoomSQLiteQuery statement) {
		this.owner = owner;
		this.statement = statement;
	}

	/**
	 * Converters are read from the owner once per call and then used for every row.
	 */
	@Override
	public final Object call() throws Exception {
		BalanceDaoImpl dao = this.owner;
		LocalDatabaseImpl_Impl database = dao.database2;
		LunchConfigConverter lunchConverter = dao.lunchConverter;
		DeductionSourceConverter deductionConverter = dao.deductionConverter;
		MoneyConverter amountConverter = dao.amountConverter;
		// No copy and no cancellation signal: the cursor is read in place and closed in the outer
		// finally.
		Cursor _cursor = androidx.room.util.DBUtil.query(database, this.statement, false, null);

		try {
			// Indices are found by name once per call, so column order in the table does not
			// matter; a missing column throws IllegalArgumentException before any row is read.
			final int _cursorIndexOfEmployeeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
			final int _cursorIndexOfBalancesType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balancesType");
			final int _cursorIndexOfFlex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flex");
			final int _cursorIndexOfCumulative = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cumulative");
			final int _cursorIndexOfDeductiblePercentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deductiblePercentage");
			final int _cursorIndexOfAvailableBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "availableBalance");
			final int _cursorIndexOfCombinedAvailableBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "combinedAvailableBalance");
			final int _cursorIndexOfBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
			final int _cursorIndexOfSuggestedPersonalBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedPersonalBalance");
			final int _cursorIndexOfBenefitMinimumAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "benefitMinimumAmount");
			final int _cursorIndexOfBenefitMaximumAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "benefitMaximumAmount");
			final int _cursorIndexOfBenefitContractMaximumAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "benefitContractMaximumAmount");
			final int _cursorIndexOfUsagesCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "usagesCount");
			final int _cursorIndexOfUsagesLimit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "usagesLimit");
			final int _cursorIndexOfAnnualUsageLimit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "annualUsageLimit");
			final int _cursorIndexOfUsagesAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "usagesAvailable");
			final int _cursorIndexOfTopupEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topupEnabled");
			final int _cursorIndexOfTopupError = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topupError");
			final int _cursorIndexOfPayoutEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "payoutEnabled");
			final int _cursorIndexOfBalanceInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balanceInfo");
			final int _cursorIndexOfBenefitInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "benefitInfo");
			final int _cursorIndexOfPeriod = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "period");
			final int _cursorIndexOfPeriods = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "periods");
			final int _cursorIndexOfDeductionSources = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deductionSources");
			final int _cursorIndexOfBenefitTotalAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "benefitTotalAmount");
			final int _cursorIndexOfBenefitEmployerAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "benefitEmployerAmount");
			final int _cursorIndexOfBenefitEmployerShareLimit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "benefitEmployerShareLimit");
			final int _cursorIndexOfExpirationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
			final int _cursorIndexOfNextYearTransferable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nextYearTransferable");
			final int _cursorIndexOfRestrictItems = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "restrictItems");
			final int _cursorIndexOfAgreementLunch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "agreementLunch");
			final int _cursorIndexOfOpenLunch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "openLunch");
			final int _cursorIndexOfBenefitDescriptiveInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "benefitDescriptiveInfo");
			final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
			// Presized to the row count; an empty table gives an empty list, not null.
			final ArrayList _result = new ArrayList(_cursor.getCount());

			// Maps each row of the balances table to a BalanceDetail.
			while (_cursor.moveToNext()) {
				// employeeId, deductiblePercentage and position are read as primitives with no
				// null check.
				final int _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId);
				String _tmp2;
				if (_cursor.isNull(_cursorIndexOfBalancesType)) {
					_tmp2 = null;
				} else {
					_tmp2 = _cursor.getString(_cursorIndexOfBalancesType);
				}

				deductionConverter.getClass();
				BenefitType _tmpBalancesType;
				if (_tmp2 != null) {
					BenefitType.Companion.getClass();
					// The type is looked up from the stored text. A NULL column, or a null result
					// from the lookup, leads to the exception below.
					_tmpBalancesType = BenefitType.Companion.from(_tmp2);
				} else {
					_tmpBalancesType = null;
				}

				// balancesType is required. Failing here aborts the whole list, not just this row.
				if (_tmpBalancesType == null) {
					throw new IllegalStateException("Expected NON-NULL 'fi.velriria.mobile.domain.balances.BalancesType', but it was NULL.");
				}

				Integer _tmp;
				if (_cursor.isNull(_cursorIndexOfFlex)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getInt(_cursorIndexOfFlex);
				}

				// Flags are stored as integers: 0 gives false, any other value (1, or even 5)
				// gives true, and NULL stays null, so three states survive.
				final Boolean _tmpFlex = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);

				// _tmp is reused for every flag column. Both branches assign it, so no value from
				// the previous column leaks in; keep both branches when editing.
				if (_cursor.isNull(_cursorIndexOfCumulative)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getInt(_cursorIndexOfCumulative);
				}

				final Boolean _tmpCumulative = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);

				final double _tmpDeductiblePercentage = _cursor.getDouble(_cursorIndexOfDeductiblePercentage);
				String _tmp4;
				if (_cursor.isNull(_cursorIndexOfAvailableBalance)) {
					_tmp4 = null;
				} else {
					_tmp4 = _cursor.getString(_cursorIndexOfAvailableBalance);
				}

				// availableBalance is required. A null from fromDbString, whatever its cause,
				// aborts the read with IllegalStateException.
				final Amount2 _tmpAvailableBalance = amountConverter.fromDbString(_tmp4);
				if (_tmpAvailableBalance == null) {
					throw new IllegalStateException("Expected NON-NULL 'fi.velriria.mobile.domain.payments.common.Amount', but it was NULL.");
				}

				String _tmp7;
				if (_cursor.isNull(_cursorIndexOfCombinedAvailableBalance)) {
					_tmp7 = null;
				} else {
					_tmp7 = _cursor.getString(_cursorIndexOfCombinedAvailableBalance);
				}

				// Optional amounts such as this one pass a null conversion result straight into
				// the model.
				final Amount2 _tmpCombinedAvailableBalance = amountConverter.fromDbString(_tmp7);
				String _tmp8;
				if (_cursor.isNull(_cursorIndexOfBalance)) {
					_tmp8 = null;
				} else {
					_tmp8 = _cursor.getString(_cursorIndexOfBalance);
				}

				// balance is required, like availableBalance.
				final Amount2 _tmpBalance = amountConverter.fromDbString(_tmp8);
				if (_tmpBalance == null) {
					throw new IllegalStateException("Expected NON-NULL 'fi.velriria.mobile.domain.payments.common.Amount', but it was NULL.");
				}

				String _tmp5;
				if (_cursor.isNull(_cursorIndexOfSuggestedPersonalBalance)) {
					_tmp5 = null;
				} else {
					_tmp5 = _cursor.getString(_cursorIndexOfSuggestedPersonalBalance);
				}

				final Amount2 _tmpSuggestedPersonalBalance = amountConverter.fromDbString(_tmp5);
				String _tmp6;
				if (_cursor.isNull(_cursorIndexOfBenefitMinimumAmount)) {
					_tmp6 = null;
				} else {
					_tmp6 = _cursor.getString(_cursorIndexOfBenefitMinimumAmount);
				}

				final Amount2 _tmpBenefitMinimumAmount = amountConverter.fromDbString(_tmp6);
				// _tmp6 is shared by the remaining amount columns, the expiration date, both lunch
				// columns and descriptive info. Each column assigns it in both branches before
				// use.
				if (_cursor.isNull(_cursorIndexOfBenefitMaximumAmount)) {
					_tmp6 = null;
				} else {
					_tmp6 = _cursor.getString(_cursorIndexOfBenefitMaximumAmount);
				}

				final Amount2 _tmpBenefitMaximumAmount = amountConverter.fromDbString(_tmp6);
				if (_cursor.isNull(_cursorIndexOfBenefitContractMaximumAmount)) {
					_tmp6 = null;
				} else {
					_tmp6 = _cursor.getString(_cursorIndexOfBenefitContractMaximumAmount);
				}

				final Amount2 _tmpBenefitContractMaximumAmount = amountConverter.fromDbString(_tmp6);
				Integer _tmpUsagesCount;
				// Usage counters stay boxed so NULL stays distinct from 0.
				if (_cursor.isNull(_cursorIndexOfUsagesCount)) {
					_tmpUsagesCount = null;
				} else {
					_tmpUsagesCount = _cursor.getInt(_cursorIndexOfUsagesCount);
				}

				Integer _tmpUsagesLimit;
				if (_cursor.isNull(_cursorIndexOfUsagesLimit)) {
					_tmpUsagesLimit = null;
				} else {
					_tmpUsagesLimit = _cursor.getInt(_cursorIndexOfUsagesLimit);
				}

				String _tmp9;
				if (_cursor.isNull(_cursorIndexOfAnnualUsageLimit)) {
					_tmp9 = null;
				} else {
					_tmp9 = _cursor.getString(_cursorIndexOfAnnualUsageLimit);
				}

				BalancesInjector jsonConverter = dao.jsonConverter;
				AnnualUsageLimit _tmpAnnualUsageLimit;
				if (_tmp9 != null) {
					// annualUsageLimit holds JSON. Its adapter is created by the lazy on first
					// use, and if Moshi's fromJson throws on malformed text, the whole read fails.
					_tmpAnnualUsageLimit = (AnnualUsageLimit)((com.squareup.moshi.JsonAdapter)jsonConverter.lazyMapper.getValue()).fromJson(_tmp9);
				} else {
					jsonConverter.getClass();
					_tmpAnnualUsageLimit = null;
				}

				Integer _tmpUsagesAvailable;
				if (_cursor.isNull(_cursorIndexOfUsagesAvailable)) {
					_tmpUsagesAvailable = null;
				} else {
					_tmpUsagesAvailable = _cursor.getInt(_cursorIndexOfUsagesAvailable);
				}

				if (_cursor.isNull(_cursorIndexOfTopupEnabled)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getInt(_cursorIndexOfTopupEnabled);
				}

				final Boolean _tmpTopupEnabled = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);

				TopupError _tmpTopupError;
				// Exact, case-sensitive match: "KYC_REQUIRED" and "UNKNOWN" map to constants,
				// while any other text, e.g. "kyc_required", throws IllegalArgumentException.
				if (_cursor.isNull(_cursorIndexOfTopupError)) {
					_tmpTopupError = null;
				} else {
					_tmp4 = _cursor.getString(_cursorIndexOfTopupError);
					_tmp4.getClass();
					if (_tmp4.equals("KYC_REQUIRED")) {
						_tmpTopupError = TopupError.KYC_REQUIRED;
					} else if (_tmp4.equals("UNKNOWN")) {
						_tmpTopupError = TopupError.UNKNOWN;
					} else {
						throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(_tmp4));
					}
				}

				if (_cursor.isNull(_cursorIndexOfPayoutEnabled)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getInt(_cursorIndexOfPayoutEnabled);
				}

				final Boolean _tmpPayoutEnabled = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);

				// _tmp4 is reused for these text columns and is assigned in both branches each
				// time.
				if (_cursor.isNull(_cursorIndexOfBalanceInfo)) {
					_tmp4 = null;
				} else {
					_tmp4 = _cursor.getString(_cursorIndexOfBalanceInfo);
				}

				BalanceInfo _tmpBalanceInfo;
				if (_tmp4 != null) {
					// The stored text goes to the constructor as is, with no null or format check
					// beyond the NULL column test.
					_tmpBalanceInfo = new BalanceInfo(_tmp4);
				} else {
					_tmpBalanceInfo = null;
				}

				if (_cursor.isNull(_cursorIndexOfBenefitInfo)) {
					_tmp4 = null;
				} else {
					_tmp4 = _cursor.getString(_cursorIndexOfBenefitInfo);
				}

				BenefitInfo _tmpBenefitInfo;
				if (_tmp4 != null) {
					_tmpBenefitInfo = new BenefitInfo(_tmp4);
				} else {
					_tmpBenefitInfo = null;
				}

				BalancePeriod _tmpPeriod;
				if (_cursor.isNull(_cursorIndexOfPeriod)) {
					_tmpPeriod = null;
				} else {
					_tmp4 = _cursor.getString(_cursorIndexOfPeriod);
					_tmp4.getClass();
					// Same exact-match rule as topupError, with three accepted names: DAILY,
					// UNKNOWN and ANNUAL. Anything else throws.
					switch (_tmp4) {
						case "DAILY":
							_tmpPeriod = BalancePeriod.DAILY;
							break;
						case "UNKNOWN":
							_tmpPeriod = BalancePeriod.UNKNOWN;
							break;
						case "ANNUAL":
							_tmpPeriod = BalancePeriod.ANNUAL;
							break;
						default:
							throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(_tmp4));
					}
				}

				Integer _tmpPeriods;
				if (_cursor.isNull(_cursorIndexOfPeriods)) {
					_tmpPeriods = null;
				} else {
					_tmpPeriods = _cursor.getInt(_cursorIndexOfPeriods);
				}

				// A NULL column gives null sources, while an empty string gives an empty
				// DeductionSources, because parse drops blank entries.
				final DeductionSources _tmpDeductionSources = DeductionSourceConverter.parse(_cursor.isNull(_cursorIndexOfDeductionSources) ? null : _cursor.getString(_cursorIndexOfDeductionSources));
				if (_cursor.isNull(_cursorIndexOfBenefitTotalAmount)) {
					_tmp6 = null;
				} else {
					_tmp6 = _cursor.getString(_cursorIndexOfBenefitTotalAmount);
				}

				final Amount2 _tmpBenefitTotalAmount = amountConverter.fromDbString(_tmp6);
				if (_cursor.isNull(_cursorIndexOfBenefitEmployerAmount)) {
					_tmp6 = null;
				} else {
					_tmp6 = _cursor.getString(_cursorIndexOfBenefitEmployerAmount);
				}

				final Amount2 _tmpBenefitEmployerAmount = amountConverter.fromDbString(_tmp6);
				if (_cursor.isNull(_cursorIndexOfBenefitEmployerShareLimit)) {
					_tmp6 = null;
				} else {
					_tmp6 = _cursor.getString(_cursorIndexOfBenefitEmployerShareLimit);
				}

				final Amount2 _tmpBenefitEmployerShareLimit = amountConverter.fromDbString(_tmp6);
				if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
					_tmp6 = null;
				} else {
					_tmp6 = _cursor.getString(_cursorIndexOfExpirationDate);
				}

				LocalDate _tmpExpirationDate;
				if (_tmp6 != null) {
					// ISO_DATE takes year-month-day text and also accepts an optional offset.
					// Other text throws DateTimeParseException and fails the read.
					_tmpExpirationDate = LocalDate.parse(_tmp6, DateTimeFormatter.ISO_DATE);
					if (_tmpExpirationDate != null) {
						IdentityUtil.check(_tmpExpirationDate, "toLocalDate");
					} else {
						_tmpExpirationDate = null;
					}
				} else {
					_tmpExpirationDate = null;
				}

				if (_cursor.isNull(_cursorIndexOfNextYearTransferable)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getInt(_cursorIndexOfNextYearTransferable);
				}

				final Boolean _tmpNextYearTransferable = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);

				if (_cursor.isNull(_cursorIndexOfRestrictItems)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getInt(_cursorIndexOfRestrictItems);
				}

				final Boolean _tmpRestrictItems = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);

				if (_cursor.isNull(_cursorIndexOfAgreementLunch)) {
					_tmp6 = null;
				} else {
					_tmp6 = _cursor.getString(_cursorIndexOfAgreementLunch);
				}

				LunchConfiguration _tmpLunch;
				// Both lunch columns go through the same lazily created LunchConfigurationDto
				// adapter, the reverse of LunchConfigConverter.serialize. A null DTO gives a null
				// configuration, and malformed JSON throws.
				if (_tmp6 != null) {
					Object adapter = lunchConverter.adapter.getValue();
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adapter, "getValue(...)");
					BalanceDetailDto.LunchConfigurationDto dto = (BalanceDetailDto.LunchConfigurationDto)((com.squareup.moshi.JsonAdapter)adapter).fromJson(_tmp6);
					if (dto != null) {
						_tmpLunch = dto.toDomain();
					} else {
						_tmpLunch = null;
					}
				} else {
					lunchConverter.getClass();
					_tmpLunch = null;
				}

				String _tmp10;
				if (_cursor.isNull(_cursorIndexOfOpenLunch)) {
					_tmp10 = null;
				} else {
					_tmp10 = _cursor.getString(_cursorIndexOfOpenLunch);
				}

				LunchConfiguration _tmpLunch1;
				// openLunch follows the agreementLunch steps and becomes the second lunch
				// argument.
				if (_tmp10 != null) {
					Object adapter = lunchConverter.adapter.getValue();
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adapter, "getValue(...)");
					BalanceDetailDto.LunchConfigurationDto dto = (BalanceDetailDto.LunchConfigurationDto)((com.squareup.moshi.JsonAdapter)adapter).fromJson(_tmp10);
					if (dto != null) {
						_tmpLunch1 = dto.toDomain();
					} else {
						_tmpLunch1 = null;
					}
				} else {
					_tmpLunch1 = null;
				}

				if (_cursor.isNull(_cursorIndexOfBenefitDescriptiveInfo)) {
					_tmp6 = null;
				} else {
					_tmp6 = _cursor.getString(_cursorIndexOfBenefitDescriptiveInfo);
				}

				BenefitDescriptiveInfo _tmpBenefitDescriptiveInfo;
				if (_tmp6 != null) {
					_tmpBenefitDescriptiveInfo = new BenefitDescriptiveInfo(_tmp6);
				} else {
					_tmpBenefitDescriptiveInfo = null;
				}

				// position is the ORDER BY key, so the list order follows it.
				int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
				// Argument order must match the BalanceDetail constructor. Neighbouring arguments
				// share types (several Amount2, Boolean and Integer values), so a swap would still
				// compile.
				_result.add(new BalanceDetail(
					_tmpEmployeeId, _tmpBalancesType, _tmpFlex, _tmpCumulative, _tmpDeductiblePercentage, _tmpAvailableBalance, _tmpCombinedAvailableBalance, _tmpBalance, _tmpSuggestedPersonalBalance, _tmpBenefitMinimumAmount,
					_tmpBenefitMaximumAmount, _tmpBenefitContractMaximumAmount, _tmpUsagesCount, _tmpUsagesLimit, _tmpAnnualUsageLimit, _tmpUsagesAvailable,
					_tmpTopupEnabled, _tmpTopupError, _tmpPayoutEnabled, _tmpBalanceInfo, _tmpBenefitInfo, _tmpPeriod, _tmpPeriods, _tmpDeductionSources,
					_tmpBenefitTotalAmount, _tmpBenefitEmployerAmount, _tmpBenefitEmployerShareLimit, _tmpExpirationDate,
					_tmpNextYearTransferable, _tmpRestrictItems, _tmpLunch, _tmpLunch1, _tmpBenefitDescriptiveInfo, _tmpPosition
				));
			}

			return _result;
		} finally {
			// Runs on success and on any exception; the exception still reaches the caller of
			// call.
			_cursor.close();
		}
	}

	/**
	 * The query returns to Room's pool only when this callable is garbage collected, because call
	 * may run again after each change.
	 */
	@Override
	public final void finalize() {
		this.statement.release();
	}
}
