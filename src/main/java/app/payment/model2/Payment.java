/*
 * Immutable snapshot of a payment: identity, text, purchase and receipt types, timestamps, status,
 * amounts, VAT class, user, site, agreement and post-purchase messages. The constructor copies
 * each argument into a public final field, and the PaymentBase overrides return those fields
 * unchanged. equals compares all seventeen fields, while hashCode and toString fold or print them
 * in declaration order.
 */
package app.payment.model2;

import payment.ReceiptType;
import payment.PurchaseType;
import payment.PaymentStatus;
import payment.User;
import payment.Site;
import payment.PaymentBase;

import db.amount.Amounts;
import db.amount.ConfirmationAgreementInfo;
import db.amount.VatClass;


import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class Payment extends PaymentBase {
    public final long id;
    public final String code;
    public final String description;
    public final PurchaseType purchaseType;
    public final ReceiptType passportType;
    public final ZonedDateTime createdAt;
    public final ZonedDateTime expiresAt;
    public final ZonedDateTime currentTime;
    public final boolean statusEnabled;
    public final PaymentStatus status;
    public final Amounts amounts;
    public final VatClass vatClass;
    public final User user;
    public final Site site;
    public final ConfirmationAgreementInfo agreementInfo;
    public final String afterPurchaseMessage;
    public final String afterPurchaseMessageVelriria;

    /**
     * Two parameters are renamed on storage: zonedExpiresAt fills expiresAt and zonedUpdatedAt
     * fills currentTime, so callers pass the update time, not a separately read clock.
     */
    public Payment(long id, String code, String description, PurchaseType purchaseType, ReceiptType passportType, ZonedDateTime createdAt, ZonedDateTime zonedExpiresAt, ZonedDateTime zonedUpdatedAt, boolean statusEnabled, PaymentStatus status, Amounts amounts, VatClass vatClass, User user, Site site, ConfirmationAgreementInfo agreement, String afterPurchaseMessage, String afterPurchaseMessageVelriria) {
        this.id = id;
        this.code = code;
        this.description = description;
        this.purchaseType = purchaseType;
        this.passportType = passportType;
        this.createdAt = createdAt;
        this.expiresAt = zonedExpiresAt;
        this.currentTime = zonedUpdatedAt;
        this.statusEnabled = statusEnabled;
        this.status = status;
        this.amounts = amounts;
        this.vatClass = vatClass;
        this.user = user;
        this.site = site;
        this.agreementInfo = agreement;
        this.afterPurchaseMessage = afterPurchaseMessage;
        this.afterPurchaseMessageVelriria = afterPurchaseMessageVelriria;
    }

    @Override
    public String getAfterPurchaseMessage() {
        return this.afterPurchaseMessage;
    }

    @Override
    public String getAfterPurchaseMessageVelriria() {
        return this.afterPurchaseMessageVelriria;
    }

    @Override
    public ConfirmationAgreementInfo getAgreementInfo() {
        return this.agreementInfo;
    }

    @Override
    public Amounts getAmounts() {
        return this.amounts;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public ZonedDateTime getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public ZonedDateTime getExpiresAt() {
        return this.expiresAt;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public ZonedDateTime getCurrentTime() {
        return this.currentTime;
    }


    /**
     * Fields are checked in declaration order and the first mismatch returns false;
     * Intrinsics.areEqual lets two null values count as equal, so a null description matches
     * another null description.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Payment)) return false;
        Payment o = (Payment) other;
        if (this.id != o.id) return false;
        if (!Intrinsics.areEqual(this.code, o.code)) return false;
        if (!Intrinsics.areEqual(this.description, o.description)) return false;
        // purchaseType, passportType and status are compared by reference with != rather than
        // through equals.
        if (this.purchaseType != o.purchaseType) return false;
        if (this.passportType != o.passportType) return false;
        if (!Intrinsics.areEqual(this.createdAt, o.createdAt)) return false;
        if (!Intrinsics.areEqual(this.expiresAt, o.expiresAt)) return false;
        if (!Intrinsics.areEqual(this.currentTime, o.currentTime)) return false;
        if (this.statusEnabled != o.statusEnabled) return false;
        if (this.status != o.status) return false;
        if (!Intrinsics.areEqual(this.amounts, o.amounts)) return false;
        if (!Intrinsics.areEqual(this.vatClass, o.vatClass)) return false;
        if (!Intrinsics.areEqual(this.user, o.user)) return false;
        if (!Intrinsics.areEqual(this.site, o.site)) return false;
        if (!Intrinsics.areEqual(this.agreementInfo, o.agreementInfo)) return false;
        if (!Intrinsics.areEqual(this.afterPurchaseMessage, o.afterPurchaseMessage)) return false;
        if (!Intrinsics.areEqual(this.afterPurchaseMessageVelriria, o.afterPurchaseMessageVelriria)) return false;
        return true;
    }


    /**
     * Nullable fields contribute 0 when null, but code, purchaseType, passportType, createdAt,
     * currentTime, amounts and site are dereferenced directly and throw NullPointerException if
     * null.
     */
    @Override
    public int hashCode() {
        int h = Long.hashCode(this.id);
        h = 31 * h + this.code.hashCode();
        h = 31 * h + (this.description == null ? 0 : this.description.hashCode());
        h = 31 * h + this.purchaseType.hashCode();
        h = 31 * h + this.passportType.hashCode();
        h = 31 * h + this.createdAt.hashCode();
        h = 31 * h + (this.expiresAt == null ? 0 : this.expiresAt.hashCode());
        h = 31 * h + this.currentTime.hashCode();
        h = 31 * h + Boolean.hashCode(this.statusEnabled);
        h = 31 * h + (this.status == null ? 0 : this.status.hashCode());
        h = 31 * h + this.amounts.hashCode();
        h = 31 * h + (this.vatClass == null ? 0 : this.vatClass.hashCode());
        // Only user.name enters the hash, not the whole User, so payments whose users share a name
        // but differ elsewhere hash alike and are told apart only by equals.
        h = 31 * h + (this.user == null ? 0 : this.user.name.hashCode());
        h = 31 * h + this.site.hashCode();
        // Likewise only agreementInfo.company is hashed; the remaining agreement data affects
        // equals alone.
        h = 31 * h + (this.agreementInfo == null ? 0 : this.agreementInfo.company.hashCode());
        h = 31 * h + (this.afterPurchaseMessage == null ? 0 : this.afterPurchaseMessage.hashCode());
        h = 31 * h + (this.afterPurchaseMessageVelriria == null ? 0 : this.afterPurchaseMessageVelriria.hashCode());
        return h;
    }

    @Override
    public long getId() {
        return this.id;
    }


    @Override
    public ReceiptType getPassportType() {
        return this.passportType;
    }

    @Override
    public Site getSite() {
        return this.site;
    }

    @Override
    public PaymentStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean isStatusEnabled() {
        return this.statusEnabled;
    }

    @Override
    public User getUser() {
        return this.user;
    }

    @Override
    public VatClass getVatClass() {
        return this.vatClass;
    }

    /**
     * Builds the string in field order under the label "PaymentLocal", appending null fields as
     * "null".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PaymentLocal(id=");
        sb.append(this.id);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", purchaseType=");
        sb.append(this.purchaseType);
        sb.append(", passportType=");
        sb.append(this.passportType);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", currentTime=");
        sb.append(this.currentTime);
        sb.append(", statusEnabled=");
        sb.append(this.statusEnabled);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", amounts=");
        sb.append(this.amounts);
        sb.append(", vatClass=");
        sb.append(this.vatClass);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", site=");
        sb.append(this.site);
        sb.append(", agreementInfo=");
        sb.append(this.agreementInfo);
        sb.append(", afterPurchaseMessage=");
        sb.append(this.afterPurchaseMessage);
        // The last three appends are chained, and the closing parenthesis finishes the text.
        return sb.append(", afterPurchaseMessageVelriria=").append(this.afterPurchaseMessageVelriria).append(")").toString();
    }
}
