/*
 * Handles a tap on a VAT class in a dialog list. A valid index stores the chosen VatClass on the
 * view model and then fires the agreement-missing event or the proceed event, depending on whether
 * the agreement is accepted. An out-of-range index logs a message and reconfigures the slider
 * instead of firing either event.
 */
package app.payment.lambdas;

import android.content.DialogInterface;

import app.payment.binding.PaymentScreenBindingBase;
import fi.velriria.mobile.payment.PaymentAgreementChecks;
import fi.velriria.mobile.payment.PaymentFragment;
import fi.velriria.mobile.payment.PaymentSliderConfigurator;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import app.common2.UnitEventHolder;
import db.amount.VatClass;

import java.util.List;

public final class VatClickListener implements DialogInterface.OnClickListener {

    public final List vatClasses;
    public final PaymentFragment fragment;

    public VatClickListener(List a, PaymentFragment b) {
        this.vatClasses = a;
        this.fragment = b;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PaymentFragment fragment = this.fragment;
        // Negative values, such as the ones Android dialogs pass for their buttons, and indexes
        // past the list's end take the else branch.
        if (which >= 0 && which < this.vatClasses.size()) {
            VatClass vat = (VatClass) this.vatClasses.get(which);
            PaymentAgreementChecks viewModel = fragment.provideViewModel();
            // The result is discarded; the call only throws NullPointerException if the view model
            // is null.
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(vat, "vat");
            // The VAT is stored before the agreement check, so the check sees the new selection.
            viewModel.setSelectedVat(vat);
            // Exactly one of the two events fires for a valid selection.
            if (!viewModel.getAgreementAccepted()) {
                viewModel.getAgreementMissingEvent().setValue(UnitEventHolder.getUnitEvent());
            } else {
                viewModel.getProceedEvent().setValue(UnitEventHolder.getUnitEvent());
            }
        } else {
            AppLogger.logger.log("VatClass not found... well this is not supposed to happen :(");
            PaymentScreenBindingBase binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Makes the same slider call as the dialog-cancel listener.
            PaymentSliderConfigurator.configureSlider(binding);
        }

    }
}
