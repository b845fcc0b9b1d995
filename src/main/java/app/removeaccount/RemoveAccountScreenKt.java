/*
 * Builds the account removal screen in Compose. RemoveAccountScreen obtains a
 * RemoveAccountViewModel, remembers two function references bound to it, one for going back and
 * one for opening the removal page, and passes both to RemoveAccountScaffold. The scaffold draws a
 * framed, backgrounded Scaffold with the removal title, whose body is RemoveAccountBody wired to
 * the web-page callback. Each function ends its restart group by registering a lambda that calls
 * it again, so each can recompose on its own.
 */
package app.removeaccount;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;

import app.theme.ColorPalette;

import composable.LambdaFactory;

import fi.eventbrokers.sporttipassimobile.R;

import frame.ScreenFrame;

import functions.Function0;
import functions.Function2;

import graphics.RectangleShape;

import injection.ViewModelOwnerFactory;
import injection.ViewModelResolver;

import internal.Reflection;

import lang.Unit;

import lifecycle.ViewModel;
import lifecycle.ViewModelStoreOwner;

import reflect.KFunction;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScope;

import scope.Scope;

import scoping.ScopeProvider;

import screens.ScaffoldKt;

import ui.viewmodel.ViewModelStoreOwnerLocal;

import viewmodel.ViewModelOwner;

public final class RemoveAccountScreenKt {
    public static final void RemoveAccountScaffold(final Function0<Unit> function0, final Function0<Unit> function02, Composer composer, final int i) {
        ComposerImpl composer2 = composer.startRestartGroup(1483376684);
        // Each callback contributes 4 or 32 when its instance changed and 2 or 16 when it did not.
        // With both unchanged and i = 0 the combination is 18 and the group may skip; a changed
        // callback drops bit 2 or 16, so the frame is rebuilt.
        int i2 = composer2.changedInstance(function0) ? 4 : 2;
        int i3 = composer2.changedInstance(function02) ? 32 : 16;
        if (((i2 | i | i3) & 0x13) == 18 && composer2.isSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            ScreenFrame.Frame(null, LambdaFactory.create(1753167734, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer3 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        if (composer3.isSkipping()) {
                            composer3.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                    }
                    long colorSlot07 = ColorPalette.colorSlot07;
                    RectangleShape.Rectangle rectangleShape = RectangleShape.INSTANCE;
                    Modifier background = BackgroundKt.b(Modifier.Companion.a, colorSlot07, rectangleShape);
                    Function0<Unit> function03 = function0;
                    Function0<Unit> function04 = function02;
                    // The first callback goes straight to Scaffold, while the second reaches only
                    // the body lambda.
                    ScaffoldKt.Scaffold(background, function03, R.string.remove_account_title, LambdaFactory.create(416222842, new RemoveAccountBody(function04), composer3), composer3, 3072);
                    return Unit.INSTANCE;
                }
            }, composer2), composer2, 48);
        }
        // When a restart scope is returned, its block is set so a restart calls the scaffold again
        // with the same callbacks.
        RecomposeScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new RemoveAccountDialogLambda(function0, function02, i);
        }
    }

    public static final void RemoveAccountScreen(RemoveAccountViewModel removeAccountViewModel, Composer composer, int i) {
        ComposerImpl composer2 = composer.startRestartGroup(-1802287445);
        // (i | 2) & 3 gives 2 when the value-1 bit of i is clear and 3 when it is set, so skipping
        // is possible only with that bit clear.
        int i3 = (i | 2) & 3;
        if (i3 == 2 && composer2.isSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaultsReplaceableGroup();
            // With the value-1 bit set and defaults still valid, the caller's view model is kept.
            // Otherwise one is resolved from the current ViewModelStoreOwner and scope, replacing
            // the argument even when it is non-null.
            if ((i & 1) != 0 && !composer2.defaultsInvalid()) {
                composer2.skipToGroupEnd();
            } else {
                composer2.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner current = ViewModelStoreOwnerLocal.getCurrent(composer2);
                // Resolution needs a ViewModelStoreOwner in the composition; without one,
                // composing the screen throws IllegalStateException.
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                ViewModelOwner from = ViewModelOwnerFactory.from(current);
                Scope currentScope = ScopeProvider.currentScope(composer2);
                ViewModel viewModel = ViewModelResolver.resolve(Reflection.factory.getOrCreateKotlinClass(RemoveAccountViewModel.class), current.getViewModelStore(), null, from, currentScope, null);
                composer2.endReplaceableGroup(false);
                removeAccountViewModel = (RemoveAccountViewModel) viewModel;
            }
            RemoveAccountViewModel removeAccountViewModel3 = removeAccountViewModel;
            composer2.endDefaultsGroup();
            composer2.startReplaceableGroup(-1391944316);
            // The go-back reference is remembered in the slot table and rebuilt only when the view
            // model changed or the slot is still empty, so recomposition keeps the same callback
            // object.
            boolean changed = composer2.changed(removeAccountViewModel3);
            Object rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.Empty) {
                GoBackFunction goBackFunction = new GoBackFunction(0, removeAccountViewModel3, RemoveAccountViewModel.class, "goBack", "goBack()V", 0);
                composer2.updateRememberedValue(goBackFunction);
                rememberedValue = goBackFunction;
            }
            KFunction goBack = (KFunction) rememberedValue;
            composer2.endReplaceableGroup(false);
            Function0<Unit> function0 = (Function0) goBack;
            composer2.startReplaceableGroup(-1391942608);
            boolean changed2 = composer2.changed(removeAccountViewModel3);
            Object rememberedValue2 = composer2.rememberedValue();
            // The same remembering rule applies to the web-page reference, kept in its own
            // replaceable group so the two slots stay separate.
            if (changed2 || rememberedValue2 == Composer.Companion.Empty) {
                rememberedValue2 = new OpenRemovalWebPageFunction(0, removeAccountViewModel3, RemoveAccountViewModel.class, "openRemovalWebPage", "openRemovalWebPage()V", 0);
                composer2.updateRememberedValue(rememberedValue2);
            }
            KFunction openRemovalWebPage = (KFunction) rememberedValue2;
            composer2.endReplaceableGroup(false);
            RemoveAccountScaffold(function0, (Function0) openRemovalWebPage, composer2, 0);
            // Writing the view model back makes the restart block capture the resolved instance
            // rather than the original argument.
            removeAccountViewModel = removeAccountViewModel3;
        }
        RecomposeScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new RemoveAccountScreenLambda(removeAccountViewModel, i);
        }
    }
}
