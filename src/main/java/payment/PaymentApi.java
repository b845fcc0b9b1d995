/*
 * Declares payment operations without implementing them. Site lookup, item-code details, payment
 * start and the three create calls return a Kotlin Flow of unspecified element type, so callers
 * collect them asynchronously and cast what arrives. Status fetch and cancel return a Payment
 * directly, and the two URL builders return plain strings.
 */
package payment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

import app.payment.model2.Payment;
import db.amount.Amount2;
import db.amount.VatClass;
import location.Coordinates;
import kotlinx.coroutines.flow.Flow;

public interface PaymentApi {
    @NonNull Flow<?> getSiteById(long id);
    @NonNull Flow<?> getItemCodeDetails(
        long siteId,
        long itemCode
    );

    @NonNull Flow<?> startPayment(
        long siteId,
        @NonNull Amount2 amount
    );

    @NonNull Flow<?> createItemCodePayment(
        long shopId,
        @Nullable Long customerId,
        long itemCode,
        @Nullable VatClass vatClass,
        @Nullable Coordinates location
    );

    @NonNull Flow<?> createOpenAmountPayment(
        long shopId,
        @Nullable Long customerId,
        @NonNull Amount2 amount,
        @Nullable VatClass vatClass,
        @Nullable Coordinates location
    );

    @NonNull Flow<?> createExternalPayment(
        long shopId,
        @Nullable Long customerId,
        long itemCode,
        @Nullable VatClass vatClass,
        @Nullable Boolean allowDuplicates,
        @Nullable Coordinates location,
        String qrCode,
        Map<String, String> metaData
    );

    @NonNull Payment fetchPaymentStatus(
       @NonNull String paymentId
    );

    @NonNull String buildPaymentUrl(
        @NonNull String externalPaymentUrl,
        long siteId,
        @NonNull Amount2 amount,
        @NonNull Amount2 missingAmount,
        @Nullable Integer benefitFoundingSourceId
    );

    /**
     * Unlike buildPaymentUrl, this takes the benefit source id as a required long and a nullable
     * Integer customer id. It also requires a LinkedHashMap for the metadata, which keeps
     * insertion order, whereas createExternalPayment accepts any Map.
     */
    @NonNull String buildExternalPaymentUrl(
        @NonNull String qrCode,
        long siteId,
        @NonNull Amount2 amount,
        long benefitFoundingSourceId,
        @Nullable Integer customerId,
        @NonNull LinkedHashMap<String, String> metaData
    );

    /** Null when the payment can't be had. */
    @Nullable Payment cancelPayment(
        @NonNull String paymentId
    );
}
