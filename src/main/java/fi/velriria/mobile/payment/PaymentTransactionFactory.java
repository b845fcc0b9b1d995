/*
 * Turns a confirmed purchase into the parameter object for the chosen payment route. invoke first
 * records the confirm-payment analytics event and reads the optional PaymentDetails from the
 * resource. It then picks Adyen, Payer or benefit from the details' external payment sources, and
 * branches on the request type to build an open-amount, item-code or QR-code parameter object.
 * Every route needs the request and price set at construction. Data checks such as an invalid
 * amount or a missing item code, URL or missing amount end in a null result rather than an
 * exception.
 */
package fi.velriria.mobile.payment;

import analytics.AnalyticsEvent;

import app.payment.PaymentRequest;
import app.payment6.Price;

import db.amount.Amount;
import db.amount.AmountFormats;
import db.amount.PrimaryApplier;
import db.amount.VatClass;

import domain.resource.Resource;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import location.Coordinates;

import paymentdetails.ExternalPaymentSource;
import paymentdetails.PaymentDetails;
import paymentdetails.PaymentDetailsKt;

import payment.PaymentParameters;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;

public final class PaymentTransactionFactory implements Function1 {

    /**
     * Stores the four collaborators without checking them; a null request or price is only caught
     * when invoke runs, where Intrinsics.checkNotNull throws NullPointerException.
     */
    public PaymentTransactionFactory(RemoteResourceConfig remoteresourceconfig, Resource<PaymentDetails> resource, PaymentRequest paymentrequest, Price price)
    {
        controller = remoteresourceconfig;
        paymentHolder = resource;
        request = paymentrequest;
        paymentSource = price;
    }

