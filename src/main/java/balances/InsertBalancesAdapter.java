/*
 * Room insertion adapter that writes one BalanceDetail as a row of the balances table. createQuery
 * supplies an INSERT OR REPLACE with 34 placeholders, and bind fills them 1 to 34 in the same
 * column order, so the column list and the bind indices must change together. Values are converted
 * through helpers held by BalanceDaoImpl: the money converter for Amount2 fields, the lunch
 * converter, and the lazy JSON adapter in its BalancesInjector. Nullable values become NULL,
 * booleans become 1 or 0, and enums, dates and lists become text.
 */
package balances;

import app.balance2.AnnualUsageLimit;
import app.balance2.BalanceInfo;
import balancemodel.BalancePeriod;
import app.balance2.BenefitDescriptiveInfo;
import app.balance2.BenefitInfo;
import app.balance2.BenefitType;
import balancemodel.DeductionSources;
import balancemodel.TopupError;

import kotlin.collections.CollectionsKt;

import money.MoneyConverter;

import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import androidx.room.EntityInsertionAdapter;

import com.squareup.moshi.JsonAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import dates.IdentityUtil;

public final class InsertBalancesAdapter extends EntityInsertionAdapter {

    public final BalanceDaoImpl dao;

    public InsertBalancesAdapter(BalanceDaoImpl balanceDaoImpl, LocalDatabaseImpl_Impl localDatabaseImpl_Impl) {
        super(localDatabaseImpl_Impl);
        this.dao = balanceDaoImpl;
    }

