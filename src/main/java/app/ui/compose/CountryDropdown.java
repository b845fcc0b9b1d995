/*
 * Composes an error display for an ErrorMessage through a factory object and an update object,
 * both kept in composer slots and rebuilt only when an input they use reports a change. The method
 * first folds each argument into the dirty bit set, using either the caller's changed bits or a
 * fresh comparison. It then either skips, or resolves the defaults, converts spacing to a pixel
 * count and reads a remembered dismissed flag that gates the whole display. On both paths it ends
 * by handing the recompose scope an ErrorViewParamsCall built from the resolved values and the
 * original changed and defaults.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.ErrorMessage;
import model.FundingSource;

public final class CountryDropdown {
    public static final void countryDropdown(androidx.compose.ui.e_2 modifier, ErrorMessage errorMessage, Integer textRes, int variant,
            boolean enabled, x4.f_2 spacing, boolean compact, boolean inline, Function1<? super FundingSource, Unit> onAction,
            l2.k_2 composer, int changed, int defaults) {
        l2.n_2 composerImpl = composer.h(-355019622);
        // Bit 1 of defaults means no modifier was given; dirty then takes 6, so the modifier is
        // never compared, and the full path swaps in the value held in e_2.a_2.a.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.L(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The error message bits are filled only when the caller left the 48 bits clear; bit 64 of
        // changed selects the z comparison over L, and the result adds 32 or 16.
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.L(errorMessage) : composerImpl.z(errorMessage)) ? 32 : 16;
        }
        int textResDefault = defaults & 4;
        Integer textResValue;
        if (textResDefault != 0) {
            dirty |= 384;
            // The null default for textRes is applied only on the non-skipped path, so on a skip
            // textResValue stays the argument as passed.
            textResValue = textRes;
        } else if ((changed & 384) == 0) {
            textResValue = textRes;
            dirty |= composerImpl.L(textRes) ? 256 : 128;
        } else {
            textResValue = textRes;
        }
        // variant has no defaults bit, so it is compared every time unless the caller already set
        // its 3072 bits.
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.d(variant) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 16;
        if (enabledDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.a(enabled) ? 16384 : 8192;
        }
        int spacingDefault = defaults & 32;
        x4.f_2 spacingValue;
        if (spacingDefault != 0) {
            dirty |= 196608;
            spacingValue = spacing;
        } else {
            spacingValue = spacing;
            if ((changed & 196608) == 0) {
                dirty |= composerImpl.L(spacing) ? 131072 : 65536;
            }
        }
        int compactDefault = defaults & 64;
        if (compactDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composerImpl.a(compact) ? 1048576 : 524288;
        }
        int inlineDefault = defaults & 128;
        if (inlineDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composerImpl.a(inline) ? 8388608 : 4194304;
        }
        // onAction is compared with z rather than L, adding 67108864 when that returns true and
        // 33554432 otherwise.
        int onActionDefault = defaults & 256;
        Function1 onActionValue;
        if (onActionDefault != 0) {
            dirty |= 100663296;
            onActionValue = onAction;
        } else {
            onActionValue = onAction;
            if ((changed & 100663296) == 0) {
                dirty |= composerImpl.z(onAction) ? 67108864 : 33554432;
            }
        }
        androidx.compose.ui.e_2 modifierValue;
        if ((dirty & 38347923) == 38347922 && composerImpl.i()) {
            composerImpl.F();
            modifierValue = modifier;
        } else {
            if (modifierDefault != 0) {
                modifierValue = androidx.compose.ui.e_2.a_2.a;
            } else {
                modifierValue = modifier;
            }
            // Defaults are textRes null, enabled false, spacing null, compact false, inline false
            // and onAction null, each applied only when its defaults bit is set; for example
            // defaults 16 forces enabled to false whatever was passed.
            Integer spacingPx = null;
            if (textResDefault != 0) {
                textResValue = null;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (spacingDefault != 0) {
                spacingValue = null;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            if (inlineDefault != 0) {
                inline = false;
            }
            if (onActionDefault != 0) {
                onActionValue = null;
            }
            x4.c density = (x4.c) composerImpl.m(z3.z1_2.h_4);
            // spacingPxValue is density.m0 of spacingValue.a, or 0 when spacing is null, so the
            // default spacing always yields 0.
            if (spacingValue != null) {
                spacingPx = density.m0(spacingValue.a);
            }
            int spacingPxValue;
            if (spacingPx != null) {
                spacingPxValue = spacingPx;
            } else {
                spacingPxValue = 0;
            }
            composerImpl.M(1976298221);
            // The dismissed holder is created with FALSE only when the slot returns the empty
            // marker, so later passes reuse the same holder and its current value.
            Object dismissedValue = composerImpl.x();
            l2.k_2.a_2.a empty = l2.k_2.a_2.a;
            if (dismissedValue == empty) {
                dismissedValue = et.r1_2.h(Boolean.FALSE);
                composerImpl.r(dismissedValue);
            }
            l2.s1_2 dismissed = (l2.s1_2) dismissedValue;
            composerImpl.V(false);
            // The view is only shown while the flag is still false.
            if (!(Boolean) dismissed.getValue()) {
                androidx.compose.ui.e_2 viewModifier = androidx.compose.foundation.layout.f_2.m(modifierValue.n(androidx.compose.foundation.layout.f_2.a));
                composerImpl.M(1976305341);
                int variantBits = dirty & 7168;
                int errorBits = dirty & 112;
                boolean variantChanged = variantBits == 2048;
                // errorChanged repeats the z comparison when bit 64 is set, mirroring how the
                // error bits were built; spacingPxValue is compared afresh through d because it is
                // derived here and has no bits in dirty.
                boolean errorChanged = errorBits == 32 || (dirty & 64) != 0 && composerImpl.z(errorMessage);
                int inlineBits = dirty & 29360128;
                int compactBits = dirty & 3670016;
                int textResBits = dirty & 896;
                boolean inputsChanged = variantChanged | errorChanged | inlineBits == 8388608 | compactBits == 1048576 | textResBits == 256 | composerImpl.d(spacingPxValue);
                int enabledBits = dirty & 57344;
                int onActionBits = dirty & 234881024;
                // The factory also depends on enabled and onAction; a pass where only enabled
                // reports a change carries 16384 and rebuilds the factory, while the dismissed
                // holder is kept.
                boolean factoryChanged = inputsChanged | enabledBits == 16384 | onActionBits == 67108864;
                Object factoryValue = composerImpl.x();
                if (factoryChanged || factoryValue == empty) {
                    // Within this method only the factory receives the dismissed holder; the
                    // configurer gets the same values without it.
                    factoryValue = new ErrorViewFactory(variant, errorMessage, inline, compact, textResValue, spacingPxValue, enabled, dismissed, onActionValue);
                    composerImpl.r(factoryValue);
                }
                Function1 factory = (Function1) factoryValue;
                composerImpl.V(false);
                composerImpl.M(1976326994);
                // This test uses the same terms as the factory test, so both objects are rebuilt
                // or reused together, unless only one of the two slots still returns the empty
                // marker.
                boolean configurerChanged = variantBits == 2048 | (errorBits == 32 || (dirty & 64) != 0 && composerImpl.z(errorMessage)) | inlineBits == 8388608
                        | compactBits == 1048576 | textResBits == 256 | composerImpl.d(spacingPxValue) | enabledBits == 16384 | onActionBits == 67108864;
                Object configurerValue = composerImpl.x();
                if (configurerChanged || configurerValue == empty) {
                    ErrorViewConfigurer errorViewConfigurer = new ErrorViewConfigurer(variant, errorMessage, inline, compact, textResValue, spacingPxValue, enabled, onActionValue);
                    composerImpl.r(errorViewConfigurer);
                    configurerValue = errorViewConfigurer;
                }
                Function1 update = (Function1) configurerValue;
                composerImpl.V(false);
                // The factory, viewModifier and update are passed with zero flags; viewModifier is
                // the resolved modifier chained with f_2.a and then wrapped by f_2.m.
                androidx.compose.ui.viewinterop.a_2.a(factory, viewModifier, update, composerImpl, 0, 0);
            }
        }
        // Reached on both the skip and the full path; the ErrorViewParamsCall holds the resolved
        // values together with the original changed and defaults bit sets.
        l2.p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new ErrorViewParamsCall(modifierValue, errorMessage, textResValue, variant, enabled, spacingValue, compact, inline, onActionValue, changed, defaults);
        }
    }
}
