/*
 * Wraps the sheet body for showBottomSheetWithBack: it draws the body and then a spacer built from
 * the current window's navigation-bar insets, so the body ends above the navigation bar. It skips
 * when the low two bits of the changed value equal 2 and the composer allows skipping.
 */
package app.onboarding;

import android.view.View;

import app.analytics.SpacerKt;

import functions.Function2;

import inspector.InspectableValues;

import java.util.WeakHashMap;

import lambdas.LayoutState;

import layout.InsetsHeightModifier;
import layout.SystemInsets;
import layout.WindowInsetsHolder;

import runtime.Composer;

import stdlib.Unit;

public final class SystemBarsInsetsContent implements Function2 {
    public final LayoutState content;

    public SystemBarsInsetsContent(LayoutState content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The body is called with changed flags 0 and before the spacer, which places the
            // spacer below the body in the enclosing column.
            content.invoke(composer, 0);
            WeakHashMap<View, WindowInsetsHolder> viewMap = WindowInsetsHolder.viewMap;
            SystemInsets navigationBars = WindowInsetsHolder.Companion.current(composer).navigationBars;
            // Spacer sized to the bottom system insets
            SpacerKt.Spacer(new InsetsHeightModifier(navigationBars, InspectableValues.noInspectorInfo), composer);
        }
        return Unit.INSTANCE;
    }
}
