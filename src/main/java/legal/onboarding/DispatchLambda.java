/*
 * Restart callback that picks its target by kind. Kind 0 replays PrivacyText with data as the
 * list. Any other kind casts data to j1.i0_2 and calls its a method. Both paths pass the flags
 * ch0.c.c(1), and PrivacyText registers itself with kind 0.
 */
package legal.onboarding;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {

    public final int kind;
    public final Object data;

    public DispatchLambda(Object data, int changed, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {

            case 0: 
                List list = (List) data;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();

                PrivacyTextKt.PrivacyText(list, composer, ch0.c.c(1));
                return Unit.INSTANCE;

            default: 
                j1.i0_2 action = (j1.i0_2) data;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();

                action.a(ch0.c.c(1), composer2);
                return Unit.INSTANCE;
        }
    }
}
