package onboarding2;

import actions.ScreenActions;
import composition.ComposeContext;

public final class EmptyContentRenderer extends ScreenView<ScreenActions> {
    public EmptyContentRenderer(Object obj) {
        super(obj);
    }

    @Override
    public final void render(ComposeContext composer) {
        composer.beginGroup(-728796953);
        composer.endGroup();
    }
}
