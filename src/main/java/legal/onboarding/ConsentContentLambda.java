/*
 * Captures the state, content and two callbacks of a LegalAgreementPanel.Content call. It replays
 * that call when invoked with a composer, always with the fixed flag value ch0.c.c(1).
 */
package legal.onboarding;

import androidx.compose.runtime.Composer;

import privifen.LegalAgreementState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConsentContentLambda implements Function2 {

    public final LegalAgreementState state;
    public final Function2 content;
    public final Function1 onLinkClick;
    public final Function0 onContinue;

    public ConsentContentLambda(LegalAgreementState state, Function2 content, Function1 onLinkClick, Function0 onContinue, int changed) {
        this.state = state;
        this.content = content;
        this.onLinkClick = onLinkClick;
        this.onContinue = onContinue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // The Integer second argument is only cast-checked above; its value never reaches Content.
        LegalAgreementPanel.Content(state, content, onLinkClick, onContinue, composer, ch0.c.c(1));

        return Unit.INSTANCE;
    }
}
