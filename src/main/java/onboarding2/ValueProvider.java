/*
 * Zero-argument supplier chosen by kind: kind 0 returns the status of the source's view-model
 * scope, and any other kind resolves the source as a ScreenModel.
 */
package onboarding2;

import base.BaseModel;
import functions.Fn0;
import scopes.ScopeStatus;
import screens.ScreenModel;
import viewmodels.ViewModelScopes;

public final class ValueProvider implements Fn0 {
    public final int kind;
    /**
     * Must be an OnboardingViewModel for kind 0 and a ScreenModel for any other kind, or the cast
     * in invoke throws.
     */
    public final BaseModel source;

    public ValueProvider(BaseModel source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ScopeStatus.of(ViewModelScopes.scopeOf((OnboardingViewModel) this.source));
            default:
                return ScreenModel.resolve((ScreenModel) this.source);
        }
    }
}
