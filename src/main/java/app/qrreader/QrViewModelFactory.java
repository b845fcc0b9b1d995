/*
 * Factory function that builds a QrScannerViewModel from the first argument by fetching
 * QrCameraSetup, QrCodeRepository and PaymentStateMachine through viewModel.a, each keyed by
 * d0_2.a.b of the class. The second argument is null-checked and otherwise not read.
 */
package app.qrreader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.calmetia.state.PaymentStateMachine;

import ph0.d0_2;

import qrcode.QrCodeRepository;

public final class QrViewModelFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        zm0.a_2 viewModel = (zm0.a_2) obj;
        vm0.a_2 it = (vm0.a_2) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new QrScannerViewModel((QrCameraSetup) viewModel.a(d0_2.a.b(QrCameraSetup.class), null, null), (QrCodeRepository) viewModel.a(d0_2.a.b(QrCodeRepository.class), null, null), (PaymentStateMachine) viewModel.a(d0_2.a.b(PaymentStateMachine.class), null, null));
    }

}
