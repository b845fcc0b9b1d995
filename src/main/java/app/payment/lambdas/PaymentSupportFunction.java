/*
 * Holds four callbacks chosen by caseIndex. Case 0 adds a failed resource's error code to the view
 * model's error params. Case 1 reads several fields of target, may append one built object to the
 * given list, and reports whether it did. Case 2 passes the target string to g4.g0_2.c inside a
 * semantics scope. The default case adds one descriptor element to a builder for each entry of
 * target's map e.
 */
package app.payment.lambdas;

import analytics.AnalyticsParam;
import domain.resource.Resource;
import fi.velriria.mobile.payment.PaymentAgreementChecks;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PaymentSupportFunction implements Function1 {
    public final int caseIndex;
    public final Object target;

    public PaymentSupportFunction(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Resource.Error error = (Resource.Error) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                // MapsKt.plus returns a new map in which the later pair wins, so an ERROR key
                // already present in getErrorParams is replaced by this error's code.
                return MapsKt.plus(((PaymentAgreementChecks) this.target).getErrorParams(), new Pair(AnalyticsParam.ERROR, error.type.getCode()));
            case 1:
                List list = (List) obj;
                h2.o_2 selectionHost = (h2.o_2) this.target;
                h2.f_2 selectionState = selectionHost.W1();
                j4.x1_2 textStyle = selectionHost.p;
                f3.y0_2 sizeSpec = selectionHost.w;
                // When sizeSpec is null, the copy's second argument falls back to f3.w0_2.h.
                j4.x1_2 styleCopy = j4.x1_2.d(textStyle, sizeSpec != null ? sizeSpec.a() : f3.w0_2.h, 0L, 0L, null, 0, 0L, 16777214);
                x4.m size = selectionState.o;
                x4.c offset = selectionState.i;
                j4.u1_2 textBlock = null;
                j4.u1_2 textBlock2 = null;
                // Nothing is built unless o and i are both set.
                if (size != null && offset != null) {
                    j4.c textContent = new j4.c(selectionState.a);
                    // j and n must also be non-null; otherwise textBlock2 stays null and the list
                    // is left unchanged.
                    if (selectionState.j != null && selectionState.n != null) {
                        long constraints = selectionState.p & ~0x1fffffffcL;
                        textBlock2 = new j4.u1_2(new j4.t1_2(textContent, styleCopy, EmptyList.INSTANCE, selectionState.f, selectionState.e, selectionState.d, offset, size, selectionState.c_3, constraints), new j4.m(new j4.p_2(textContent, styleCopy, EmptyList.INSTANCE, offset, selectionState.c_3), constraints, selectionState.f, selectionState.d), selectionState.l);
                    }
                }
                // textBlock is set only when the list gained an element, so the result is true
                // exactly in that case.
                if (textBlock2 != null) {
                    list.add(textBlock2);
                    textBlock = textBlock2;
                }
                return Boolean.valueOf(textBlock != null);
            case 2:
                g4.j0_2 semanticsScope = (g4.j0_2) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // target must be a String for this case.
                g4.g0_2.c(semanticsScope, (String) this.target);
                return Unit.INSTANCE;
            default:
                yk0.a_2 serialDescriptorBuilder = (yk0.a_2) obj;
                Intrinsics.checkNotNullParameter(serialDescriptorBuilder, "$this$buildSerialDescriptor");
                wk0.h_2 mapSerializerHolder = (wk0.h_2) this.target;
                // Each entry becomes one element named by its key, added in the map's iteration
                // order.
                for (Map.Entry entry : (Set<Map.Entry>) mapSerializerHolder.e.entrySet()) {
                    yk0.a_2.a(serialDescriptorBuilder, (String) entry.getKey(), ((wk0.c) entry.getValue()).getDescriptor());
                }
                return Unit.INSTANCE;
        }
    }
}
