/*
 * Runs the DAO's query and rebuilds a BelvaTra from the 22 flattened bike_benefit columns, the
 * reverse of BelvaTraInsertAdapter.bind. Column indexes are looked up by name once, then the row
 * is decoded in layers: policy and status from required columns, then details, payment and price,
 * each created only when some of its columns are non-NULL. Enum names are matched exactly and an
 * unknown one throws IllegalArgumentException, money goes through the DAO's MoneyConverter, and
 * dates are parsed as ISO strings. observeAll may call this repeatedly with the same query object,
 * which is released only when this callable is finalized.
 */
package bike.benefit;

import android.database.Cursor;

import app.bike.BikePayment.BikePaymentInterval;
import app.bike.BikePayment.BikeSalaryType;
import app.bike.BikePolicy.BikePolicyType;
import app.bike.BikeStatus.BelvaTraStatusType;

import db.amount.Amount2;

import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;

import money.MoneyConverter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.Callable;

/**
 * Maps the query result to at most one BelvaTra. Only the first cursor row is read, and the
 * result is null when there are no rows.
 */
public final class QueryAllBikeBenefitsCallable implements Callable {
    /**
     * Supplies the database and the MoneyConverter shared with the insert adapter.
     */
    public final BelvaTraDao dao;
    /**
     * Pooled Room query; it is kept for every call and returned to the pool in finalize.
     */
    public final androidx.room.RoomSQLiteQuery query;

