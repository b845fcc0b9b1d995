/*
 * Observer body shared by each source of the launcher's MediatorLiveData. It records the source's
 * new value in the shared state map, recomputes one boolean from the latest value of every source,
 * and sets that boolean on the mediator. There is one instance per source, and all of them share
 * the same map and mediator.
 */
package launcher2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MergedStateLambda implements Function1 {
   public final LinkedHashMap states;
   public final LiveData key;
   public final MediatorLiveData merged;
   public final LauncherViewModel viewModel;

   public MergedStateLambda(LinkedHashMap states, LiveData key, MediatorLiveData merged, LauncherViewModel viewModel) {
      this.states = states;
      this.key = key;
      this.merged = merged;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // Marks this source as emitted and stores its value. The key already exists, so
      // LinkedHashMap keeps its original position.
      this.states.put(this.key, new Pair(Boolean.TRUE, value));
      Collection values = this.states.values();
      Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
      Iterable iterable = (Iterable) values;
      // Sized to the map's entry count, since the values view is a Collection.
      Collection latest = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      Iterator iterator = iterable.iterator();

      while (iterator.hasNext()) {
         latest.add(((Pair) iterator.next()).getSecond());
      }

      // Latest value of each source, in the order the sources were registered.
      List list = (List) latest;
      // The casts expect each value to be a Boolean or null; any other type throws
      // ClassCastException.
      Boolean loggedIn = (Boolean) list.get(0);
      Boolean updateRequired = (Boolean) list.get(1);
      Boolean setupCompleted = (Boolean) list.get(2);
      Boolean partnerReady = (Boolean) list.get(3);
      Boolean isTrue = Boolean.TRUE;
      // True only when indexes 2, 3 and 0 are true, and either the session isFinished() or index 1
      // is true. Example: [true, false, true, true] with isFinished() false gives false. Setting
      // index 1 to true makes it true.
      Boolean ready = Intrinsics.areEqual(setupCompleted, isTrue) && Intrinsics.areEqual(partnerReady, isTrue) && (Intrinsics.areEqual(loggedIn, isTrue) && this.viewModel.userSession.isFinished() || Intrinsics.areEqual(loggedIn, isTrue) && Intrinsics.areEqual(updateRequired, isTrue));

      // The value is set even when unchanged; LauncherViewModel drops repeats later with
      // distinctUntilChanged.
      this.merged.setValue(ready);
      return Unit.INSTANCE;
   }
}
