/*
 * Composable content for one site-type filter row: a toggleable area with a tinted background
 * around an eye-icon button that shows the item's label in upper case. The toggle callback is
 * remembered, so it is rebuilt only when onToggle or the item changes. The tint is read from a
 * State, which lets an animated colour drive the background.
 */
package app.ui.lambdas;

import androidx.compose.ui.Modifier;

import callbacks.ToggleLambda;

import components.ComposeComponents;

import composelambda.ComposableLambdaKt;

import composeruntime.Composer;
import composeruntime.State;

import fi.eventbrokers.sporttipassimobile.R;

import graphics.Color;
import graphics.RectangleShapeKt;

import java.util.Locale;

import kotlinfunctions.Function1;
import kotlinfunctions.Function2;

import kotlininternal.Intrinsics;

import kotlinlang.Unit;

import semantics.Role;

import sitetypes.SiteTypeFilter;

import theme.Dimens;
import app.theme.Typography;

public final class SiteTypeFilterItem implements Function2<Composer, Integer, Unit> {
    public final Function1<Boolean, Unit> onToggle;
    public final SiteTypeFilter.Item siteType;
    public final State<Color> tintState;

    public SiteTypeFilterItem(SiteTypeFilter.Item item, Function1<? super Boolean, Unit> function1, State<Color> state) {
        this.siteType = item;
        this.onToggle = (Function1<Boolean, Unit>) function1;
        this.tintState = state;
    }

    @Override // kotlinfunctions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // The body is skipped through skipToGroupEnd only when the low two bits of num equal 2 and
        // the composer reports that it is skipping; in every other case the row is emitted.
        if ((num.intValue() & 3) != 2 || !composer2.isSkipping()) {
            SiteTypeFilter.Item item = this.siteType;
            // Whether the row is toggled comes from item.selected, not from tintState.
            boolean z = item.selected;
            Role role = new Role(2);
            composer2.startReplaceGroup(-1314272657);
            Function1<Boolean, Unit> function1 = this.onToggle;
            // A bitwise or is used instead of ||, so both change checks always run and each
            // records its own slot.
            boolean changed = composer2.changed(function1) | composer2.changedInstance(item);
            Object x = composer2.rememberedValue();
            // Empty marks a slot that has never been written, so the first composition always
            // creates the lambda.
            if (changed || x == Composer.Companion.Empty) {
                x = new ToggleLambda(function1, 1, item);
                composer2.updateRememberedValue(x);
            }
            Function1 onValueChange = (Function1) x;
            composer2.endReplaceGroup();
            // The toggleable modifier is applied first and then the background, using the current
            // tint and a rectangle shape. Because tintState.getValue is read here, a change of
            // colour triggers recomposition.
            Modifier background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.selection.e_2.a(Modifier.Companion, z, role, onValueChange), this.tintState.getValue().value, RectangleShapeKt.RectangleShape);
            float i = Dimens.paddingVertical;
            Modifier modifier = androidx.compose.foundation.layout.e_2.d(background, Dimens.paddingHorizontal, i);
            String label = this.siteType.label;
            // Locale.ROOT makes the upper-casing independent of the device language; under a
            // Turkish locale, for example, 'i' would otherwise become a dotted capital.
            String upperCase = label.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            ComposeComponents.iconTextButton(modifier, R.drawable.ic_eye, upperCase, this.siteType.contentDescription, Typography.HeadingStyles.smallHeading.base.textStyle, ComposableLambdaKt.rememberComposableLambda(551908495, new UiCompose$SiteTypesBar$1$2$1(this.siteType), composer2), composer2, 196608);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
