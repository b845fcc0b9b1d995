package app.viewmodel;

import app.otp.OtpViewModel;

import fi.velriria.mobile.otp.v2.OneTimePasswordFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.viewmodel.GetViewModelKt;

/**
 * Lazy initializers by kind. Kind 1 (carrying the OTP v2 screen): the screen's OtpViewModel from
 * Koin, kept in the fragment's view model store, handed to the screen's vmInitializer when the
 * screen was made with one.
 */
public final class OtpViewModelInitializer implements Function0<OtpViewModel> {
    public final int kind;
    public final Object target;

    public OtpViewModelInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final OtpViewModel invoke() {
        switch (this.kind) {
            case 1: {
                OneTimePasswordFragment fragment = (OneTimePasswordFragment) this.target;
                OtpViewModel viewModel = (OtpViewModel) GetViewModelKt.resolveViewModel(
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OtpViewModel.class),
                        fragment.getViewModelStore(), null, fragment.getDefaultViewModelCreationExtras(), null,
                        AndroidKoinScopeExtKt.getKoinScope(fragment), null);
                Function1<? super OtpViewModel, kotlin.Unit> vmInitializer = fragment.vmInitializer;
                if (vmInitializer != null) {
                    vmInitializer.invoke(viewModel);
                }
                return viewModel;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
