/*
 * Wraps a list of Item in a v_2 built by v_2.u; EMPTY is the shared instance made from k0_2.e.
 */
package app.settings2;

import java.util.List;

import jv.k0_2;
import jv.v_2;

import z7.c0_2;

public final class ImmutableItems {

    public static final ImmutableItems EMPTY;
    public final v_2<Item> items;

    static {
        v_2.b_2 sharedValue = v_2.b;
        EMPTY = new ImmutableItems(k0_2.e);
        c0_2.C(0);
        c0_2.C(1);
    }

    public ImmutableItems(List list) {
        this.items = v_2.u(list);
    }

}
