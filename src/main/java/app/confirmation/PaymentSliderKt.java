/*
 * Builds a swipe confirmation control from two composables. PaymentSlider works out two anchors
 * from the screen width and the thumb width, and keeps one remembered slider state. That state
 * feeds a value effect, a fraction that sets the caption's alpha, the thumb offset, and the t5_2
 * modifier, which also gets the anchors and the enabled flag. It emits an outer layout node that
 * holds an inner node with the caption, followed by the thumb that SliderBackground draws. Each
 * composable registers a call object on its scope so the same arguments can be replayed.
 */
package app.confirmation;

import ah0.q_2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.Dimens;
import app.theme.GradientBrushes;
import app.theme.TextStyles;

import app.collections.k0_2;

import app.analytics.r1_2;

import f3.w0_2;

import fi.eventbrokers.sporttipassimobile.R;

import g4.t_2;

import j1.g1_2;

import j2.c6_2;
import j2.o5_2;
import j2.p5_2;
import j2.q5_2;
import j2.t5_2;
import j2.v5_2;
import j2.w5_2;
import j2.x5_2;

import j4.x1_2;

import java.util.Map;

import l2.g2_2;
import l2.g4_2;
import l2.h4_2;
import l2.k_2;
import l2.k_2$a_2$a;
import l2.l4_2;
import l2.n_2;
import l2.p2_2;
import l2.u0_2;

import oh0.l_2;
import oh0.p_2;

import v2.v_2;

import compose.content.i0_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

import z3.u2_2;
import z3.z1_2;

public final class PaymentSliderKt {
    /**
     * Height given to the track; it is also passed to w1.f_2.b to build the track's shape.
     */
    public static final float sliderHeight;
    /**
     * Thumb width. PaymentSlider subtracts its converted size from the track width, and
     * SliderBackground sizes the thumb with it.
     */
    public static final float sliderWidth;

    static {
        sliderHeight = 54;
        sliderWidth = 104;
    }

