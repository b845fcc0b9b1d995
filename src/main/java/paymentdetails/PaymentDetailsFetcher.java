/*
 * Builds the payment-details flow for one of three request kinds, running on the IO dispatcher
 * given to the ResourceUseCase base class. The Parameters subclasses carry each kind's inputs.
 * Open-amount and item-code requests go straight to PaymentApi, while a QR-code request is
 * observed through QrCodeDataSource and passed through several wrapping flows. Each parameter
 * class is a value type, so equal requests compare and hash equal.
 */
package paymentdetails;

import kotlin.NoWhenBranchMatchedException;

import app.payments.model.QrCodeDataSource;

import db.amount.Amount2;

import domain.resource.FilterNotNullResourceFlow;
import domain.resource.ResourceUseCase;

import hashing.HashCodes;

import java.util.List;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.Flow;

import payment.PaymentApi;
import payment.Site;

import kotlin.jvm.internal.Intrinsics;


public final class PaymentDetailsFetcher extends ResourceUseCase {
    /**
     * Serves the open-amount and item-code requests.
     */
    public final PaymentApi detailsRepository;
    /**
     * Serves QR-code requests through observeCodeWithErrors.
     */
    public final QrCodeDataSource paymentRepository;

    /**
     * createFlow recognizes exactly the three nested subclasses and throws for any other subclass,
     * so a new request kind also needs a branch there.
     */
    public abstract static class Parameters {

        public static final class ItemCodeParameters extends Parameters {
            public final long itemCode;
            public final long siteId;

            public ItemCodeParameters(long siteId, long itemCode) {
                this.siteId = siteId;
                this.itemCode = itemCode;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ItemCodeParameters)) {
                    return false;
                }
                ItemCodeParameters itemCodeParameters = (ItemCodeParameters) other;
                // Both ids are compared by value, so two requests for the same site and item are
                // interchangeable as keys.
                return this.siteId == itemCodeParameters.siteId && this.itemCode == itemCodeParameters.itemCode;
            }

            @Override
            public final int hashCode() {
                // Equals siteId hash times 31*31 plus itemCode hash, the shape of a three-field
                // hash with a zero middle term. For example, siteId 1 and itemCode 2 give 961 + 2
                // = 963.
                return Long.hashCode(this.itemCode) + (Long.hashCode(this.siteId) * 961);
            }

            @Override
            public final String toString() {
                // Always prints employeeId=null because this request kind has no employee field.
                return "ItemCodeParameters(siteId=" + this.siteId + ", employeeId=null, itemCode=" + this.itemCode + ")";
            }
        }

        public static final class OpenAmountParameters extends Parameters {
            public final Amount2 amount;
            public final long siteId;

            public OpenAmountParameters(long siteId, Amount2 amount) {
                this.siteId = siteId;
                this.amount = amount;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OpenAmountParameters)) {
                    return false;
                }
                OpenAmountParameters openAmountParameters = (OpenAmountParameters) other;
                // amount is dereferenced, so it must be non-null for equals and hashCode.
                return this.siteId == openAmountParameters.siteId && this.amount.equals(openAmountParameters.amount);
            }

            @Override
            public final int hashCode() {
                // Same 31*31 pattern as ItemCodeParameters, with the amount's hash in place of the
                // item code.
                return this.amount.hashCode() + (Long.hashCode(this.siteId) * 961);
            }

            @Override
            public final String toString() {
                // employeeId is printed as the literal null because this kind carries no employee.
                return "OpenAmountParameters(siteId=" + this.siteId + ", employeeId=" + ((Object) null) + ", amount=" + this.amount + ")";
            }
        }

        public static final class QRCodePaymentParameters extends Parameters {
            public final Long employeeId;
            public final List<PaymentDetails> initialDetails;
            public final String qrCode;
            public final Site site;

            public QRCodePaymentParameters(String qrCode, List<PaymentDetails> initialDetails, Site site, Long employeeId) {
                // Only qrCode and initialDetails are required, and site and employeeId may be
                // null.
                Intrinsics.checkNotNullParameter(qrCode, "qrCode");
                Intrinsics.checkNotNullParameter(initialDetails, "initialDetails");
                this.qrCode = qrCode;
                this.initialDetails = initialDetails;
                this.site = site;
                this.employeeId = employeeId;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof QRCodePaymentParameters)) {
                    return false;
                }
                QRCodePaymentParameters qrCodePaymentParameters = (QRCodePaymentParameters) other;
                // initialDetails is compared as a list, so requests with equal details in the same
                // order are equal.
                return Intrinsics.areEqual(this.qrCode, qrCodePaymentParameters.qrCode)
                        && Intrinsics.areEqual(this.initialDetails, qrCodePaymentParameters.initialDetails)
                        && Intrinsics.areEqual(this.site, qrCodePaymentParameters.site)
                        && Intrinsics.areEqual(this.employeeId, qrCodePaymentParameters.employeeId);
            }

            @Override
            public final int hashCode() {
                // A null site adds 0, matching equals, which accepts a null one.
                // A null employeeId adds 0.
                int hash = ((this.site == null ? 0 : this.site.hashCode()) + HashCodes.combine(this.initialDetails, this.qrCode.hashCode() * 31, 31)) * 31;
                Long employeeId = this.employeeId;
                return hash + (employeeId == null ? 0 : employeeId.hashCode());
            }

            @Override
            public final String toString() {
                return "QRCodePaymentParameters(qrCode=" + this.qrCode + ", initialDetails=" + this.initialDetails + ", site=" + this.site + ", employeeId=" + this.employeeId + ")";
            }
        }
    }

    public PaymentDetailsFetcher(PaymentApi detailsRepository, QrCodeDataSource paymentRepository) {
        super(Dispatchers.getIO());
        this.detailsRepository = detailsRepository;
        this.paymentRepository = paymentRepository;
    }

    @Override
    public final Flow createFlow(Object input) {
        // A null input passes the cast and is then rejected by the not-null check under the name
        // parameters.
        Parameters parameters = (Parameters) input;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // The three kinds are unrelated subclasses, so the order of these checks doesn't change
        // which branch runs.
        if (parameters instanceof Parameters.OpenAmountParameters) {
            Parameters.OpenAmountParameters openAmount = (Parameters.OpenAmountParameters) parameters;
            // The API's flow is returned as is, with none of the wrapping the QR branch adds.
            return this.detailsRepository.startPayment(openAmount.siteId, openAmount.amount);
        }
        if (parameters instanceof Parameters.ItemCodeParameters) {
            Parameters.ItemCodeParameters itemCode = (Parameters.ItemCodeParameters) parameters;
            // Also returned as is, keyed only by site and item code.
            return this.detailsRepository.getItemCodeDetails(itemCode.siteId, itemCode.itemCode);
        }
        if (!(parameters instanceof Parameters.QRCodePaymentParameters)) {
            // Any other Parameters subclass fails here instead of returning a flow.
            throw new NoWhenBranchMatchedException();
        }
        Parameters.QRCodePaymentParameters qrPayment = (Parameters.QRCodePaymentParameters) parameters;
        // Observes the QR code limited to the state classes in PaymentMethodTypes and passes the
        // parameters along. The result is wrapped in FilterNotNullResourceFlow.
        return new FilterNotNullResourceFlow(new QrPaymentDetailsFlow(new QrDetailsFlow(this.paymentRepository.observeCodeWithErrors(qrPayment.qrCode, PaymentMethodTypes.paymentMethodTypes), qrPayment)));
    }
}
