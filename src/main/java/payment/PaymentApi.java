package payment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

import app.payment.model2.Payment;
import db.amount.Amount;
import db.amount.VatClass;
import geo.Coordinates;
import mk0.y0_2;

public interface PaymentApi {
    @NonNull y0_2 getSiteById(long id);
    @NonNull y0_2 getItemCodeDetails(
        long itemCode,
        long siteId
    );

    @NonNull y0_2 startPayment(
        long siteId,
        @NonNull Amount amount
    );

    @NonNull y0_2 createItemCodePayment(
        long shopId,
        @Nullable Long customerId,
        long itemCode,
        @Nullable VatClass vatClass,
        @Nullable Coordinates location
    );

    @NonNull y0_2 createOpenAmountPayment(
        long shopId,
        @Nullable Long customerId,
        @NonNull Amount amount,
        @Nullable VatClass vatClass,
        @Nullable Coordinates location
    );

    @NonNull y0_2 createExternalPayment(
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

    /**
     * benefitFoundingSourceId is a nullable Integer here, while the parameter classes hold a long.
     * Callers must narrow the value, and values outside the int range do not fit.
     */
    @NonNull String buildPaymentUrl(
        @NonNull String externalPaymentUrl,
        long siteId,
        @NonNull Amount amount,
        @NonNull Amount missingAmount,
        @Nullable Integer benefitFoundingSourceId
    );

    /**
     * metaData is typed as LinkedHashMap, so its entries are iterated in insertion order.
     */
    @NonNull String buildExternalPaymentUrl(
        @NonNull String qrCode,
        long siteId,
        @NonNull Amount amount,
        long benefitFoundingSourceId,
        @Nullable Integer customerId,
        @NonNull LinkedHashMap<String, String> metaData
    );

    @NonNull Payment cancelPayment(
        @NonNull String paymentId
    );
}
