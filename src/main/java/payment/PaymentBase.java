/*
 * Declares the read-only values that a concrete payment must supply for its confirmation and
 * receipt: texts, agreement info, amounts and VAT class, code, timestamps, status, site and user.
 * The class holds no state or logic of its own.
 */
package payment;

import db.amount.Amounts;
import db.amount.ConfirmationAgreementInfo;
import db.amount.VatClass;

import java.time.ZonedDateTime;

/**
 * What every paid purchase shows on its confirmation and receipt, whichever endpoint returned it.
 */
public abstract class PaymentBase {

    public abstract String getAfterPurchaseMessage();

    public abstract String getAfterPurchaseMessageVelriria();

    public abstract ConfirmationAgreementInfo getAgreementInfo();

    public abstract Amounts getAmounts();

    public abstract String getCode();

    public abstract ZonedDateTime getCreatedAt();

    public abstract ZonedDateTime getExpiresAt();

    public abstract String getDescription();

    /**
     * Same signature as ActivePaymentBase's getCurrentTime, though this class does not extend it.
     */
    public abstract ZonedDateTime getCurrentTime();

    public abstract long getId();

    public abstract ReceiptType getPassportType();

    public abstract Site getSite();

    public abstract PaymentStatus getStatus();

    public abstract boolean isStatusEnabled();

    public abstract User getUser();

    public abstract VatClass getVatClass();
}
