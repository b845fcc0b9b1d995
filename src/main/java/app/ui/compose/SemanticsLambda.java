/*
 * Two behaviors chosen by kind. Kind 0 is a semantics block that puts TRUE under g4.b0_2.k_3 and
 * Unit under g4.b0_2.h_4 on its receiver. Any other kind returns the Resource it receives
 * unchanged and rejects null.
 */
package app.ui.compose;

import domain.resource.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SemanticsLambda implements Function1 {
    public final int kind;

    public SemanticsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                g4.j0_2 semantics = (g4.j0_2) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                KProperty<Object>[] delegatedProperties = g4.g0_2.a;
                g4.i0_2 flagKey = g4.b0_2.k_3;
                KProperty<Object> flagProperty = g4.g0_2.a[4];
                Boolean bool = Boolean.TRUE;
                semantics.b(flagKey, bool);
                semantics.b(g4.b0_2.h_4, Unit.INSTANCE);
                return Unit.INSTANCE;
            // Covers every kind other than 0; for example, kind 1 casts the argument to Resource
            // and returns that same object.
            default:
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(resource, "it");
                return resource;
        }
    }
}