    public static final void PaymentSlider(int changed, androidx.compose.ui.e_2 modifier, k_2 composer, oh0.a_2 onConfirmed, boolean enabled) {
        ph0.k_2.h(onConfirmed, "onConfirmed");
        n_2 impl = composer.h(1070954978);
        int dirty;
        // Each argument owns two bits of dirty: modifier gets 4 or 2, enabled gets 32 or 16, and
        // onConfirmed gets 256 or 128. A pair is filled from the check on its argument only when
        // the caller left that pair at zero; otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (impl.L(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.a(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.z(onConfirmed) ? 256 : 128;
        }
        // The mask 147 selects bit 0 and the low bit of each pair. A result of 146 means bit 0 is
        // clear and the pairs read 2, 16 and 128. Only then, and only if impl.i() also holds, is
        // the body skipped through impl.F(). A pair holding only 4, 32 or 256 has its low bit
        // clear, so the body runs.
        if ((dirty & 147) == 146 && impl.i()) {
            impl.F();
        } else {
            // Swipe anchors: thumb at the start, or at the end of the track once confirmed.
            q_2[] anchorPairs = new q_2[2];
            h4_2 localDensity = z1_2.h_4;
            // The thumb width goes through j1 of the value stored at z1_2.h_4, the same call used
            // for the track width below, so the two results can be subtracted.
            float thumbWidthPx = ((x4.c) impl.m(localDensity)).j1(sliderWidth);
            impl.M(815901116);
            float trackWidthPx = ((x4.c) impl.m(localDensity))
                    .j1(((Configuration) impl.m(AndroidCompositionLocals_androidKt.a_6)).screenWidthDp - Dimens.screenMargin);
            impl.V(false);
            // This is the far anchor. For example, a track of 1000 and a thumb of 300 give anchors
            // at 0 and 700. A thumb wider than the track makes this value negative.
            float maxOffset = trackWidthPx - thumbWidthPx;
            Float startOffset = 0.0F;
            SliderValue defaultValue = SliderValue.Default;
            anchorPairs[0] = new q_2<>(startOffset, defaultValue);
            Float endOffset = maxOffset;
            SliderValue confirmedValue = SliderValue.Confirmed;
            anchorPairs[1] = new q_2<>(endOffset, confirmedValue);
            Map anchors = k0_2.k(anchorPairs);
            g1_2<Float> animationSpec = o5_2.a;
            p5_2 confirmValueChange = p5_2.d;
            Object[] inputs = new Object[0];
            w5_2 saverFactory = new w5_2(animationSpec, confirmValueChange);
            v_2 saver = new v_2(saverFactory, v5_2.d);
            // The q5_2 factory is rebuilt only when one of these checks fires or impl.x() returned
            // the sentinel empty; otherwise the stored factory is reused. The operator is | rather
            // than ||, so both checks run every time.
            boolean inputsChanged = impl.z(animationSpec) | impl.L(confirmValueChange);
            Object initial = impl.x();
            k_2$a_2$a empty = k_2.a_2.a;
            if (inputsChanged || initial == empty) {
                initial = new q5_2(animationSpec, confirmValueChange);
                impl.r(initial);
            }
            x5_2 sliderState = (x5_2) v2.g_2.c(inputs, saver, (oh0.a_2) initial, impl, 0, 4);
            // The value read from c_3 is the key that u0_2.e receives below.
            Object currentValue = sliderState.c_3.getValue();
            // React to changes of the settled slider value.
            impl.M(815915512);
            boolean stateChanged = impl.L(sliderState);
            int onConfirmedFlags = dirty & 896;
            // == binds tighter than |, so the effect is rebuilt when the sliderState check fires
            // or when the onConfirmed pair in dirty equals exactly 256. With 128 the stored
            // ConfirmationSliderReset is kept.
            boolean effectInvalid = stateChanged | onConfirmedFlags == 256;
            Object effect = impl.x();
            if (effectInvalid || effect == empty) {
                effect = new ConfirmationSliderReset(sliderState, onConfirmed, null);
                impl.r(effect);
            }
            p_2 effectBlock = (p_2) effect;
            impl.V(false);
            u0_2.e(currentValue, impl, effectBlock);
            impl.M(815926844);
            Object fractionHolder = impl.x();
            // This object is created only on the first pass, when the slot still holds empty. It
            // captures that pass's sliderState and maxOffset, and every later pass reuses the same
            // object.
            if (fractionHolder == empty) {
                fractionHolder = r1_2.e(new FractionProvider(sliderState, maxOffset));
                impl.r(fractionHolder);
            }
            g4_2 fraction = (g4_2) fractionHolder;
            impl.V(false);
            String accessibilityLabel = e4.f_2.a(R.string.payment_slider_accessibility_label, impl);
            float height = sliderHeight;
            // The track applies the caller's modifier, then sliderHeight and f_2.a, and then the
            // same c3.a_2.a call that the caption uses, here with 1 when enabled and 0.5 when not.
            androidx.compose.ui.e_2 sized = c3.a_2.a(androidx.compose.foundation.layout.f_2.d(modifier, height)
                    .n(androidx.compose.foundation.layout.f_2.a), enabled ? 1.0f : 0.5f);
            w1.e_2 shape = w1.f_2.b(height);
            androidx.compose.ui.e_2 withBackground = androidx.compose.foundation.a_2.a(sized, GradientBrushes.brushB, shape, 4);
            impl.M(815945406);
            // The block is rebuilt when the onConfirmed pair is 256 or the label check fires, so a
            // new callback or a new string reaches SliderSemantics.
            boolean semanticsInvalid = onConfirmedFlags == 256 | impl.L(accessibilityLabel);
            Object semanticsBlock = impl.x();
            if (semanticsInvalid || semanticsBlock == empty) {
                semanticsBlock = new SliderSemantics(accessibilityLabel, onConfirmed);
                impl.r(semanticsBlock);
            }
            l_2 semantics = (l_2) semanticsBlock;
            impl.V(false);
            androidx.compose.ui.e_2 withSemantics = t_2.a(withBackground, false, semantics);
            y2.e_2 topStart = y2.c.a_2.a;
            i0_2 outerPolicy = q1.h_2.d(topStart, false);
            int outerHash = impl.H();
            g2_2 outerLocals = impl.P();
            androidx.compose.ui.e_2 outerModifier = androidx.compose.ui.c.c(withSemantics, impl);
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            // Outer node: when impl.S holds, a node is made from nodeFactory; otherwise impl.p()
            // runs. The policy, locals, hash and modifier are then applied through the g_4, f_4, j
            // and d_4 setters.
            impl.D();
            if (impl.S) {
                impl.A(nodeFactory);
            } else {
                impl.p();
            }
            g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
            l4_2.a(outerPolicy, impl, setMeasurePolicy);
            g_2$a_2$f setLocals = y3.g_2.a_2.f_4;
            l4_2.a(outerLocals, impl, setLocals);
            g_2$a_2$a setHash = y3.g_2.a_2.j;
            // The hash setter runs only when impl.S holds or the value from impl.x() differs from
            // outerHash. For example, a hash of 42 that is unchanged on a later pass skips this
            // step.
            if (impl.S || !ph0.k_2.c(impl.x(), outerHash)) {
                i1.b_2.d(outerHash, impl, outerHash, setHash);
            }
            g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(outerModifier, impl, setModifier);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            // The inner node is built on f_2.c(companion, 1.0f). It repeats the outer node's emit
            // steps with its own policy, locals and hash, and it holds only the caption.
            androidx.compose.ui.e_2 fillSize = androidx.compose.foundation.layout.f_2.c(companion, 1.0f);
            i0_2 innerPolicy = q1.h_2.d(topStart, false);
            int innerHash = impl.H();
            g2_2 innerLocals = impl.P();
            androidx.compose.ui.e_2 innerModifier = androidx.compose.ui.c.c(fillSize, impl);
            impl.D();
            if (impl.S) {
                impl.A(nodeFactory);
            } else {
                impl.p();
            }
            l4_2.a(innerPolicy, impl, setMeasurePolicy);
            l4_2.a(innerLocals, impl, setLocals);
            if (impl.S || !ph0.k_2.c(impl.x(), innerHash)) {
                i1.b_2.d(innerHash, impl, innerHash, setHash);
            }
            l4_2.a(innerModifier, impl, setModifier);
            // The label fades out as the thumb is dragged toward the end.
            androidx.compose.ui.e_2 faded = c3.a_2.a(companion, 1.0f - ((Number) fraction.getValue()).floatValue());
            y2.e_2 textAlignment = y2.c.a_2.e;
            androidx.compose.ui.e_2 aligned = androidx.compose.foundation.layout.b_2.a.a(faded, textAlignment);
            impl.M(580824492);
            Object textSemanticsBlock = impl.x();
            // This block has no inputs, so it is stored once. SliderDescriptorLambda with id 0
            // puts b0_2.o on the caption's semantics.
            if (textSemanticsBlock == empty) {
                textSemanticsBlock = new SliderDescriptorLambda();
                impl.r(textSemanticsBlock);
            }
            l_2 textSemantics = (l_2) textSemanticsBlock;
            impl.V(false);
            androidx.compose.ui.e_2 textModifier = t_2.a(aligned, false, textSemantics);
            String text = e4.f_2.a(R.string.payment_slider_text, impl);
            x1_2 textStyle = ((AppTypography) impl.m(TextStyles.typographyCache)).captionLarge;
            c6_2.b(text, textModifier, ColorPalette.colorSlot04, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, 384, 0, 65528);
            // Closes the inner node opened by the second impl.D(), so the thumb that follows is
            // its sibling inside the outer node.
            impl.V(true);
            impl.M(-199152474);
            boolean offsetInvalid = impl.L(sliderState);
            Object offsetBlock = impl.x();
            // The lambda is rebuilt only when the sliderState check fires. It reads e_4 on every
            // call, so a new offset takes effect without a new lambda.
            if (offsetInvalid || offsetBlock == empty) {
                offsetBlock = new SliderLambda(0, sliderState);
                impl.r(offsetBlock);
            }
            l_2 offset = (l_2) offsetBlock;
            impl.V(false);
            androidx.compose.ui.e_2 offsetModifier = androidx.compose.foundation.layout.d_2.a(companion, offset);
            n1.g1_2 orientation = n1.g1_2.Vertical;
            impl.M(-199143227);
            Object thresholdsBlock = impl.x();
            // SliderFactoryLambda with id 0 returns a new n2_2 for any pair of SliderValue. It is
            // stored once and then reused.
            if (thresholdsBlock == empty) {
                thresholdsBlock = new SliderFactoryLambda(0);
                impl.r(thresholdsBlock);
            }
            p_2 thresholds = (p_2) thresholdsBlock;
            impl.V(false);
            // The thumb's modifier starts from the offset and then gets c.a with u2_2.a_6 and a
            // t5_2. That t5_2 holds the anchors, sliderState, the thresholds,
            // Float.POSITIVE_INFINITY and enabled, so the anchors act on the same state that the
            // fraction and the offset read.
            SliderBackground(androidx.compose.ui.c.a(offsetModifier, u2_2.a_6, new t5_2(anchors, sliderState, thresholds, Float.POSITIVE_INFINITY, enabled)), impl, 0);
            // Closes the outer node opened by the first impl.D().
            impl.V(true);
        }
        // Runs on both the skip branch and the build branch. When a scope is returned, its d gets
        // a PaymentSliderCall built with the caller's changed value rather than dirty.
        p2_2 scope = impl.X();
        if (scope != null) {
            scope.d = new PaymentSliderCall(changed, modifier, onConfirmed, enabled);
        }
    }

    public static final void SliderBackground(androidx.compose.ui.e_2 modifier, k_2 composer, int changed) {
        n_2 impl = composer.h(957956169);
        // Uses the same skip rule as PaymentSlider, but with one argument. The modifier pair is 4
        // or 2, and the body is skipped only when the masked result is 2, meaning bit 0 of changed
        // is clear and the check chose 2, and impl.i() holds.
        if ((((impl.L(modifier) ? 4 : 2) | changed) & 3) == 2 && impl.i()) {
            impl.F();
        } else {
            // The thumb chain applies the caller's modifier, then f_2.b, sliderWidth,
            // Dimens.thumbPadding, and Dimens.thumbElevation with a shape of w1.f_2.a(50). The
            // color w0_2.d is drawn in a second w1.f_2.a(50) shape.
            q1.h_2.a(androidx.compose.foundation.a_2.b(c3.p_2.d(androidx.compose.foundation.layout.e_2.c(androidx.compose.foundation.layout.f_2.l(modifier.n(androidx.compose.foundation.layout.f_2.b),
                    sliderWidth), Dimens.thumbPadding), Dimens.thumbElevation, w1.f_2.a(50), 24), w0_2.d, w1.f_2.a(50)), impl, 0);
        }
        // Like PaymentSlider, this registers a call object, here a SliderLabelCall, which replays
        // SliderBackground with this modifier.
        p2_2 scope = impl.X();
        if (scope != null) {
            scope.d = new SliderLabelCall(modifier, changed);
        }
    }
}
