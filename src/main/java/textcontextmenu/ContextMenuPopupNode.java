/*
 * Popup node tied to a ContextMenuLayoutInfo holder. O1 stores this node in holder.items and P1
 * clears it, so the holder's b lists this node only between those calls. Bounds come from
 * offsetProvider and are cached, D1 takes c() of those bounds, and a0 returns menuBuilder's
 * current value.
 */
package textcontextmenu;

import al0.e1_2;

import app.analytics.r1_2;

import fi.velriria.mobile.discovery.BoundsFunction;

import i2.m1_2;
import i2.n1_2;

import jk0.a2_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import l2.m0_2;

import compose.content.r_2;

import y3.h_2;
import y3.m;

public final class ContextMenuPopupNode extends m implements h_2, e2.l_2 {
    public ContextMenuLayoutInfo holder;
    public a2_2 scope;
    public Function1<? super Continuation<? super Unit>, ? extends Object> onPressed;
    public Function1<? super Continuation<? super Unit>, ? extends Object> onLongPressed;
    public Function1<? super r_2, e3.e_2> offsetProvider;

    public final m0_2 menuBuilder = r1_2.e(new e1_2(1, this));
    public e3.e_2 cachedOffset = e3.e_2.e;

    public ContextMenuPopupNode(ContextMenuLayoutInfo holder, m1_2 onPressed, n1_2 onLongPressed, BoundsFunction offsetProvider) {
        this.holder = holder;
        this.onPressed = onPressed;
        this.onLongPressed = onLongPressed;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public final long D1(r_2 coordinates) {
        return t1(coordinates).c();
    }

    @Override
    public final void O1() {
        this.holder.items = this;
    }

    @Override
    public final void P1() {
        this.holder.items = null;
    }

    @Override
    public final e3.e_2 t1(r_2 coordinates) {
        // When n is false, the provider is not consulted and the cached bounds are returned; these
        // are initially e3.e_2.e.
        if (!this.n) {
            return this.cachedOffset;
        }
        e3.e_2 bounds = this.offsetProvider.invoke(coordinates);
        // A null from the provider keeps the previous bounds rather than clearing them.
        if (bounds == null) {
            return this.cachedOffset;
        }
        this.cachedOffset = bounds;
        return bounds;
    }

    @Override
    public final a2.d_2 a0() {
        return (a2.d_2) this.menuBuilder.getValue();
    }
}
