/*
 * Bound Kotlin function reference that unpacks five untyped arguments and passes them to the
 * receiver's onZentaBexProductEvent.
 */
package com.fentavio.peltedor.zentabex.core;

import com.fentavio.peltedor.analytics.PeltedorEvent;
import com.fentavio.peltedor.data.managers.product.STRCart;
import com.fentavio.peltedor.data.managers.product.STRCartItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a product event with two callbacks, a cart and a cart item to
 * onZentaBexProductEvent. The receiver must be an STRZentaBexView, or the cast throws.
 */
public final class ZentaBexProductEventReference extends FunctionReferenceImpl implements Function5 {
    public ZentaBexProductEventReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        // FunctionReferenceImpl takes the arity, the bound receiver, the owner class, the name,
        // the signature and the flags; the receiver passed here is the object that invoke later
        // casts.
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        PeltedorEvent peltedorEvent = (PeltedorEvent) obj;
        Function1 function1 = (Function1) obj2;
        Function1 function12 = (Function1) obj3;
        STRCart sTRCart = (STRCart) obj4;
        STRCartItem cartItem = (STRCartItem) obj5;
        // Only the event is null-checked. The two callbacks, the cart and the cart item may be
        // null and are forwarded as they are.
        Intrinsics.checkNotNullParameter(peltedorEvent, "p0");
        ((STRZentaBexView) this.receiver).onZentaBexProductEvent(peltedorEvent, function1, function12, sTRCart, cartItem);
        return Unit.INSTANCE;
    }
}
