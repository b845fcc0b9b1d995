/*
 * Turns external payment parameters into navigation to the external payment screen. Case 0 builds
 * the payment URL through PaymentApi, using the call that fits the parameter subtype. It then
 * collects email, benefit category, confirmation flags, payment mode, amount and kind from the
 * PaymentAgreementChecks fields into an ExternalPaymentData, navigates with that data, and returns
 * the parameters unchanged. Any other caseIndex ignores the argument and constructs a t1.u_2 from
 * target.
 */
package app.payment.lambdas;

import app.menu.Direction;
import app.menu.NavigationCommand;
import app.payment6.ExternalPaymentData;
import app.paymentflow.PaymentInfo;
import benefit.Capability;
import db.amount.Amount;
import db.amount.Amounts;
import db.amount.VatClass;
import domain.resource.Resource;
import fi.velriria.mobile.payment.PaymentAgreementChecks;
import fi.eventbrokers.sporttipassimobile.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import payment.PaymentApi;
import payment.PaymentParameters.ExternalPaymentParameters;
import paymentdetails.PaymentDetails;
import paymentdetails.PaymentModeOption;

/**
 * caseIndex selects the branch in invoke, and target is cast to whatever type that branch needs,
 * so the constructor's two arguments must match.
 */
public final class ExternalPaymentNavigator implements Function1 {
    public final int caseIndex;
    public final Object target;

    public ExternalPaymentNavigator(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String buildExternalPaymentUrl;
        switch (this.caseIndex) {
            case 0:
                ExternalPaymentParameters externalPaymentParameters = (ExternalPaymentParameters) obj;
                Intrinsics.checkNotNullParameter(externalPaymentParameters, "externalPaymentParameters");
                boolean z = externalPaymentParameters instanceof ExternalPaymentParameters.OpenAmountExternalPaymentParameters;
                PaymentAgreementChecks paymentAgreementChecks = (PaymentAgreementChecks) this.target;
                // Stays null when the view model has no VAT class, in which case both URL builders
                // receive a null vatClassId.
                Integer vatClassId = null;
                // An open-amount payment passes both the missing amount and the open amount to
                // buildPaymentUrl.
                if (z) {
                    PaymentApi paymentApi = paymentAgreementChecks.paymentApi;
                    ExternalPaymentParameters.OpenAmountExternalPaymentParameters openAmountExternalPaymentParameters = (ExternalPaymentParameters.OpenAmountExternalPaymentParameters) externalPaymentParameters;
                    String str2 = openAmountExternalPaymentParameters.externalPaymentUrl;
                    long siteId = openAmountExternalPaymentParameters.siteId;
                    Amount missingAmount = openAmountExternalPaymentParameters.missingAmount;
                    Amount openAmount = openAmountExternalPaymentParameters.openAmount;
                    VatClass vatClass = paymentAgreementChecks.getVatClass();
                    if (vatClass != null) {
                        vatClassId = Integer.valueOf(vatClass.id);
                    }
                    buildExternalPaymentUrl = paymentApi.buildPaymentUrl(str2, siteId, missingAmount, openAmount, vatClassId);
                } else if (externalPaymentParameters instanceof ExternalPaymentParameters.ItemCodeExternalPaymentParameters) {
                    PaymentApi paymentApi2 = paymentAgreementChecks.paymentApi;
                    ExternalPaymentParameters.ItemCodeExternalPaymentParameters itemCodeExternalPaymentParameters = (ExternalPaymentParameters.ItemCodeExternalPaymentParameters) externalPaymentParameters;
                    String str3 = itemCodeExternalPaymentParameters.externalPaymentUrl;
                    long siteId2 = itemCodeExternalPaymentParameters.siteId;
                    Amount missingAmount2 = itemCodeExternalPaymentParameters.missingAmount;
                    long itemCode = itemCodeExternalPaymentParameters.itemCode;
                    VatClass vatClass2 = paymentAgreementChecks.getVatClass();
                    if (vatClass2 != null) {
                        vatClassId = Integer.valueOf(vatClass2.id);
                    }
                    buildExternalPaymentUrl = paymentApi2.buildExternalPaymentUrl(str3, siteId2, missingAmount2, itemCode, vatClassId, null);
                } else {
                    // Only the open-amount and item-code subtypes are handled, and any other
                    // subtype throws.
                    throw new NoWhenBranchMatchedException();
                }
                // Read through the common getter so that the same line serves both subtypes.
                long siteId3 = externalPaymentParameters.getSiteId();
                String str4 = (String) paymentAgreementChecks.userEmailField.get();
                // A missing email is passed on as an empty string, never as null.
                if (str4 == null) {
                    str4 = "";
                }
                PaymentInfo paymentInfo = (PaymentInfo) paymentAgreementChecks.paymentInfoField.get();
                Capability benefitCategory = paymentInfo != null ? paymentInfo.benefitCategory : null;
                // Comparing against TRUE with areEqual turns both null and FALSE into false;
                // confirmedFlag follows the same rule.
                boolean confirmed = Intrinsics.areEqual(paymentAgreementChecks.confirmedField.get(), Boolean.TRUE);
                boolean confirmedFlag = Intrinsics.areEqual(paymentAgreementChecks.confirmedFlagField.get(), Boolean.TRUE);
                PaymentModeOption paymentModeOption = paymentAgreementChecks.getPaymentModeOption();
                Resource detailsResource = (Resource) paymentAgreementChecks.detailsField.get();
                PaymentDetails paymentDetails;
                Amounts amounts;
                Amount amount;
                // amount is null when the details resource, its data or its amounts are missing.
                if (detailsResource != null && (paymentDetails = (PaymentDetails) detailsResource.data) != null && (amounts = paymentDetails.amounts) != null) {
                    amount = amounts.amount;
                } else {
                    amount = null;
                }
                // The kind is read from selectedInfoField, not paymentInfoField; the paymentInfo
                // variable is reused for it. The confirmation navigation id is carried inside the
                // data object.
                ExternalPaymentData externalPaymentData = new ExternalPaymentData(buildExternalPaymentUrl, siteId3, str4, benefitCategory, confirmed, confirmedFlag, paymentModeOption, amount, (paymentInfo = (PaymentInfo) paymentAgreementChecks.selectedInfoField.get()) != null ? paymentInfo.kind : null, externalPaymentParameters.getPaymentLocation(), R.id.external_payment_to_confirmation);
                // The data is attached as the ARGUMENT_EXTERNAL_PAYMENT argument of the
                // payment_to_external_payment direction.
                paymentAgreementChecks.navigate(new NavigationCommand.ToDirectionsCommand(Direction.DirectionsBuilder.create(R.id.payment_to_external_payment, new Pair("ARGUMENT_EXTERNAL_PAYMENT", externalPaymentData)), false, 14));
                return externalPaymentParameters;
            default:
                // The argument is not used on this path.
                return new t1.u_2((t1.w_2.a_2) this.target);
        }
    }
}
