/*
 * Screen view whose content is an empty replace group, so it draws nothing while keeping the group
 * start and end balanced.
 */
package onboarding2;

import androidx.compose.runtime.Composer;

public final class EmptyContentRenderer extends ScreenView<Object> {
    public EmptyContentRenderer(Object obj) {
        super(obj);
    }

    @Override
    public final void Content(Composer composer) {
        composer.startReplaceGroup(-728796953);
        composer.endReplaceGroup();
    }
}
