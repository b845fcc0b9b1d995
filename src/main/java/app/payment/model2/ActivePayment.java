/*
 * Immutable value holder for a payment's identity, receipt type, timestamps, amounts and site,
 * with the current and expiry times exposed through overrides of ActivePaymentBase. The
 * constructor stores each argument as given; equals, hashCode and toString are defined over all
 * seven fields.
 */
package app.payment.model2;

import payment.ActivePaymentBase;
import payment.ReceiptType;
import payment.Site;

import db.amount.Amounts;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class ActivePayment extends ActivePaymentBase {
    public final long id;
    public final ReceiptType passportType;
    public final ZonedDateTime createdAt;
    public final ZonedDateTime expiresAt;
    public final ZonedDateTime currentTime;
    public final Amounts amounts;
    public final Site site;

    public ActivePayment(long id, ReceiptType passportType, ZonedDateTime createdAt, ZonedDateTime expiresAt, ZonedDateTime currentTime, Amounts amounts, Site site) {
        this.id = id;
        this.passportType = passportType;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.currentTime = currentTime;
        this.amounts = amounts;
        this.site = site;
    }

    @Override
    public ZonedDateTime getCurrentTime() {
        return this.currentTime;
    }

    @Override
    public ZonedDateTime getExpiresAt() {
        return this.expiresAt;
    }


    /**
     * Compares primitives and the passportType reference with != and everything else with
     * Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActivePayment)) return false;
        ActivePayment o = (ActivePayment) other;
        if (this.id != o.id) return false;
        if (this.passportType != o.passportType) return false;
        if (!Intrinsics.areEqual(this.createdAt, o.createdAt)) return false;
        if (!Intrinsics.areEqual(this.expiresAt, o.expiresAt)) return false;
        if (!Intrinsics.areEqual(this.currentTime, o.currentTime)) return false;
        if (!Intrinsics.areEqual(this.amounts, o.amounts)) return false;
        if (!Intrinsics.areEqual(this.site, o.site)) return false;
        return true;
    }


    /**
     * Folds the seven fields with the usual 31-multiplier scheme; only site may be null here, so a
     * null passportType, createdAt, expiresAt, currentTime or amounts throws NullPointerException.
     */
    @Override
    public int hashCode() {
        int h = Long.hashCode(this.id);
        h = 31 * h + this.passportType.hashCode();
        h = 31 * h + this.createdAt.hashCode();
        h = 31 * h + this.expiresAt.hashCode();
        h = 31 * h + this.currentTime.hashCode();
        h = 31 * h + this.amounts.hashCode();
        h = 31 * h + (this.site == null ? 0 : this.site.hashCode());
        return h;
    }


    /**
     * The label printed is "ActivePaymentLocal", not the class name, so log searches should use
     * that string.
     */
    @Override
    public String toString() {
        return "ActivePaymentLocal(id=" + this.id + ", passportType=" + this.passportType + ", createdAt=" + this.createdAt + ", expiresAt=" + this.expiresAt + ", currentTime=" + this.currentTime + ", amounts=" + this.amounts + ", site=" + this.site + ")";
    }
}
