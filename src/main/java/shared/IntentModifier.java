package shared;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adjusts the intent of an activity that a navigation command starts. The logout that the backend
 * forces (LogoutAction, kind 1) opens the login from its start, as the settings' logout does.
 */
public final class IntentModifier implements Function1<Intent, Unit> {
    public final int kind;

    public IntentModifier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Intent intent) {
        intent.putExtra("ONBOARDING_START", true);
        return Unit.INSTANCE;
    }
}
