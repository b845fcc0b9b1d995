/*
 * Records the latest Resource for one observable field in a passed-in insertion-ordered map and
 * publishes the resulting error type to a state sink. After each update it reads the stored
 * resources in map order. An error in the first entry maps to offline, timeout or a generic top-up
 * failure. Otherwise an error in the second entry maps through ErrorInfo.Companion.fromAuthError,
 * and with no error in either the sink receives null.
 */
package topup;

import app.collections.CollectionsKt;

import core.Pair;
import core.Unit;

import functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

import observe.ObservableField;
import observe.StateSink;

import domain.resource.AppError;
import domain.resource.Resource;

import status.ErrorInfo;
import status.TopUpErrorType;

public final class ResourceMapCollector implements Function1 {
    public final LinkedHashMap resources;
    public final ObservableField field;
    public final StateSink stateSink;

    public ResourceMapCollector(LinkedHashMap map, ObservableField observableField, StateSink stateSink) {
        this.resources = map;
        this.field = observableField;
        this.stateSink = stateSink;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair entry = new Pair<>(Boolean.TRUE, obj);
        LinkedHashMap resources = this.resources;
        // Putting an existing key again keeps its place, so the map order follows when each field
        // was first added. The map needs at least two entries, or get(1) throws
        // IndexOutOfBoundsException.
        resources.put(this.field, entry);
        Collection values = resources.values();
        Iterable<Pair> iterable = values;
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Pair pair : iterable) {
            arrayList.add(pair.second);
        }
        Resource resource = (Resource) arrayList.get(0);
        Resource resource2 = (Resource) arrayList.get(1);
        Enum type;
        // An error in the first entry wins even when the second has also failed.
        if (resource instanceof Resource.Error) {
            AppError error = ((Resource.Error) resource).error;
            if (error instanceof AppError.Connection.Offline) {
                type = ErrorInfo.OFFLINE;
            } else if (error instanceof AppError.Connection.Timeout) {
                type = ErrorInfo.TIMEOUT;
            } else {
                type = TopUpErrorType.TOP_UP_FAILED;
            }
        } else if (resource2 instanceof Resource.Error) {
            type = ErrorInfo.Companion.fromAuthError(((Resource.Error) resource2).error);
        } else {
            type = null;
        }
        this.stateSink.setValue(type);
        return Unit.INSTANCE;
    }
}
