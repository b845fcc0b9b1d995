package app.otp2;

import ah0.i0_2;

import app.payment6.LoginData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import l7.h0_2;

public final class PairMergeObserver implements oh0.l_2 {
    public final LinkedHashMap map;
    public final h0_2 source;
    public final PairMediator mediator;

    public PairMergeObserver(LinkedHashMap linkedHashMap, h0_2 source, PairMediator pairMediator) {
        this.map = linkedHashMap;
        this.source = source;
        this.mediator = pairMediator;
    }

    @Override
    public final Object invoke(Object obj) {
        // Marks this source as received and stores its latest value, replacing any earlier one.
        this.map.put(this.source, new ah0.q_2<>(Boolean.TRUE, obj));
        // Returns without emitting while any source is still unreceived.
        if (!this.map.isEmpty()) {
            Iterator iterator = this.map.entrySet().iterator();
            while (iterator.hasNext()) {
                Boolean received = (Boolean) ((ah0.q_2) ((Map.Entry) iterator.next()).getValue()).a;
                if (!received) {
                    return i0_2.a;
                }
            }
        }
        Collection values = this.map.values();
        Iterable iterable = values;
        ArrayList list = new ArrayList<>(bh0.t_2.p(iterable, 10));
        for (ah0.q_2 pair : (Iterable<ah0.q_2>) iterable) {
            list.add(pair.b);
        }
        // Assumes exactly two sources, String then LoginData. Any other order or count breaks
        // these casts or indexes.
        ah0.q_2 combined = new ah0.q_2<>((String) list.get(0), (LoginData) list.get(1));
        this.mediator.j(combined);
        return i0_2.a;
    }
}
