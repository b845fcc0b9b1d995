/*
 * One-argument lambda with five bodies chosen by id. target is cast to a different type for each
 * id, so a target of the wrong type for its id throws ClassCastException on invoke. Id 0 turns the
 * slider state into the thumb offset. Id 1 appends a restyled copy of a text layout result. Id 2
 * forwards a long as an int. Id 3 passes target with 0 and 0 to y_2.a_2.u. Any other id returns
 * source.f.b called with unit.
 */
package app.confirmation;

import ah0.i0_2;

import androidx.compose.ui.layout.y_2;

import f3.w0_2;
import f3.y0_2;

import onboarding.credentials.n_2;

import j2.x5_2;

import j4.t1_2;
import j4.u1_2;
import j4.x1_2;

import java.util.List;

import oh0.l_2;

import ph0.k_2;

public final class SliderLambda implements l_2 {
    public final int id;
    public final Object target;

    public SliderLambda(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                {
                    x5_2 sliderState = (x5_2) this.target;
                    k_2.h((x4.c) obj, "$this$offset");
                    // Horizontal offset of the thumb, packed with a vertical offset of zero.
                    long packed = (long) rh0.a_2.b(sliderState.e_4.getValue().floatValue()) << 32 | 0 & 0xffffffffL;
                    return new x4.j_2(packed);
                }
            case 1:
                {
                    androidx.compose.foundation.text.modifiers.b_2 node = (androidx.compose.foundation.text.modifiers.b_2) this.target;
                    List results = (List) obj;
                    u1_2 layoutResult = node.X1().n;
                    u1_2 result;
                    if (layoutResult != null) {
                        t1_2 input = layoutResult.a;
                        y0_2 colorProducer;
                        t1_2 styledInput;
                        // The copy keeps every input field except the style, which x1_2.d rebuilds
                        // from node.p with the color from node.B, or w0_2.h when B is null. A null
                        // layout result adds nothing and returns false.
                        styledInput = new t1_2(input.a,
                                x1_2.d(node.p, (colorProducer = node.B) != null ? colorProducer.a() : w0_2.h, 0L, 0L, null, 0, 0L, 16777214),
                                input.c, input.d, input.e, input.f, input.g, input.h, input.i, input.j);
                        long size = layoutResult.c;
                        result = new u1_2(styledInput, layoutResult.b, size);
                        results.add(result);
                    } else {
                        result = null;
                    }
                    return result != null;
                }
            case 2:
                {
                    n_2 owner = (n_2) this.target;
                    long longValue = (Long) obj;
                    // The long is cast to int, which keeps only its low 32 bits.
                    n_2.n0(owner.n, (int) longValue);
                    return i0_2.a;
                }
            case 3:
                {
                    y_2 placeable = (y_2) this.target;
                    y_2.a_2.u((y_2.a_2) obj, placeable, 0, 0);
                    return i0_2.a;
                }
            default:
                {
                    r40.g_2 source = (r40.g_2) this.target;
                    return source.f.b(i0_2.a);
                }
        }
    }
}