    /**
     * The argument is ignored. The result is a PaymentParameters subtype or null, typed as Object
     * because Function1 is implemented as a raw type.
     */
    @Override
    public final Object invoke(Object unit)
    {
        RemoteResourceConfig config = controller;
        // Tracking runs before any validation, so the confirm event is sent even when the method
        // later returns null or throws.
        config.analytics.track(AnalyticsEvent.PURCHASE_CONFIRM_PAYMENT, config.getTrackingParams());
        Object obj = paymentHolder.data;
        // May be null; then both provider tests below fail, BENEFIT is chosen and the benefit
        // builders pass a null funding source id.
        PaymentDetails paymentdetails = (PaymentDetails)obj;
        // Adyen or Payer only when the external payment offers that provider, otherwise the benefit is used
        int ordinal = (paymentdetails != null && PaymentDetailsKt.isExternalPayment(paymentdetails) && PaymentDetailsKt.hasItemOfType(paymentdetails.externalPaymentSources, ExternalPaymentSource.Provider.ADYEN) ? RemoteResourceConfig.PaymentMethod.ADYEN
                : paymentdetails != null && PaymentDetailsKt.isExternalPayment(paymentdetails) && PaymentDetailsKt.hasItemOfType(paymentdetails.externalPaymentSources, ExternalPaymentSource.Provider.PAYER) ? RemoteResourceConfig.PaymentMethod.PAYER : RemoteResourceConfig.PaymentMethod.BENEFIT).ordinal();
        Price price = paymentSource;
        PaymentRequest paymentrequest = request;
        // Cases are matched by ordinal. Case 0 builds POS parameters, case 1 Payer external
        // parameters, and case 2 Adyen parameters. Adyen is tested before Payer above, so details
        // offering both providers go to Adyen.
        switch(ordinal)
        {
        default:
            // Thrown for any method ordinal outside 0 to 2.
            throw new NoWhenBranchMatchedException();

        case 0:
        {
            // Either call throws NullPointerException on a null request or price; the same guard
            // opens each route.
            Intrinsics.checkNotNull(paymentrequest);
            Intrinsics.checkNotNull(price);
            PaymentRequest.Type type = paymentrequest.type;
            // Only the item-code and QR-code paths use the request's VAT class; the open-amount
            // path uses the configured default instead.
            VatClass vatclass = paymentrequest.vatClass;
            PaymentRequest.RemoteLocation location = paymentrequest.location;
            // Type ordinals 0 and 1 share the open-amount path, 2 needs an item code and 3 a QR
            // code; a missing code breaks out and the method returns null.
            switch(type.ordinal())
            {
            default:
                throw new NoWhenBranchMatchedException();

            case 0:
            case 1:
            {
                BigInteger amount = price.getAmount();
                // If RemoteResourceConfig.isValidAmount rejects the amount, the break leads to the
                // final null.
                if(RemoteResourceConfig.isValidAmount(amount))
                {
                    long merchantNr = paymentrequest.merchantNr;
                    // Boxed because this route runs without details too, in which case no funding
                    // source id is sent.
                    Long fundingSourceId = paymentdetails != null ? Long.valueOf(paymentdetails.fundingSource.id) : null;
                    String currency = paymentrequest.currency;
                    // The integer price amount is scaled to a decimal by dividing by
                    // AmountFormats.UNIT_DIVISOR, formatted with AmountFormats.FORMAT and paired
                    // with the request currency; BigDecimal.divide throws ArithmeticException if
                    // the quotient has no exact decimal form.
                    String formatted = AmountFormats.FORMAT.format(new BigDecimal(amount).divide(AmountFormats.UNIT_DIVISOR));
                    Amount totalAmount = new Amount(formatted, currency);
                    VatClass defaultVatClass = config.getDefaultVatClass();
                    // Location is optional; without it the coordinates are null.
                    Coordinates coordinates = location != null ? location.getCoordinates() : null;
                    return new PaymentParameters.PosPaymentParameters.OpenAmountPosParameters(merchantNr, fundingSourceId, totalAmount, defaultVatClass, coordinates);
                }
                break;
            }

            case 2:
            {
                Long itemCode = paymentrequest.itemCode;
                if(itemCode != null)
                {
                    long itemCodeValue = itemCode;
                    long merchantNr = paymentrequest.merchantNr;
                    Long fundingSourceId = paymentdetails != null ? Long.valueOf(paymentdetails.fundingSource.id) : null;
                    // A VAT class on the request wins; otherwise the configured default is used.
                    VatClass usedVatClass = vatclass == null ? config.getDefaultVatClass() : vatclass;
                    Coordinates coordinates = location != null ? location.getCoordinates() : null;
                    return new PaymentParameters.PosPaymentParameters.ItemCodePosParameters(merchantNr, fundingSourceId, itemCodeValue, usedVatClass, coordinates);
                }
                break;
            }

            case 3:
            {
                String qrCode = paymentrequest.qrCode;
                if(qrCode != null)
                {
                    long merchantNr = paymentrequest.merchantNr;
                    Long fundingSourceId = paymentdetails != null ? Long.valueOf(paymentdetails.fundingSource.id) : null;
                    VatClass usedVatClass = vatclass == null ? config.getDefaultVatClass() : vatclass;
                    Coordinates coordinates = location != null ? location.getCoordinates() : null;
                    return new PaymentParameters.PosPaymentParameters.QrCodePosParameters(qrCode, merchantNr, fundingSourceId, usedVatClass, coordinates);
                }
                break;
            }
            }
            // Reached when the type's required value was absent or the amount was rejected;
            // control falls to the final return null.
            break;
        }

        case 1:
        {
            Intrinsics.checkNotNull(paymentrequest);
            Intrinsics.checkNotNull(price);
            switch(paymentrequest.type.ordinal())
            {
            default:
                throw new NoWhenBranchMatchedException();

            case 0:
            case 1:
            {
                BigInteger amount = price.getAmount();
                // Payer needs details as well as a valid amount, because the payment URL and the
                // missing amount both come from them.
                if(RemoteResourceConfig.isValidAmount(amount) && paymentdetails != null)
                {
                    ExternalPaymentSource.PayerSource payersource = null;
                    // Takes the first PayerSource in list order; other source kinds are skipped.
                    for(Iterator iterator = paymentdetails.externalPaymentSources.iterator(); iterator.hasNext();)
                    {
                        ExternalPaymentSource source = (ExternalPaymentSource)iterator.next();
                        if(source instanceof ExternalPaymentSource.PayerSource)
                        {
                            payersource = (ExternalPaymentSource.PayerSource)source;
                            break;
                        }
                    }
                    if(payersource != null)
                    {
                        String url = payersource.externalPaymentUrl;
                        // A PayerSource without a URL yields null at once, as does an absent
                        // missing amount below.
                        if(url == null)
                            return null;
                        // The missing amount from getRealMissingAmount is sent alongside the full
                        // formatted total.
                        Amount missingAmount = PaymentDetailsKt.getRealMissingAmount(paymentdetails);
                        if(missingAmount == null)
                            return null;
                        long merchantNr = paymentrequest.merchantNr;
                        // Details are non-null on this path, so the id is always present.
                        Long fundingSourceId = paymentdetails.fundingSource.id;
                        String currency = paymentrequest.currency;
                        String formatted = AmountFormats.FORMAT.format(new BigDecimal(amount).divide(AmountFormats.UNIT_DIVISOR));
                        Amount totalAmount = new Amount(formatted, currency);
                        // External routes always use the configured default VAT class, never the
                        // one on the request.
                        VatClass defaultVatClass = config.getDefaultVatClass();
                        PrimaryApplier.Kind.Companion companion = PrimaryApplier.Kind.Companion;
                        return new PaymentParameters.ExternalPaymentParameters.OpenAmountExternalPaymentParameters(url, merchantNr, fundingSourceId, defaultVatClass, totalAmount, missingAmount);
                    }
                    return null;
                }
                break;
            }

            case 2:
            {
                // Unlike the open-amount path, the price amount is not checked here.
                if(paymentdetails != null)
                {
                    ExternalPaymentSource.PayerSource payersource = null;
                    for(Iterator iterator = paymentdetails.externalPaymentSources.iterator(); iterator.hasNext();)
                    {
                        ExternalPaymentSource source = (ExternalPaymentSource)iterator.next();
                        if(source instanceof ExternalPaymentSource.PayerSource)
                        {
                            payersource = (ExternalPaymentSource.PayerSource)source;
                            break;
                        }
                    }
                    if(payersource != null)
                    {
                        String url = payersource.externalPaymentUrl;
                        if(url == null)
                            return null;
                        Amount missingAmount = PaymentDetailsKt.getRealMissingAmount(paymentdetails);
                        if(missingAmount == null)
                            return null;
                        Long itemCode = paymentrequest.itemCode;
                        if(itemCode != null)
                        {
                            long itemCodeValue = itemCode;
                            long merchantNr = paymentrequest.merchantNr;
                            Long fundingSourceId = paymentdetails.fundingSource.id;
                            VatClass defaultVatClass = config.getDefaultVatClass();
                            // Only the item-code variants pass the request's primary applier kind.
                            PrimaryApplier.Kind kind = paymentrequest.primaryApplierKind;
                            return new PaymentParameters.ExternalPaymentParameters.ItemCodeExternalPaymentParameters(url, itemCodeValue, merchantNr, fundingSourceId, defaultVatClass, missingAmount, kind);
                        }
                    }
                    // Also reached when the request has no item code.
                    return null;
                }
                break;
            }

            // QR-code requests build no Payer parameters and end in null.
            case 3:
                break;
            }
            break;
        }

        case 2:
        {
            Intrinsics.checkNotNull(paymentrequest);
            Intrinsics.checkNotNull(price);
            // The first AdyenSource is found once before the type switch, because both sub-paths
            // need its URL, client key, environment and store-payment flag.
            ExternalPaymentSource.AdyenSource adyensource = null;
            if(paymentdetails != null)
            {
                for(Iterator iterator = paymentdetails.externalPaymentSources.iterator(); iterator.hasNext();)
                {
                    ExternalPaymentSource source = (ExternalPaymentSource)iterator.next();
                    if(source instanceof ExternalPaymentSource.AdyenSource)
                    {
                        adyensource = (ExternalPaymentSource.AdyenSource)source;
                        break;
                    }
                }
            }
            switch(paymentrequest.type.ordinal())
            {
            default:
                throw new NoWhenBranchMatchedException();

            case 0:
            case 1:
            {
                BigInteger amount = price.getAmount();
                if(RemoteResourceConfig.isValidAmount(amount) && adyensource != null)
                {
                    String url = adyensource.externalPaymentUrl;
                    // Each missing piece (URL, details, missing amount) drops through to the final
                    // null instead of returning early.
                    if(url != null)
                    {
                        String clientKey = adyensource.clientKey;
                        ExternalPaymentSource.Environment environment = adyensource.environment;
                        if(paymentdetails != null)
                        {
                            Amount missingAmount = PaymentDetailsKt.getRealMissingAmount(paymentdetails);
                            if(missingAmount != null)
                            {
                                long fundingSourceId = paymentdetails.fundingSource.id;
                                long merchantNr = paymentrequest.merchantNr;
                                // The funding source id is passed twice, boxed and as a primitive,
                                // to fill two separate constructor parameters.
                                Long boxedFundingSourceId = fundingSourceId;
                                String currency = paymentrequest.currency;
                                String formatted = AmountFormats.FORMAT.format(new BigDecimal(amount).divide(AmountFormats.UNIT_DIVISOR));
                                Amount totalAmount = new Amount(formatted, currency);
                                VatClass defaultVatClass = config.getDefaultVatClass();
                                PrimaryApplier.Kind.Companion companion = PrimaryApplier.Kind.Companion;
                                // The store-payment flag comes from the Adyen source, not from the
                                // request.
                                boolean showStorePayment = adyensource.showStorePayment;
                                return new PaymentParameters.AdyenPaymentParameters.OpenAmountAdyenPaymentParameters(url, environment, clientKey, merchantNr, boxedFundingSourceId, defaultVatClass, totalAmount, missingAmount, fundingSourceId, showStorePayment);
                            }
                        }
                    }
                }
                break;
            }

            case 2:
            {
                // The price amount is not validated for item-code Adyen payments.
                if(adyensource != null)
                {
                    String url = adyensource.externalPaymentUrl;
                    if(url != null)
                    {
                        Long itemCode = paymentrequest.itemCode;
                        if(itemCode != null)
                        {
                            long itemCodeValue = itemCode;
                            String clientKey = adyensource.clientKey;
                            ExternalPaymentSource.Environment environment = adyensource.environment;
                            if(paymentdetails != null)
                            {
                                Amount missingAmount = PaymentDetailsKt.getRealMissingAmount(paymentdetails);
                                if(missingAmount != null)
                                {
                                    long fundingSourceId = paymentdetails.fundingSource.id;
                                    long merchantNr = paymentrequest.merchantNr;
                                    Long boxedFundingSourceId = fundingSourceId;
                                    VatClass defaultVatClass = config.getDefaultVatClass();
                                    PrimaryApplier.Kind kind = paymentrequest.primaryApplierKind;
                                    boolean showStorePayment = adyensource.showStorePayment;
                                    return new PaymentParameters.AdyenPaymentParameters.ItemCodeAdyenPaymentParameters(url, environment, clientKey, itemCodeValue, merchantNr, boxedFundingSourceId, defaultVatClass, missingAmount, kind, fundingSourceId, showStorePayment);
                                }
                            }
                        }
                    }
                }
                break;
            }

            // QR-code requests build no Adyen parameters and end in null.
            case 3:
                break;
            }
            break;
        }
        }
        // Shared result for every branch whose data checks failed.
        return null;
    }

    /**
     * Source of the analytics tracker, tracking parameters and the default VAT class.
     */
    public final RemoteResourceConfig controller;
    /**
     * Its data holds the optional PaymentDetails that decides the provider and supplies funding
     * source, URL and missing amount.
     */
    public final Resource<PaymentDetails> paymentHolder;
    /**
     * request and paymentSource must be non-null by the time invoke runs, since every route checks
     * them.
     */
    public final PaymentRequest request;
    public final Price paymentSource;
}
