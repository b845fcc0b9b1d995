/*
 * Holds the arguments of one AgreementList call. When invoked with a composer and an Integer, it
 * calls AgreementList again with them, so a recomposition redraws the list exactly as it was last
 * drawn.
 */
package legal.onboarding;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AgreementListLambda implements Function2 {

    public final ArrayList agreements;
    public final Function2 onToggleChange;
    public final Function1 onAgreementClick;
    public final int changedFlags;

    public AgreementListLambda(ArrayList agreements, Function1 onAgreementClick, Function2 onToggleChange, int changed) {
        this.agreements = agreements;
        this.onAgreementClick = onAgreementClick;
        this.onToggleChange = onToggleChange;
        this.changedFlags = changed;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // The stored flags are passed on with bit 1 ORed in, after going through ch0.c.c.
        AgreementListKt.AgreementList(agreements, onAgreementClick, onToggleChange, composer, ch0.c.c(changedFlags | 1));

        return Unit.INSTANCE;
    }
}