    /**
     * With INSERT OR REPLACE, SQLite deletes any existing row that conflicts on a unique or
     * primary key and then inserts this one, so saving a balance again overwrites it instead of
     * failing.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `balances` (`employeeId`,`balancesType`,`flex`,`cumulative`,`deductiblePercentage`,`availableBalance`,`combinedAvailableBalance`,`balance`,`suggestedPersonalBalance`,`benefitMinimumAmount`,`benefitMaximumAmount`,`benefitContractMaximumAmount`,`usagesCount`,`usagesLimit`,`annualUsageLimit`,`usagesAvailable`,`topupEnabled`,`topupError`,`payoutEnabled`,`balanceInfo`,`benefitInfo`,`period`,`periods`,`deductionSources`,`benefitTotalAmount`,`benefitEmployerAmount`,`benefitEmployerShareLimit`,`expirationDate`,`nextYearTransferable`,`restrictItems`,`agreementLunch`,`openLunch`,`benefitDescriptiveInfo`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The raw adapter receives an Object, and a value that is not a BalanceDetail throws
        // ClassCastException here.
        BalanceDetail entity = (BalanceDetail) obj;
        // employeeId is a primitive int widened to long, so column 1 is never NULL.
        statement.bindLong(1, entity.employeeId);
        BalanceDaoImpl balanceDaoImpl = this.dao;
        // Both converters are read once from the DAO and reused for every column that needs them.
        LunchConfigConverter lunchConfigConverter = balanceDaoImpl.lunchConverter;
        MoneyConverter amountConverter = balanceDaoImpl.amountConverter;
        BenefitType balancesType = entity.balancesType;
        // str stays null until the final text column, where it receives
        // benefitDescriptiveInfo.text.
        String str = null;
        // Stores the enum constant's name(). The constructor rejects a null balancesType, so the
        // NULL branch is not reached for records built through it.
        String typeName = balancesType != null ? balancesType.name() : null;
        if (typeName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, typeName);
        }
        Boolean flex = entity.flex;
        // This mapping is repeated for every Boolean column: true becomes 1, false becomes 0, and
        // null becomes NULL.
        Integer valueOf = flex == null ? null : Integer.valueOf(flex.booleanValue() ? 1 : 0);
        if (valueOf == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, valueOf.intValue());
        }
        Boolean cumulative = entity.cumulative;
        Integer valueOf2 = cumulative == null ? null : Integer.valueOf(cumulative.booleanValue() ? 1 : 0);
        if (valueOf2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, valueOf2.intValue());
        }
        // A primitive double, so it is always bound.
        statement.bindDouble(5, entity.deductiblePercentage);
        // An absent amount is stored as NULL, like the other nullable columns.
        bindAmount(statement, 6, amountConverter.toDbString(entity.availableBalance));
        bindAmount(statement, 7, amountConverter.toDbString(entity.combinedAvailableBalance));
        bindAmount(statement, 8, amountConverter.toDbString(entity.balance));
        bindAmount(statement, 9, amountConverter.toDbString(entity.suggestedPersonalBalance));
        bindAmount(statement, 10, amountConverter.toDbString(entity.benefitMinimumAmount));
        bindAmount(statement, 11, amountConverter.toDbString(entity.benefitMaximumAmount));
        bindAmount(statement, 12, amountConverter.toDbString(entity.benefitContractMaximumAmount));
        Integer usagesCount = entity.usagesCount;
        if (usagesCount == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, usagesCount.intValue());
        }
        Integer usagesLimit = entity.usagesLimit;
        if (usagesLimit == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, usagesLimit.intValue());
        }
        BalancesInjector balancesInjector = balanceDaoImpl.jsonConverter;
        AnnualUsageLimit annualUsageLimit = entity.annualUsageLimit;
        // The JSON adapter is created on first use through the Lazy in BalancesInjector, and its
        // output string is bound directly, with no NULL branch.
        statement.bindString(15, ((JsonAdapter) balancesInjector.lazyMapper.getValue()).toJson(annualUsageLimit));
        Integer usagesAvailable = entity.usagesAvailable;
        if (usagesAvailable == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, usagesAvailable.intValue());
        }
        Boolean topupEnabled = entity.topupEnabled;
        Integer valueOf3 = topupEnabled == null ? null : Integer.valueOf(topupEnabled.booleanValue() ? 1 : 0);
        if (valueOf3 == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, valueOf3.intValue());
        }
        // Enum values are stored by name; unmapped ordinals are rejected.
        TopupError topupError = entity.topupError;
        // periodName starts as UNKNOWN and is reused for the period column below, which is how
        // period ordinal 2 ends up stored as UNKNOWN.
        String periodName = "UNKNOWN";
        if (topupError == null) {
            statement.bindNull(18);
        } else {
            // Example: ordinal 0 binds KYC_REQUIRED, ordinal 1 binds UNKNOWN, and any higher
            // ordinal throws IllegalArgumentException naming the constant.
            int ordinal = topupError.ordinal();
            String topupErrorName;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + topupError);
                }
                topupErrorName = "UNKNOWN";
            } else {
                topupErrorName = "KYC_REQUIRED";
            }
            statement.bindString(18, topupErrorName);
        }
        Boolean payoutEnabled = entity.payoutEnabled;
        Integer valueOf4 = payoutEnabled == null ? null : Integer.valueOf(payoutEnabled.booleanValue() ? 1 : 0);
        if (valueOf4 == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, valueOf4.intValue());
        }
        BalanceInfo balanceInfo = entity.balanceInfo;
        String balanceInfoValue = balanceInfo != null ? balanceInfo.text : null;
        if (balanceInfoValue == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, balanceInfoValue);
        }
        BenefitInfo benefitInfo = entity.benefitInfo;
        String benefitInfoValue = benefitInfo != null ? benefitInfo.text : null;
        if (benefitInfoValue == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, benefitInfoValue);
        }
        BalancePeriod period = entity.period;
        if (period == null) {
            statement.bindNull(22);
        } else {
            // Trace: ordinal 0 sets ANNUAL, 1 sets DAILY, 2 matches no branch and keeps UNKNOWN,
            // and 3 or more throws.
            int ordinal = period.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + period);
                    }
                } else {
                    periodName = "DAILY";
                }
            } else {
                periodName = "ANNUAL";
            }
            statement.bindString(22, periodName);
        }
        Integer periods = entity.periods;
        if (periods == null) {
            statement.bindNull(23);
        } else {
            statement.bindLong(23, periods.intValue());
        }
        DeductionSources deductionSources = entity.deductionSources;
        // Joins the elements with ';', with no prefix, no suffix and no limit (-1), using each
        // element's toString. A list of X and Y becomes X;Y, and an empty list becomes an empty
        // string, not NULL.
        String joinedSources = deductionSources != null ? CollectionsKt.joinToString(deductionSources.value, ";", "", "", -1, "...", null) : null;
        if (joinedSources == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, joinedSources);
        }
        bindAmount(statement, 25, amountConverter.toDbString(entity.benefitTotalAmount));
        bindAmount(statement, 26, amountConverter.toDbString(entity.benefitEmployerAmount));
        bindAmount(statement, 27, amountConverter.toDbString(entity.benefitEmployerShareLimit));
        LocalDate date = entity.expirationDate;
        // ISO_DATE on a LocalDate gives year-month-day text with no offset. A null date stays null
        // and is bound as NULL.
        String a12 = date != null ? date.format(DateTimeFormatter.ISO_DATE) : null;
        IdentityUtil.verify(a12, "fromLocalDate");
        if (a12 == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, a12);
        }
        Boolean nextYearTransferable = entity.nextYearTransferable;
        Integer valueOf5 = nextYearTransferable == null ? null : Integer.valueOf(nextYearTransferable.booleanValue() ? 1 : 0);
        if (valueOf5 == null) {
            statement.bindNull(29);
        } else {
            statement.bindLong(29, valueOf5.intValue());
        }
        Boolean restrictItems = entity.restrictItems;
        Integer valueOf6 = restrictItems == null ? null : Integer.valueOf(restrictItems.booleanValue() ? 1 : 0);
        if (valueOf6 == null) {
            statement.bindNull(30);
        } else {
            statement.bindLong(30, valueOf6.intValue());
        }
        // A null returned by the lunch converter is stored as NULL, and the same holds for
        // openLunch.
        String agreementLunch = lunchConfigConverter.serialize(entity.agreementLunch);
        if (agreementLunch == null) {
            statement.bindNull(31);
        } else {
            statement.bindString(31, agreementLunch);
        }
        String openLunch = lunchConfigConverter.serialize(entity.openLunch);
        if (openLunch == null) {
            statement.bindNull(32);
        } else {
            statement.bindString(32, openLunch);
        }
        BenefitDescriptiveInfo reference = entity.benefitDescriptiveInfo;
        if (reference != null) {
            str = reference.text;
        }
        if (str == null) {
            statement.bindNull(33);
        } else {
            statement.bindString(33, str);
        }
        // position is primitive and is always bound to the last placeholder.
        statement.bindLong(34, entity.position);
    }

    /**
     * Binds NULL for a null string and the text otherwise. It is used for every converted Amount2
     * column.
     */
    private static void bindAmount(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
