/*
 * Writes one BelvaTra into the 22 bike_benefit columns with INSERT OR REPLACE. bind flattens the
 * entity: columns 1 to 8 come from the policy and status objects, read without null checks, while
 * the nested details, payment and price objects are optional and each absent level fills its whole
 * column range with NULL. Enums are stored as fixed upper-case names chosen by ordinal, dates as
 * ISO strings, and money through the DAO's MoneyConverter; QueryAllBikeBenefitsCallable reverses
 * them, matching enum names as text.
 */
package bike.benefit;

import app.bike.BikePayment.BikePaymentInterval;
import app.bike.BikePolicy.BikePolicyType;
import app.bike.BikeStatus.BelvaTraStatusType;

import domain.user.Country;

import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;

import money.MoneyConverter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Binds one BelvaTra to the 22 placeholders of the insert. Each parameter index follows the
 * column order in b().
 */
public final class BelvaTraInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * The owning DAO, read at bind time for its MoneyConverter and its salary-type helper.
     */
    public final BelvaTraDao dao;

    public BelvaTraInsertAdapter(BelvaTraDao dao, LocalDatabaseImpl_Impl localDatabaseImpl_Impl) {
        super(localDatabaseImpl_Impl);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL; for an SQLite INTEGER PRIMARY KEY that lets the
        // database pick a new id. OR REPLACE removes any row that conflicts on a unique key before
        // inserting, so writing an existing id overwrites that row.
        return "INSERT OR REPLACE INTO `bike_benefit` (`id`,`policyUrl`,`acknowledgementUrl`,`policy_type`,`country`,`status`,`value`,`instructionsUrl`,`contractStartDate`,`contractEndDate`,`termsInMonth`,`payment_type`,`interval`,`amount`,`paymentType`,`benefitValue`,`grossSalaryDeduction`,`monthlyLease`,`monthlyMaintenance`,`netSalaryDeduction`,`brandAndModel`,`price`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportSqliteStatement, Object obj) {
        String country;
        String policyType;
        String paymentInterval;
        BelvaTra belvaTra = (BelvaTra) obj;
        // Placeholder indexes follow the column list in createQuery, starting at 1 for id.
        supportSqliteStatement.bindLong(1, belvaTra.id);
        BelvaTraPolicy belvaTraPolicy = belvaTra.policy;
        supportSqliteStatement.bindString(2, belvaTraPolicy.policyUrl);
        supportSqliteStatement.bindString(3, belvaTraPolicy.acknowledgementUrl);
        BikePolicyType bikePolicyType2 = belvaTraPolicy.type;
        BelvaTraDao belvaTraDao = this.dao;
        MoneyConverter moneyConverter = belvaTraDao.moneyConverter;
        // Ordinal 0 is stored as DEFAULT and 1 as COMPANY_SPECIFIC; any other constant throws
        // before the statement runs.
        int ordinal = bikePolicyType2.ordinal();
        if (ordinal == 0) {
            policyType = "DEFAULT";
        } else if (ordinal != 1) {
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + bikePolicyType2);
        } else {
            policyType = "COMPANY_SPECIFIC";
        }
        supportSqliteStatement.bindString(4, policyType);
        Country country2 = belvaTraPolicy.country;
        // This mapping depends on the declaration order of Country: ordinal 0 is written as
        // FINLAND and 11 as UNKNOWN, and each name must be one that parseCountry accepts.
        switch (country2.ordinal()) {
            case 0:
                country = "FINLAND";
                break;
            case 1:
                country = "GERMANY";
                break;
            case 2:
                country = "SWEDEN";
                break;
            case 3:
                country = "OTHER";
                break;
            case 4:
                country = "SPAIN";
                break;
            case 5:
                country = "NORWAY";
                break;
            case 6:
                country = "ICELAND";
                break;
            case 7:
                country = "ESTONIA";
                break;
            case 8:
                country = "SLOVENIA";
                break;
            case 9:
                country = "HUNGARY";
                break;
            case 10:
                country = "POLAND";
                break;
            case 11:
                country = "UNKNOWN";
                break;
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + country2);
        }
        supportSqliteStatement.bindString(5, country);
        BelvaTraStatus belvaTraStatus = belvaTra.status;
        BelvaTraStatusType belvaTraStatusType = belvaTraStatus.status;
        int ordinal2 = belvaTraStatusType.ordinal();
        // Ordinals 0 to 4 map to POLICY_ACCEPTANCE_REQUIRED, ACTIVE, INACTIVE, USED and UNKNOWN; a
        // null result marks any other ordinal and triggers the exception below.
        String str = ordinal2 != 0 ? ordinal2 != 1 ? ordinal2 != 2 ? ordinal2 != 3 ? ordinal2 != 4 ? null : "UNKNOWN" : "USED" : "INACTIVE" : "ACTIVE" : "POLICY_ACCEPTANCE_REQUIRED";
        if (str != null) {
            supportSqliteStatement.bindString(6, str);
        } else {
            StringBuilder sb = new StringBuilder("Can't convert enum to string, unknown enum value: ");
            sb.append(belvaTraStatusType);
            throw new IllegalArgumentException(sb.toString());
        }
        // value is the only status field checked for null; a null becomes a NULL column.
        String str2 = belvaTraStatus.value;
        if (str2 == null) {
            supportSqliteStatement.bindNull(7);
        } else {
            supportSqliteStatement.bindString(7, str2);
        }
        supportSqliteStatement.bindString(8, belvaTraStatus.instructionsUrl);
        BelvaTraDetails belvaTraDetails = belvaTra.details;
        // A null details object leaves columns 9 to 22 as NULL through the block at the end. The
        // reader treats that all-NULL range as no details, so details whose own fields are all
        // null also read back as null.
        if (belvaTraDetails != null) {
            LocalDate localDate = belvaTraDetails.contractStartDate;
            // Dates are written with ISO_DATE, the formatter the reader parses with; a null date
            // becomes NULL.
            String format = localDate != null ? localDate.format(DateTimeFormatter.ISO_DATE) : null;
            dates.IdentityUtil.verify(format, "fromLocalDate");
            if (format != null) {
                supportSqliteStatement.bindString(9, format);
            } else {
                supportSqliteStatement.bindNull(9);
            }
            LocalDate localDate2 = belvaTraDetails.contractEndDate;
            String format2 = localDate2 != null ? localDate2.format(DateTimeFormatter.ISO_DATE) : null;
            dates.IdentityUtil.verify(format2, "fromLocalDate");
            if (format2 != null) {
                supportSqliteStatement.bindString(10, format2);
            } else {
                supportSqliteStatement.bindNull(10);
            }
            Integer num = belvaTraDetails.termsInMonth;
            if (num != null) {
                supportSqliteStatement.bindLong(11, num.intValue());
            } else {
                supportSqliteStatement.bindNull(11);
            }
            BelvaTraPayment belvaTraPayment = belvaTraDetails.payment;
            // When payment is absent, columns 12 to 20 are all NULL, which is the case the reader
            // maps back to a null payment.
            if (belvaTraPayment != null) {
                // Both payment_type and paymentType go through the same ordinal-based helper,
                // SALARY for 0 and UNKNOWN for 1.
                supportSqliteStatement.bindString(12, BelvaTraDao.salaryTypeToString(belvaTraDao, belvaTraPayment.salaryType));
                BikePaymentInterval bikePaymentInterval2 = belvaTraPayment.interval;
                // Ordinal 0 is stored as MONTHLY and 1 as UNKNOWN; other constants throw.
                int ordinal3 = bikePaymentInterval2.ordinal();
                if (ordinal3 == 0) {
                    paymentInterval = "MONTHLY";
                } else if (ordinal3 != 1) {
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + bikePaymentInterval2);
                } else {
                    paymentInterval = "UNKNOWN";
                }
                supportSqliteStatement.bindString(13, paymentInterval);
                // Money amounts are stored as the strings MoneyConverter produces and read back
                // with its fromDbString.
                supportSqliteStatement.bindString(14, moneyConverter.toDbString(belvaTraPayment.amount));
                supportSqliteStatement.bindString(15, BelvaTraDao.salaryTypeToString(belvaTraDao, belvaTraPayment.paymentType));
                supportSqliteStatement.bindString(16, moneyConverter.toDbString(belvaTraPayment.benefitValue));
                supportSqliteStatement.bindString(17, moneyConverter.toDbString(belvaTraPayment.grossSalaryDeduction));
                supportSqliteStatement.bindString(18, moneyConverter.toDbString(belvaTraPayment.monthlyLease));
                supportSqliteStatement.bindString(19, moneyConverter.toDbString(belvaTraPayment.monthlyMaintenance));
                supportSqliteStatement.bindString(20, moneyConverter.toDbString(belvaTraPayment.netSalaryDeduction));
            } else {
                supportSqliteStatement.bindNull(12);
                supportSqliteStatement.bindNull(13);
                supportSqliteStatement.bindNull(14);
                supportSqliteStatement.bindNull(15);
                supportSqliteStatement.bindNull(16);
                supportSqliteStatement.bindNull(17);
                supportSqliteStatement.bindNull(18);
                supportSqliteStatement.bindNull(19);
                supportSqliteStatement.bindNull(20);
            }
            BelvaTraPrice belvaTraPrice = belvaTraDetails.price;
            // brandAndModel may be NULL, but price always goes through the converter when a price
            // object exists.
            if (belvaTraPrice != null) {
                String str3 = belvaTraPrice.brandAndModel;
                if (str3 == null) {
                    supportSqliteStatement.bindNull(21);
                } else {
                    supportSqliteStatement.bindString(21, str3);
                }
                supportSqliteStatement.bindString(22, moneyConverter.toDbString(belvaTraPrice.price));
                return;
            }
            // No price object: columns 21 and 22 are NULL, matching the reader's check for a null
            // price.
            supportSqliteStatement.bindNull(21);
            supportSqliteStatement.bindNull(22);
            return;
        }
        // Reached only when details is null; every column from 9 to 22 is NULL.
        supportSqliteStatement.bindNull(9);
        supportSqliteStatement.bindNull(10);
        supportSqliteStatement.bindNull(11);
        supportSqliteStatement.bindNull(12);
        supportSqliteStatement.bindNull(13);
        supportSqliteStatement.bindNull(14);
        supportSqliteStatement.bindNull(15);
        supportSqliteStatement.bindNull(16);
        supportSqliteStatement.bindNull(17);
        supportSqliteStatement.bindNull(18);
        supportSqliteStatement.bindNull(19);
        supportSqliteStatement.bindNull(20);
        supportSqliteStatement.bindNull(21);
        supportSqliteStatement.bindNull(22);
    }
}