    public QueryAllBikeBenefitsCallable(BelvaTraDao dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        BelvaTraDao belvaTraDao = this.dao;
        LocalDatabaseImpl_Impl localDatabase = belvaTraDao.localDatabase;
        MoneyConverter moneyConverter = belvaTraDao.moneyConverter;
        // false asks Room not to copy the cursor into memory and null passes no cancellation
        // signal; the finally below closes the cursor on every path, including thrown conversion
        // errors.
        Cursor cursor = androidx.room.util.DBUtil.query(localDatabase, this.query, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the column is missing from the
            // result, so a renamed column fails before any row is read.
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "policyUrl");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "acknowledgementUrl");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "policy_type");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "instructionsUrl");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contractStartDate");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contractEndDate");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "termsInMonth");
            int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payment_type");
            int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "interval");
            int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "paymentType");
            int columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "benefitValue");
            int columnIndexOrThrow17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "grossSalaryDeduction");
            int columnIndexOrThrow18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "monthlyLease");
            int columnIndexOrThrow19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "monthlyMaintenance");
            int columnIndexOrThrow20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "netSalaryDeduction");
            int columnIndexOrThrow21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "brandAndModel");
            int columnIndexOrThrow22 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "price");
            BelvaTra belvaTra = null;
            if (cursor.moveToFirst()) {
                // Columns 1 to 6 and 8 are read without null checks, matching the columns the
                // insert adapter always binds.
                long id = cursor.getLong(columnIndexOrThrow);
                String policyUrl = cursor.getString(columnIndexOrThrow2);
                String acknowledgementUrl = cursor.getString(columnIndexOrThrow3);
                String policyTypeString = cursor.getString(columnIndexOrThrow4);
                BikePolicyType bikePolicyType;
                // Names mirror the insert adapter's ordinal mapping, DEFAULT for ordinal 0 and
                // COMPANY_SPECIFIC for 1; any other text, including a lowercase form, throws.
                if (policyTypeString.equals("DEFAULT")) {
                    bikePolicyType = BikePolicyType.DEFAULT;
                } else if (policyTypeString.equals("COMPANY_SPECIFIC")) {
                    bikePolicyType = BikePolicyType.COMPANY_SPECIFIC;
                } else {
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(policyTypeString));
                }
                // Country text is decoded by the DAO's parseCountry, the inverse of the ordinal
                // switch in the insert adapter.
                BelvaTraPolicy belvaTraPolicy = new BelvaTraPolicy(policyUrl, acknowledgementUrl, bikePolicyType, BelvaTraDao.parseCountry(belvaTraDao, cursor.getString(columnIndexOrThrow5)));
                String statusString = cursor.getString(columnIndexOrThrow6);
                BelvaTraStatusType belvaTraStatusType;
                // A null status text would throw NullPointerException from this String switch; an
                // unknown name throws IllegalArgumentException.
                switch (statusString) {
                    case "USED":
                        belvaTraStatusType = BelvaTraStatusType.USED;
                        break;
                    case "UNKNOWN":
                        belvaTraStatusType = BelvaTraStatusType.UNKNOWN;
                        break;
                    case "INACTIVE":
                        belvaTraStatusType = BelvaTraStatusType.INACTIVE;
                        break;
                    case "ACTIVE":
                        belvaTraStatusType = BelvaTraStatusType.ACTIVE;
                        break;
                    case "POLICY_ACCEPTANCE_REQUIRED":
                        belvaTraStatusType = BelvaTraStatusType.POLICY_ACCEPTANCE_REQUIRED;
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(statusString));
                }
                // value is the only status column checked for NULL; instructionsUrl is read as is.
                BelvaTraStatus belvaTraStatus = new BelvaTraStatus(belvaTraStatusType, cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7), cursor.getString(columnIndexOrThrow8));
                BelvaTraDetails belvaTraDetails;
                // Details are stored as embedded columns; all of them null means no details.
                if (cursor.isNull(columnIndexOrThrow9) && cursor.isNull(columnIndexOrThrow10) && cursor.isNull(columnIndexOrThrow11) && cursor.isNull(columnIndexOrThrow12) && cursor.isNull(columnIndexOrThrow13) && cursor.isNull(columnIndexOrThrow14) && cursor.isNull(columnIndexOrThrow15) && cursor.isNull(columnIndexOrThrow16) && cursor.isNull(columnIndexOrThrow17) && cursor.isNull(columnIndexOrThrow18) && cursor.isNull(columnIndexOrThrow19) && cursor.isNull(columnIndexOrThrow20) && cursor.isNull(columnIndexOrThrow21) && cursor.isNull(columnIndexOrThrow22)) {
                    belvaTraDetails = null;
                } else {
                    String startDateString = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                    LocalDate contractStartDate;
                    if (startDateString != null) {
                        // Parses with ISO_DATE, the formatter the insert adapter writes with; text
                        // in another format throws DateTimeParseException.
                        contractStartDate = LocalDate.parse(startDateString, DateTimeFormatter.ISO_DATE);
                        dates.IdentityUtil.verify(contractStartDate, "toLocalDate");
                    } else {
                        contractStartDate = null;
                    }
                    String endDateString = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                    LocalDate contractEndDate;
                    if (endDateString != null) {
                        contractEndDate = LocalDate.parse(endDateString, DateTimeFormatter.ISO_DATE);
                        dates.IdentityUtil.verify(contractEndDate, "toLocalDate");
                    } else {
                        contractEndDate = null;
                    }
                    // getInt is only reached for a non-NULL column, so a NULL term stays null
                    // rather than becoming 0.
                    Integer termsInMonth = cursor.isNull(columnIndexOrThrow11) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow11));
                    BelvaTraPayment belvaTraPayment;
                    // Payment exists when any of columns 12 to 20 is non-NULL; the insert adapter
                    // fills them all with NULL only when payment is absent.
                    if (cursor.isNull(columnIndexOrThrow12) && cursor.isNull(columnIndexOrThrow13) && cursor.isNull(columnIndexOrThrow14) && cursor.isNull(columnIndexOrThrow15) && cursor.isNull(columnIndexOrThrow16) && cursor.isNull(columnIndexOrThrow17) && cursor.isNull(columnIndexOrThrow18) && cursor.isNull(columnIndexOrThrow19) && cursor.isNull(columnIndexOrThrow20)) {
                        belvaTraPayment = null;
                    } else {
                        // The salary type and interval names are the inverses of the DAO's
                        // salaryTypeToString and the insert adapter's interval mapping.
                        String salaryTypeString = cursor.getString(columnIndexOrThrow12);
                        BikeSalaryType bikeSalaryType;
                        if (salaryTypeString.equals("SALARY")) {
                            bikeSalaryType = BikeSalaryType.SALARY;
                        } else if (salaryTypeString.equals("UNKNOWN")) {
                            bikeSalaryType = BikeSalaryType.UNKNOWN;
                        } else {
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(salaryTypeString));
                        }
                        String intervalString = cursor.getString(columnIndexOrThrow13);
                        BikePaymentInterval bikePaymentInterval;
                        if (intervalString.equals("UNKNOWN")) {
                            bikePaymentInterval = BikePaymentInterval.UNKNOWN;
                        } else if (intervalString.equals("MONTHLY")) {
                            bikePaymentInterval = BikePaymentInterval.MONTHLY;
                        } else {
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(intervalString));
                        }
                        // Each money column passes null or its stored string to fromDbString, the
                        // counterpart of the toDbString call used on insert.
                        Amount2 amount = moneyConverter.fromDbString(cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14));
                        // paymentType is a second BikeSalaryType column, decoded with the same two
                        // names as payment_type.
                        String paymentTypeString = cursor.getString(columnIndexOrThrow15);
                        BikeSalaryType paymentType;
                        if (paymentTypeString.equals("SALARY")) {
                            paymentType = BikeSalaryType.SALARY;
                        } else if (paymentTypeString.equals("UNKNOWN")) {
                            paymentType = BikeSalaryType.UNKNOWN;
                        } else {
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(paymentTypeString));
                        }
                        // Constructor order is salary type, interval, amount, payment type, then
                        // benefit value, gross deduction, monthly lease, monthly maintenance and
                        // net deduction, matching columns 12 to 20.
                        belvaTraPayment = new BelvaTraPayment(bikeSalaryType, bikePaymentInterval, amount, paymentType, moneyConverter.fromDbString(cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16)), moneyConverter.fromDbString(cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17)), moneyConverter.fromDbString(cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18)), moneyConverter.fromDbString(cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19)), moneyConverter.fromDbString(cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20)));
                    }
                    BelvaTraPrice belvaTraPrice;
                    // A price object is built when either column is non-NULL, so a stored brand
                    // with a NULL price passes null to fromDbString.
                    if (cursor.isNull(columnIndexOrThrow21) && cursor.isNull(columnIndexOrThrow22)) {
                        belvaTraPrice = null;
                    } else {
                        String brandAndModel = cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21);
                        String priceString = cursor.isNull(columnIndexOrThrow22) ? null : cursor.getString(columnIndexOrThrow22);
                        belvaTraPrice = new BelvaTraPrice(brandAndModel, moneyConverter.fromDbString(priceString));
                    }
                    // Payment and price may each be null here while details itself is not, for
                    // example when only a contract date is stored.
                    belvaTraDetails = new BelvaTraDetails(belvaTraPayment, belvaTraPrice, contractStartDate, contractEndDate, termsInMonth);
                }
                belvaTra = new BelvaTra(id, belvaTraPolicy, belvaTraStatus, belvaTraDetails);
            }
            return belvaTra;
        } finally {
            cursor.close();
        }
    }

    /**
     * The query is shared by every run of the flow, so it cannot be released in call; it goes back
     * to Room's pool only when the garbage collector finalizes this callable.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
