/*
 * Singleton one-argument function that takes a kotlinx.serialization JsonBuilder, sets its a field
 * to true and returns Unit. A null builder throws at the parameter check.
 */
package peltedor.data.processing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonOptionsConfig extends Lambda implements Function1 {
    public static final JsonOptionsConfig INSTANCE = new JsonOptionsConfig(1);

    public JsonOptionsConfig(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        JsonBuilder Json = (JsonBuilder) obj;
        Intrinsics.checkNotNullParameter(Json, "$this$Json");
        Json.a = true;
        return Unit.INSTANCE;
    }
}
