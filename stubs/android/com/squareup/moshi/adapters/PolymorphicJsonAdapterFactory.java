/*
 * Stand-in for com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory (artifact moshi-adapters,
 * not served here). Only the members the app calls: of(baseType, labelKey), withSubtype(subtype,
 * label), and the JsonAdapter.Factory it is registered as. Writing puts the subtype's label under
 * labelKey first, then the subtype's own fields; reading picks the subtype by that label, or the
 * fallback adapter (withFallbackJsonAdapter) for a label with no subtype.
 */
package com.squareup.moshi.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PolymorphicJsonAdapterFactory<T> implements JsonAdapter.Factory {
    private final Class<T> baseType;
    private final String labelKey;
    private final List<String> labels;
    private final List<Type> subtypes;
    private JsonAdapter<Object> fallbackJsonAdapter;

    private PolymorphicJsonAdapterFactory(Class<T> baseType, String labelKey, List<String> labels, List<Type> subtypes) {
        this.baseType = baseType;
        this.labelKey = labelKey;
        this.labels = labels;
        this.subtypes = subtypes;
    }

    public static <T> PolymorphicJsonAdapterFactory<T> of(Class<T> baseType, String labelKey) {
        return new PolymorphicJsonAdapterFactory<>(baseType, labelKey, Collections.emptyList(), Collections.emptyList());
    }

    public PolymorphicJsonAdapterFactory<T> withSubtype(Class<? extends T> subtype, String label) {
        if (labels.contains(label)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        List<String> newLabels = new ArrayList<>(labels);
        newLabels.add(label);
        List<Type> newSubtypes = new ArrayList<>(subtypes);
        newSubtypes.add(subtype);
        return new PolymorphicJsonAdapterFactory<>(baseType, labelKey, newLabels, newSubtypes);
    }

    public PolymorphicJsonAdapterFactory<T> withFallbackJsonAdapter(JsonAdapter<Object> fallbackJsonAdapter) {
        PolymorphicJsonAdapterFactory<T> factory = new PolymorphicJsonAdapterFactory<>(baseType, labelKey, labels, subtypes);
        factory.fallbackJsonAdapter = fallbackJsonAdapter;
        return factory;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        if (Types.getRawType(type) != baseType || !annotations.isEmpty()) {
            return null;
        }
        List<JsonAdapter<Object>> adapters = new ArrayList<>();
        for (Type subtype : subtypes) {
            adapters.add(moshi.adapter(subtype));
        }
        JsonAdapter<Object> objectAdapter = moshi.adapter(Object.class);
        return new JsonAdapter<Object>() {
            @Override
            public Object fromJson(JsonReader reader) throws IOException {
                Object json = reader.readJsonValue();
                if (!(json instanceof Map)) {
                    throw new JsonDataException("Expected an object for " + baseType);
                }
                Object label = ((Map<?, ?>) json).get(labelKey);
                int index = labels.indexOf(label);
                if (index < 0 && fallbackJsonAdapter != null) {
                    return fallbackJsonAdapter.fromJsonValue(json);
                }
                if (index < 0) {
                    throw new JsonDataException("Unknown label " + label + " for " + baseType);
                }
                return adapters.get(index).fromJsonValue(json);
            }

            @Override
            public void toJson(JsonWriter writer, Object value) throws IOException {
                int index = subtypes.indexOf(value.getClass());
                if (index < 0) {
                    throw new IllegalArgumentException("Unregistered subtype " + value.getClass() + " of " + baseType);
                }
                writer.beginObject();
                writer.name(labelKey).value(labels.get(index));
                int flattenToken = writer.beginFlatten();
                adapters.get(index).toJson(writer, value);
                writer.endFlatten(flattenToken);
                writer.endObject();
            }
        }.nullSafe();
    }
}
