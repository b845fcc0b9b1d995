/*
 * Turns item-code payment parameters into a flow. createFlow accepts only the online item-code
 * variant, forwards its fields in order to repository.createExternalPayment, and wraps the result
 * together with this use case in an OnlinePaymentFlow.
 */
package app.payment2;

import ah0.NoWhenBranchMatchedException;

import domain.resource.UseCase;

import mk0.g_2;

import payment.PaymentApi;

import ph0.Intrinsics;

import qk0.b_2;

import settings.UtilApi;

import units.UnitTypeHelper;

public final class PaymentParametersMapper extends UseCase {
    public final PaymentApi repository;
    public final UtilApi settings;
    public final UnitTypeHelper converter;

    public PaymentParametersMapper(PaymentApi repository, UtilApi settings, UnitTypeHelper converter) {
        super(b_2.c);
        this.repository = repository;
        this.settings = settings;
        this.converter = converter;
    }

    @Override
    public final g_2 createFlow(Object params) {
        // The cast runs before the null check, so a wrong type fails with ClassCastException,
        // while null passes the cast and then fails the check.
        PaymentParameters.ItemCodePaymentParameters parameters = (PaymentParameters.ItemCodePaymentParameters) params;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        if (parameters instanceof PaymentParameters.ItemCodePaymentParameters.ItemCodeOnlinePaymentParameters) {
            PaymentParameters.ItemCodePaymentParameters.ItemCodeOnlinePaymentParameters onlineParameters = (PaymentParameters.ItemCodePaymentParameters.ItemCodeOnlinePaymentParameters) parameters;
            // allowDuplicates, location, userEmail and userDetails are passed unchanged, nulls
            // included.
            return new OnlinePaymentFlow(repository.createExternalPayment(onlineParameters.siteId, onlineParameters.employeeId, onlineParameters.itemCode, onlineParameters.vatClass, onlineParameters.allowDuplicates, onlineParameters.location, onlineParameters.userEmail, onlineParameters.userDetails), this);
        }
        // Reached for any other subclass of ItemCodePaymentParameters.
        throw new NoWhenBranchMatchedException();
    }
}
