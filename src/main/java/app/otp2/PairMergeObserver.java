/*
 * Merge step for one source of a PairMediator. It records the latest value from that source in a
 * shared map, and once every source has delivered at least one value it emits the values in map
 * order as a String and LoginData pair. For example, pendingInput "123456" alone only stores the
 * value. When loginData arrives, the pair ("123456", loginData) is emitted, and after that every
 * new value from either side emits again with the other side's latest value.
 */
package app.otp2;

import kotlin.Pair;
import kotlin.Unit;

import app.payment6.LoginData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.lifecycle.LiveData;

public final class PairMergeObserver implements kotlin.jvm.functions.Function1 {
    public final LinkedHashMap map;
    public final LiveData source;
    public final PairMediator mediator;

    public PairMergeObserver(LinkedHashMap linkedHashMap, LiveData source, PairMediator pairMediator) {
        this.map = linkedHashMap;
        this.source = source;
        this.mediator = pairMediator;
    }

    @Override
    public final Object invoke(Object obj) {
        // Overwrites this source's entry, so only the latest value from each source is kept.
        this.map.put(this.source, new Pair<>(Boolean.TRUE, obj));
        if (!this.map.isEmpty()) {
            Iterator iterator = this.map.entrySet().iterator();
            while (iterator.hasNext()) {
                Boolean received = (Boolean) ((Pair) ((Map.Entry) iterator.next()).getValue()).getFirst();
                // Any source still marked false stops the emit, which is why nothing is published
                // until both sources have fired.
                if (!received) {
                    return Unit.INSTANCE;
                }
            }
        }
        Collection values = this.map.values();
        Iterable iterable = values;
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Pair pair : (Iterable<Pair>) iterable) {
            list.add(pair.getSecond());
        }
        // Assumes exactly this order and at least two entries. A different map order would fail
        // the casts with a ClassCastException.
        Pair<String, LoginData> combined = new Pair<>((String) list.get(0), (LoginData) list.get(1));
        this.mediator.setValue(combined);
        return Unit.INSTANCE;
    }
}
