/*
 * Singleton one-argument function with the same body as JsonOptionsConfig: it sets the given
 * JsonBuilder's a field to true and returns Unit. UserDataTemplateResolver passes its INSTANCE to
 * bl0.y_2.a.
 */
package peltedor.data.processing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonSettingsConfig extends Lambda implements Function1 {
    public static final JsonSettingsConfig INSTANCE = new JsonSettingsConfig(1);

    public JsonSettingsConfig(int arity) {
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
