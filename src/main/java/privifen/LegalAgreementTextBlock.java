/*
 * Restart block for LegalAgreementText. It keeps the modifier, the agreement data and the caller's
 * changed bits, and when the composer invokes it with a Composer and an Integer, it calls
 * LegalAgreementText again with those values. The Integer must be present, but its value is not
 * used.
 */
package privifen;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class LegalAgreementTextBlock implements Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final LegalAgreementData legalAgreementData;

    public final int changed;

    public LegalAgreementTextBlock(androidx.compose.ui.Modifier modifier, LegalAgreementData legalAgreementData, int changed) {
        this.modifier = modifier;
        this.legalAgreementData = legalAgreementData;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // The low bit is ORed into the stored bits before they pass through ch0.c.c, instead of
        // reusing the captured value as it is.
        int updatedChanged = ch0.c.c(this.changed | 1);
        LegalAgreementComposables.LegalAgreementText(modifier, this.legalAgreementData, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
