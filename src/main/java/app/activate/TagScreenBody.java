/*
 * Renders the NFC tag screen for one NfcResults state. It sets up a background column node from
 * ColorPalette.background, then picks content by the state's subclass. Activation shows the bottom
 * bar and activate form, and deactivation shows the bottom bar and delete button. The inactive
 * state shows the scan screen, plus showScreen when NFC is off, while the activating and removing
 * states show only a spacer. Every callback handed down is a reference bound to the same
 * NfcViewModel, taken from x() and rebuilt only when z(viewModel) is true or x() returns the
 * l2.k_2.a_2.a marker.
 */
package app.activate;

import app.theme.ColorPalette;
import f3.r1_2;
import f3.r1_2$a;
import fi.eventbrokers.sporttipassimobile.R;
import i1.x2_2;
import l2.g2_2;
import l2.k_2$a_2$a;
import l2.l4_2;
import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class TagScreenBody implements oh0.p_2 {
    public final NfcResults $uiState;
    public final NfcViewModel $viewModel;

    public TagScreenBody(final NfcResults uiState, final NfcViewModel viewModel) {
        this.$uiState = uiState;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object y(final Object o, final Object changedFlags) {
        final l2.k_2 composer = (l2.k_2) o;
        // When the low two bits of changedFlags equal 2 and composer.i() is true, only
        // composer.F() runs and nothing is laid out. For example, flags 6 have low bits 2, while
        // flags 3 have low bits 3 and always render.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.i()) {
            composer.F();
        }
        else {
            final long backgroundColor = ColorPalette.background;
            final r1_2$a rectangleShape = r1_2.a;
            final androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(androidx.compose.ui.e_2.a_2.a, backgroundColor, rectangleShape);
            final q1.u_2 measurePolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, composer, 0);
            final int compositeKeyHash = Long.hashCode(composer.k());
            final g2_2 localMap = composer.o();
            final androidx.compose.ui.e_2 materialized = androidx.compose.ui.c.c(background, composer);
            final d0_2$a nodeConstructor = y3.g_2.a_2.b_5;
            // If composer.j() is null, e3.d_2.e() is called and the method then executes throw
            // null, which raises a NullPointerException if that call returns. Node setup never
            // proceeds in that case.
            if (composer.j() == null) {
                e3.d_2.e();
                throw null;
            }
            composer.D();
            // composer.f() picks the branch: when true a node is created from y3.g_2.a_2.b_5
            // through A(), otherwise p() is called. The same flag later forces the key-hash write.
            if (composer.f()) {
                composer.A(nodeConstructor);
            }
            else {
                composer.p();
            }
            // The measure policy, local map and materialized modifier are each applied through
            // l4_2.a with their own y3.g_2.a_2 setter, with the key-hash step between the second
            // and third.
            l4_2.a(measurePolicy, composer, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composer, y3.g_2.a_2.f_4);
            final g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            // compositeKeyHash is the hash of composer.k(). It goes through x2_2.c only when
            // composer.f() is true or it differs from the current composer.x() value.
            if (composer.f() || !ph0.k_2.c(composer.x(), compositeKeyHash)) {
                x2_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materialized, composer, y3.g_2.a_2.d_4);
            final NfcResults uiState = this.$uiState;
            final k_2$a_2$a empty = l2.k_2.a_2.a;
            final NfcViewModel viewModel = this.$viewModel;
            if (uiState instanceof NfcResults.ActivationResult) {
                // Every M(...) call in the branches below is followed by a matching G() before the
                // branch ends, including in the unknown-state branch before it throws. A new
                // branch or callback must keep that pairing.
                composer.M(657415378);
                composer.M(436854876);
                final boolean backChanged = composer.z(viewModel);
                Object onBack = composer.x();
                // When neither condition holds, the object x() returned is used as is. Otherwise a
                // new GoBackReference is built, handed to r() and used, and it calls navigateHome
                // although labelled goBack.
                if (backChanged || onBack == empty) {
                    final GoBackReference reference = new GoBackReference(0, viewModel, NfcViewModel.class, "goBack", "goBack()V", 0);
                    composer.r(reference);
                    onBack = reference;
                }
                composer.G();
                // The bottom bar here uses R.string.tag_activate_description, while the
                // deactivation branch uses tag_delete_description.
                ActivateScreenKt.showBottomBar(uiState, R.string.tag_activate_description, (oh0.a_2) onBack, composer, 0);
                final NfcResults.ActivationResult activationResult = (NfcResults.ActivationResult) uiState;
                composer.M(436860135);
                final boolean inputChanged = composer.z(viewModel);
                Object onInputChanged = composer.x();
                if (inputChanged || onInputChanged == empty) {
                    // TagInputChangedReference is built with arity 1 because it receives the typed
                    // text; every other reference here has arity 0.
                    final TagInputChangedReference reference = new TagInputChangedReference(1, viewModel, NfcViewModel.class, "onTagInputChanged", "onTagInputChanged(Ljava/lang/String;)V", 0);
                    composer.r(reference);
                    onInputChanged = reference;
                }
                composer.G();
                composer.M(436862602);
                final boolean activateChanged = composer.z(viewModel);
                Object onActivateTag = composer.x();
                if (activateChanged || onActivateTag == empty) {
                    final ActivateTagReference reference = new ActivateTagReference(0, viewModel, NfcViewModel.class, "onActivateTagClicked", "onActivateTagClicked()V", 0);
                    composer.r(reference);
                    onActivateTag = reference;
                }
                composer.G();
                composer.M(436864931);
                final boolean scanChanged = composer.z(viewModel);
                Object onScanClicked = composer.x();
                if (scanChanged || onScanClicked == empty) {
                    final ScanClickReference reference = new ScanClickReference(0, viewModel, NfcViewModel.class, "onScanClicked", "onScanClicked()V", 0);
                    composer.r(reference);
                    onScanClicked = reference;
                }
                composer.G();
                // showActivateForm gets the state cast to ActivationResult plus the three
                // references, each cast back from its Object slot.
                ActivateScreenKt.showActivateForm(activationResult, (oh0.l_2) onInputChanged, (oh0.a_2) onActivateTag, (oh0.a_2) onScanClicked, composer, 0);
                composer.G();
            }
            else if (uiState instanceof NfcResults.DeactivationResult) {
                composer.M(658031782);
                composer.M(436874844);
                final boolean backChanged = composer.z(viewModel);
                Object onBack = composer.x();
                if (backChanged || onBack == empty) {
                    // Deactivation builds GoBackDeleteReference and RemoveTagReference with
                    // variant 0. That selects their NfcViewModel behaviour, navigateHome and tag
                    // removal, rather than the ResultsCallback or payment paths.
                    final GoBackDeleteReference reference = new GoBackDeleteReference(0, viewModel, NfcViewModel.class, "goBack", "goBack()V", 0, 0);
                    composer.r(reference);
                    onBack = reference;
                }
                composer.G();
                ActivateScreenKt.showBottomBar(uiState, R.string.tag_delete_description, (oh0.a_2) onBack, composer, 0);
                final NfcResults.DeactivationResult deactivationResult = (NfcResults.DeactivationResult) uiState;
                composer.M(436880072);
                final boolean removeChanged = composer.z(viewModel);
                Object onRemoveTag = composer.x();
                if (removeChanged || onRemoveTag == empty) {
                    final RemoveTagReference reference = new RemoveTagReference(0, viewModel, NfcViewModel.class, "onRemoveTagClicked", "onRemoveTagClicked()V", 0, 0);
                    composer.r(reference);
                    onRemoveTag = reference;
                }
                composer.G();
                ActivateScreenKt.showDeleteButton(deactivationResult, (oh0.a_2) onRemoveTag, composer, 0);
                composer.G();
            }
            else if (uiState instanceof NfcResults.InactiveResult) {
                composer.M(658508841);
                composer.M(436884741);
                // When nfcEnabled is false, settings, inactive and back references are built and
                // passed to showScreen. ConfirmPaymentReference with variant 0 supplies the
                // goToNfcInactiveScreen call. Whatever nfcEnabled is, showScanScreen is rendered
                // afterwards with an NfcInactiveReference.
                if (!((NfcResults.InactiveResult) uiState).nfcEnabled) {
                    composer.M(436887909);
                    final boolean settingsChanged = composer.z(viewModel);
                    Object onNfcSettings = composer.x();
                    if (settingsChanged || onNfcSettings == empty) {
                        final GoToNfcSettingsReference reference = new GoToNfcSettingsReference(0, viewModel, NfcViewModel.class, "goToNfcSettings", "goToNfcSettings()V", 0);
                        composer.r(reference);
                        onNfcSettings = reference;
                    }
                    composer.G();
                    composer.M(436890059);
                    final boolean inactiveChanged = composer.z(viewModel);
                    Object onNfcInactive = composer.x();
                    if (inactiveChanged || onNfcInactive == empty) {
                        final ConfirmPaymentReference reference = new ConfirmPaymentReference(0, viewModel, NfcViewModel.class, "goToNfcInactiveScreen", "goToNfcInactiveScreen()V", 0, 0);
                        composer.r(reference);
                        onNfcInactive = reference;
                    }
                    composer.G();
                    composer.M(436892412);
                    final boolean backChanged = composer.z(viewModel);
                    Object onBack = composer.x();
                    if (backChanged || onBack == empty) {
                        final GoBackNfcReference reference = new GoBackNfcReference(0, viewModel, NfcViewModel.class, "goBack", "goBack()V", 0);
                        composer.r(reference);
                        onBack = reference;
                    }
                    composer.G();
                    ActivateScreenKt.showScreen((oh0.a_2) onNfcSettings, (oh0.a_2) onNfcInactive, (oh0.a_2) onBack, composer, 0);
                }
                composer.G();
                composer.M(436897259);
                final boolean scanChanged = composer.z(viewModel);
                Object onNfcInactive = composer.x();
                if (scanChanged || onNfcInactive == empty) {
                    final NfcInactiveReference reference = new NfcInactiveReference(0, viewModel, NfcViewModel.class, "goToNfcInactiveScreen", "goToNfcInactiveScreen()V", 0);
                    composer.r(reference);
                    onNfcInactive = reference;
                }
                composer.G();
                ActivateScreenKt.showScanScreen((oh0.a_2) onNfcInactive, composer, 0);
                composer.G();
            }
            else if (uiState instanceof NfcResults.ActivatingResult) {
                // ActivatingResult and RemovingResult are set by ActivateTagReference and
                // RemoveTagReference before their work starts, and both render only showSpacer(0).
                composer.M(436901370);
                ActivateScreenKt.showSpacer(0, composer);
                composer.G();
            }
            else {
                // Any NfcResults outside the five handled subclasses closes its group and throws
                // ah0.o_2.
                if (!(uiState instanceof NfcResults.RemovingResult)) {
                    composer.M(436848199);
                    composer.G();
                    throw new ah0.o_2();
                }
                composer.M(436903706);
                ActivateScreenKt.showSpacer(0, composer);
                composer.G();
            }
            // composer.s() is reached after every branch that does not throw and follows the D()
            // call made before node setup.
            composer.s();
        }
        return ah0.i0_2.a;
    }
}
