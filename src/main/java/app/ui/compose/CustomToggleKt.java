/*
 * Draws a toggle as an outer track box holding two sibling boxes, one with the thumb and one with
 * caller content. Each inner box is aligned by a value from thumbAnimation; the thumb targets 1
 * when checked and -1 otherwise, and the content takes the opposite sign. CustomToggle first
 * builds per-parameter dirty bits from the changed flags and the composer. It then either skips
 * the body or resolves defaults, picks colors from the four checked/enabled combinations,
 * remembers the click and semantics handlers and emits the boxes. Every path ends by registering a
 * CustomToggleRestart that holds all arguments.
 */
package app.ui.compose;

import android.annotation.SuppressLint;

import app.purchase.PaymentMethodSelectListener;
import app.ui.callbacks.AnimationEndCallback;
import app.ui.modifier.ConditionalModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l2.g4_2;
import l2.k_2$a_2$a;
import l2.l4_2;

import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

public final class CustomToggleKt {
    /**
     * The defaults bitmask marks parameters the caller left out: 1 for modifier, 4 for
     * contentDescription, 0x10 for enabled, 0x20 for colors, 0x100 for notifyAfterAnimation and
     * 0x400 for content. Values for those are replaced only in the branch that resolves defaults.
     */
    @SuppressLint("ModifierParameter")
    public static final void CustomToggle(androidx.compose.ui.e_2 modifier, androidx.compose.ui.e_2 thumbModifier,
            String contentDescription, boolean checked, boolean enabled, CustomSwitchColors colors, float thumbPadding,
            int cornerPercent, boolean notifyAfterAnimation, Function1<? super Boolean, Unit> onCheckedChange,
            Function2<? super l2.k_2, ? super Integer, Unit> content, l2.k_2 composer, int changed, int changed1,
            int defaults) {
        // Alias of onCheckedChange that is handed to the thumb animation only when
        // notifyAfterAnimation is true.
        Function1<? super Boolean, Unit> finishedListener = onCheckedChange;
        l2.n_2 composerImpl = composer.h(62245895);
        int modifierDefault = defaults & 1;
        int dirtyBase;
        androidx.compose.ui.e_2 outerModifier;
        // A defaulted modifier forces its bits to 6. Otherwise, unless changed already carries
        // bits in 6, they become 4 or 2 depending on composerImpl.L(modifier).
        if (modifierDefault != 0) {
            dirtyBase = changed | 6;
            outerModifier = modifier;
        } else if ((changed & 6) == 0) {
            outerModifier = modifier;
            dirtyBase = (composerImpl.L(modifier) ? 4 : 2) | changed;
        } else {
            outerModifier = modifier;
            dirtyBase = changed;
        }
        // thumbModifier's slot gets 0x30 without consulting the composer.
        int dirty = dirtyBase | 0x30;
        int descriptionDefault = defaults & 4;
        String description;
        if (descriptionDefault != 0) {
            // 0x1b0 is the thumbModifier bits 0x30 plus 0x180 for the defaulted description.
            dirty = dirtyBase | 0x1b0;
            description = contentDescription;
        } else if ((changed & 0x180) == 0) {
            description = contentDescription;
            dirty |= composerImpl.L(contentDescription) ? 256 : 128;
        } else {
            description = contentDescription;
        }
        // checked has no default bit, so unless the caller set 0xc00 its slot is 2048 or 1024,
        // depending on composerImpl.a(checked).
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.a(checked) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.a(enabled) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            // A defaulted colors value always yields 65536; otherwise composerImpl.L(colors)
            // chooses between 131072 and 65536.
            dirty |= (defaults & 0x20) == 0 && composerImpl.L(colors) ? 131072 : 65536;
        }
        // The constant 0xd80000 fills the two slots after colors, which correspond to thumbPadding
        // and cornerPercent, so the composer is never asked about them.
        int dirtyFull = dirty | 0xd80000;
        int notifyDefault = defaults & 0x100;
        if (notifyDefault != 0) {
            // 0x6d80000 is 0xd80000 plus 0x6000000 for a defaulted notifyAfterAnimation.
            dirtyFull = dirty | 0x6d80000;
        } else if ((0x6000000 & changed) == 0) {
            dirtyFull |= composerImpl.a(notifyAfterAnimation) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirtyFull |= composerImpl.z(onCheckedChange) ? 536870912 : 268435456;
        }
        int contentDefault = defaults & 0x400;
        int dirty1;
        Function2 resolvedContent;
        // content's bits live in the second flag word; a defaulted content sets dirty1 to 6
        // outright, while a given one gets 4 or 2 from composerImpl.z unless changed1 already has
        // bits in 6.
        if (contentDefault != 0) {
            resolvedContent = content;
            dirty1 = 6;
        } else {
            resolvedContent = content;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | (composerImpl.z(content) ? 4 : 2);
            } else {
                dirty1 = changed1;
            }
        }
        androidx.compose.ui.e_2 resolvedThumbModifier;
        // The body is skipped only when the masked dirtyFull equals the fixed pattern, content's
        // bits in dirty1 read 2 and composerImpl.i() is true. In that case no layout is emitted
        // and the passed thumbModifier goes to the restart.
        if ((dirtyFull & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composerImpl.i()) {
            composerImpl.F();
            resolvedThumbModifier = thumbModifier;
        } else {
            composerImpl.w0();
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            CustomSwitchColors resolvedColors;
            // With bit 1 of changed set and composerImpl.d0() false, defaults are not recomputed
            // and the passed values are kept. Only the colors slot bits are cleared if colors was
            // defaulted.
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.F();
                resolvedThumbModifier = thumbModifier;
                dirtyFull = (defaults & 0x20) != 0 ? dirtyFull & ~0x70000 : dirtyFull;
                resolvedColors = colors;
            } else {
                // A defaulted modifier is replaced by f_2.i applied to companion with 48 and 24.
                // The thumb modifier is built from thumbSize 20 through f_2.d and f_2.l.
                outerModifier = modifierDefault != 0 ? androidx.compose.foundation.layout.f_2.i(companion, 48, 24) : outerModifier;
                float thumbSize = 20;
                resolvedThumbModifier = androidx.compose.foundation.layout.f_2.l(
                        androidx.compose.foundation.layout.f_2.d(companion, thumbSize), thumbSize);
                if (descriptionDefault != 0) {
                    description = null;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x20) != 0) {
                    // Defaulted colors become CustomSwitchColors(255, 0L, 0L), and the colors slot
                    // bits 0x70000 are cleared from dirtyFull.
                    resolvedColors = new CustomSwitchColors(255, 0L, 0L);
                    dirtyFull &= ~0x70000;
                } else {
                    resolvedColors = colors;
                }
                thumbPadding = 2;
                // A defaulted notifyAfterAnimation becomes false, and a defaulted content becomes
                // DefaultLambdaKt.lambda.
                notifyAfterAnimation = notifyDefault != 0 ? false : notifyAfterAnimation;
                resolvedContent = contentDefault != 0 ? DefaultLambdaKt.lambda : resolvedContent;
                cornerPercent = 50;
            }
            composerImpl.W();
            // Only the thumb animation can receive a finished listener, and only when
            // notifyAfterAnimation is true.
            g4_2 thumbAlignment = thumbAnimation(checked ? 1.0F : -1.0F, notifyAfterAnimation ? finishedListener : null,
                    composerImpl, 0);
            // Passing defaults 2 makes thumbAnimation discard its listener, so the content
            // animation never reports completion.
            g4_2 contentAlignment = thumbAnimation(checked ? -1.0F : 1.0F, null, composerImpl, 2);
            resolvedColors.getClass();
            long thumbColor;
            // Enabled and checked gives checkedThumbColor, and enabled and unchecked gives
            // uncheckedThumbColor. Disabled and checked gives disabledCheckedThumbColor, and
            // anything else gives disabledUncheckedThumbColor. The track color below uses the same
            // four-way choice.
            if (enabled && checked) {
                thumbColor = resolvedColors.checkedThumbColor;
            } else {
                thumbColor = enabled && !checked ? resolvedColors.uncheckedThumbColor
                        : !enabled && checked ? resolvedColors.disabledCheckedThumbColor
                        : resolvedColors.disabledUncheckedThumbColor;
            }
            // The thumb keeps the holder returned by i1.g3_2.a and reads its value only when
            // drawing, while the track color's value is read at once.
            g4_2 animatedThumbColor = i1.g3_2.a(thumbColor, null, composerImpl, 384, 10);
            f3.w0_2 trackColor = (f3.w0_2) i1.g3_2.a(enabled && checked ? resolvedColors.checkedTrackColor
                    : enabled && !checked ? resolvedColors.uncheckedTrackColor
                    : !enabled && checked ? resolvedColors.disabledCheckedTrackColor
                    : resolvedColors.disabledUncheckedTrackColor, null, composerImpl, 384, 10).getValue();
            // Writes the resolved colors back so that the restart at the end receives them.
            colors = resolvedColors;
            androidx.compose.ui.e_2 trackModifier = androidx.compose.foundation.a_2.b(outerModifier, trackColor.a,
                    w1.f_2.a(cornerPercent));
            boolean clickable = onCheckedChange != null;
            composerImpl.M(-267109989);
            // ToggleClickHandler is rebuilt when notifyAfterAnimation's slot reads 67108864,
            // checked's reads 2048 or onCheckedChange's reads 536870912. Those are the values set
            // above when the composer reported a difference. It is also built when nothing is
            // remembered yet.
            int clickInvalid = ((0xe000000 & dirtyFull) == 67108864 ? 1 : 0) | ((dirtyFull & 0x1c00) == 2048 ? 1 : 0)
                    | ((0x70000000 & dirtyFull) == 536870912 ? 1 : 0);
            Object rememberedClick = composerImpl.x();
            k_2$a_2$a empty = l2.k_2.a_2.a;
            if (clickInvalid != 0 || rememberedClick == empty) {
                rememberedClick = new ToggleClickHandler(onCheckedChange, checked, notifyAfterAnimation);
                composerImpl.r(rememberedClick);
            }
            Function1 onClick = (Function1) rememberedClick;
            composerImpl.V(false);
            // clickable is the condition given to thenIf, so a null onCheckedChange leaves
            // trackModifier without the click handler.
            androidx.compose.ui.e_2 clickModifier = ConditionalModifier.thenIf(trackModifier, clickable, onClick);
            boolean hasDescription = description != null;
            composerImpl.M(-267097594);
            // The semantics listener is rebuilt when description's slot reads 256, the value set
            // when composerImpl.L(contentDescription) was true.
            int descriptionInvalid = (dirtyFull & 0x380) == 256 ? 1 : 0;
            Object rememberedSemantics = composerImpl.x();
            if (descriptionInvalid != 0 || rememberedSemantics == empty) {
                rememberedSemantics = new PaymentMethodSelectListener(1, description);
                composerImpl.r(rememberedSemantics);
            }
            Function1 semantics = (Function1) rememberedSemantics;
            composerImpl.V(false);
            // The semantics handler is applied only for a non-null description, and the resulting
            // modifier is tagged "customToggle".
            androidx.compose.ui.e_2 toggleModifier = androidx.compose.ui.platform.d_2.a(
                    ConditionalModifier.thenIf(clickModifier, hasDescription, semantics), "customToggle");
            w3.i0_2 outerPolicy = q1.h_2.d(y2.c.a_2.e, false);
            int keyHash = composerImpl.H();
            l2.g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2 outerMaterialized = androidx.compose.ui.c.c(toggleModifier, composerImpl);
            y3.g_2.o0.getClass();
            y3.d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            composerImpl.D();
            // composerImpl.S decides between A(nodeFactory) and p(), and the same pattern repeats
            // for each of the three boxes.
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            g_2$a_2$d setPolicy = y3.g_2.a_2.g_4;
            l4_2.a(outerPolicy, composerImpl, setPolicy);
            g_2$a_2$f setLocalMap = y3.g_2.a_2.f_4;
            l4_2.a(localMap, composerImpl, setLocalMap);
            g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
            // keyHash is written only when S is set or the stored value differs from it.
            if (composerImpl.S || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.x(), keyHash)) {
                i1.b_2.d(keyHash, composerImpl, keyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(outerMaterialized, composerImpl, setModifier);
            // Box holding the thumb, aligned by the animated thumb position
            androidx.compose.ui.e_2 thumbBoxModifier = androidx.compose.foundation.layout.f_2.c(
                    androidx.compose.foundation.layout.e_2.g(companion, thumbPadding, 0.0F, thumbPadding, 0.0F, 10), 1.0F);
            // The thumb box's policy comes from the current value of the animated alignment, so it
            // changes as the animation runs.
            w3.i0_2 thumbBoxPolicy = q1.h_2.d((y2.e_2) thumbAlignment.getValue(), false);
            int thumbKeyHash = composerImpl.H();
            l2.g2_2 thumbLocalMap = composerImpl.P();
            androidx.compose.ui.e_2 thumbMaterialized = androidx.compose.ui.c.c(thumbBoxModifier, composerImpl);
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            l4_2.a(thumbBoxPolicy, composerImpl, setPolicy);
            l4_2.a(thumbLocalMap, composerImpl, setLocalMap);
            if (composerImpl.S || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.x(), thumbKeyHash)) {
                i1.b_2.d(thumbKeyHash, composerImpl, thumbKeyHash, setKeyHash);
            }
            l4_2.a(thumbMaterialized, composerImpl, setModifier);
            // The thumb is drawn with the animated thumb color and the shape from w1.f_2.a(50).
            q1.h_2.a(androidx.compose.foundation.a_2.b(resolvedThumbModifier, ((f3.w0_2) animatedThumbColor.getValue()).a,
                    w1.f_2.a(50)), composerImpl, 0);
            // Each V(true) pairs with the D() that opened a box. This one closes the thumb box, so
            // the content box opens as its sibling inside the outer box.
            composerImpl.V(true);
            // Box holding the content, aligned opposite to the thumb
            androidx.compose.ui.e_2 contentBoxModifier = androidx.compose.foundation.layout.f_2.c(companion, 1.0F);
            w3.i0_2 contentBoxPolicy = q1.h_2.d((y2.e_2) contentAlignment.getValue(), false);
            int contentKeyHash = composerImpl.H();
            l2.g2_2 contentLocalMap = composerImpl.P();
            androidx.compose.ui.e_2 contentMaterialized = androidx.compose.ui.c.c(contentBoxModifier, composerImpl);
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            l4_2.a(contentBoxPolicy, composerImpl, setPolicy);
            l4_2.a(contentLocalMap, composerImpl, setLocalMap);
            if (composerImpl.S || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.x(), contentKeyHash)) {
                i1.b_2.d(contentKeyHash, composerImpl, contentKeyHash, setKeyHash);
            }
            l4_2.a(contentMaterialized, composerImpl, setModifier);
            // content receives only its own bits, dirty1 & 0xe.
            resolvedContent.invoke(composerImpl, dirty1 & 0xe);
            composerImpl.V(true);
            // The second V(true) closes the outer track box opened before the thumb box.
            composerImpl.V(true);
        }
        CustomSwitchColors restartColors = colors;
        l2.p2_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart receives the resolved modifier, thumb modifier, description, colors and
            // content, together with the original changed, changed1 and defaults flags.
            scope.d = new CustomToggleRestart(outerModifier, resolvedThumbModifier, description, checked, enabled,
                    restartColors, thumbPadding, cornerPercent, notifyAfterAnimation, onCheckedChange, resolvedContent,
                    changed, changed1, defaults);
        }
    }

    /**
     * Returns a remembered holder wrapping a ThumbAlignment built over the animated float. Bit 2
     * of defaults discards onFinished. The AnimationEndCallback wrapper is rebuilt whenever
     * composer.L reports that onFinished changed, and the alignment holder is created only when
     * its slot is empty.
     */
    public static final g4_2 thumbAnimation(float target, Function1<? super Boolean, Unit> onFinished, l2.k_2 composer,
            int defaults) {
        composer.M(-2021240868);
        if ((defaults & 2) != 0) {
            onFinished = null;
        }
        composer.M(-1312882191);
        boolean listenerChanged = composer.L(onFinished);
        Object rememberedListener = composer.x();
        k_2$a_2$a empty = l2.k_2.a_2.a;
        if (listenerChanged || rememberedListener == empty) {
            rememberedListener = new AnimationEndCallback(2, onFinished);
            composer.r(rememberedListener);
        }
        Function1 finishedListener = (Function1) rememberedListener;
        composer.G();
        // Animates toward target and passes the remembered finished listener, so a null onFinished
        // still gets a wrapper.
        g4_2 animatedValue = j1.h_2.a(target, null, finishedListener, composer, 3072, 6);
        composer.M(-1312880034);
        Object rememberedAlignment = composer.x();
        if (rememberedAlignment == empty) {
            rememberedAlignment = et.r1_2.e(new ThumbAlignment(animatedValue));
            composer.r(rememberedAlignment);
        }
        g4_2 alignment = (g4_2) rememberedAlignment;
        composer.G();
        composer.G();
        return alignment;
    }
}
