/*
 * When it is called with a composer, it re-runs a composable using the arguments it stored. Mode 0
 * casts the two fields back to the UI state and the activate function for
 * BenefitLinkingScreen.Content. Any other mode casts them to a section item and a modifier for
 * SectionKt.Section. Both branches compute their flags with ch0.c.c(1) and ignore obj2.
 */
package linking;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.e_2;

import app.activation.EmailActivationUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import section.SectionKt;
import section.SectionModel;

// Restart block shared by two composables; mode selects the one that is re-invoked.
public final class ContentInvoker implements Function2 {
    public final int mode;
    /**
     * This field's type depends on mode: it must be an EmailActivationUiState in mode 0 and a
     * SectionModel.Item otherwise, or the cast throws.
     */
    public final Object $state;
    public final Object $activate;

    public ContentInvoker(int i, int mode, Object state, Object activate) {
        this.mode = mode;
        this.$state = state;
        this.$activate = activate;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                EmailActivationUiState emailActivationUiState = (EmailActivationUiState) this.$state;
                Function1 function1 = (Function1) this.$activate;
                Composer composer = (Composer) obj;
                BenefitLinkingScreen.Content(emailActivationUiState, function1, composer, ch0.c.c(1));
                return Unit.INSTANCE;
            }
            // Every mode other than 0 takes this section path, not just mode 1.
            default: {
                SectionModel.Item item = (SectionModel.Item) this.$state;
                e_2 modifier = (e_2) this.$activate;
                Composer composer = (Composer) obj;
                SectionKt.Section(item, modifier, composer, ch0.c.c(1));
                return Unit.INSTANCE;
            }
        }
    }
}
