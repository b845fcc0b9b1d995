/*
 * Turns a story JSON string into a StoryResponse, first filling @{...} placeholders from the
 * init's user-data map when that map has keys. Then, for each group that names user-data keys, it
 * records whether any of those keys are missing and keeps the subset of user data the group asked
 * for. The Json instance is built lazily on first use and then reused. Any exception along the way
 * is printed and yields null instead of a response.
 */
package peltedor.data.processing;

import app.media2.DaldeLiaItem;
import app.media2.StoryResponse;
import com.fentavio.peltedor.BaseInit;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlinx.serialization.json.Json;

public final class UserDataTemplateResolver {

    public final Lazy json = LazyKt.lazy(JsonProvider.INSTANCE);

    public static final class JsonProvider extends Lambda implements Function0 {

        public static final JsonProvider INSTANCE = new JsonProvider(0);

        public JsonProvider(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke() {
            return bl0.y_2.a(JsonSettingsConfig.INSTANCE);
        }
    }

    /**
     * The reluctant +? ends each match at the first closing brace, so @{a}x@{b} gives two matches,
     * not one. A key needs at least one character, so @{} on its own is not a match.
     */
    public final Regex placeholderPattern = new Regex("@\\{(.+?)\\}");

    public UserDataTemplateResolver() {
    }

    public final StoryResponse resolvePlaceholders(BaseInit peltedorInit, String dataString) {
        Intrinsics.checkNotNullParameter(peltedorInit, "peltedorInit");
        try {
            // Substitute user data values for @{...} placeholders before decoding.
            if (!peltedorInit.getConfig().getUserData().keySet().isEmpty()) {
                StringBuilder builder = new StringBuilder();
                fk0.g_2 matches = this.placeholderPattern.a(dataString);
                fk0.g_2$a matchIterator = new fk0.g_2$a(matches);

                // endIndex marks the first character not yet copied. Text from it up to each match
                // start is copied as a prefix.
                int endIndex = 0;
                while (matchIterator.hasNext()) {
                    MatchResult matchResult = (MatchResult) matchIterator.next();
                    String key = (String) bh0.z_2.U(matchResult.getGroupValues());
                    // A skipped match leaves endIndex where it was, so its text is copied verbatim
                    // with the next prefix or the suffix.
                    if (key == null) {
                        continue;
                    }
                    String prefix = dataString.substring(endIndex, matchResult.getRange().getFirst());
                    Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String…ing(startIndex, endIndex)");
                    builder.append(prefix);
                    String value = (String) peltedorInit.getConfig().getUserData().get(key);
                    if (value == null) {
                        value = null;
                    } else {
                        builder.append(value);
                    }
                    // When the key has no value, the string from bh0.z_2.M over the group values
                    // is appended in its place, or nothing if that is null.
                    if (value == null) {
                        String fallback = (String) bh0.z_2.M(matchResult.getGroupValues());
                        if (fallback != null) {
                            builder.append(fallback);
                        }
                    }
                    // Range ends are inclusive, hence the + 1. Example: "a@{x}b" with x mapped to
                    // "1" matches 1..4, copies "a", appends "1" and sets endIndex to 5, and the
                    // suffix "b" gives "a1b".
                    endIndex = matchResult.getRange().getLast() + 1;
                }

                String suffix = dataString.substring(endIndex, dataString.length());
                Intrinsics.checkNotNullExpressionValue(suffix, "this as java.lang.String…ing(startIndex, endIndex)");
                String resolved = builder.append(suffix).toString();
                Intrinsics.checkNotNullExpressionValue(resolved, "stringBuilder.toString()");
                dataString = resolved;
            }
            // The text, filled in or unchanged when user data is empty, goes with StoryResponse's
            // serializer to the lazily built Json's b, and the result is cast to StoryResponse.
            StoryResponse storyResponse = (StoryResponse) ((Json) this.json.getValue()).b(dataString, StoryResponse.serializer);
            for (DaldeLiaItem group : storyResponse.groups) {
                List keys = group.userDataKeys;
                // Groups with null or empty userDataKeys are left as they are.
                if (keys != null && !keys.isEmpty()) {
                    Set keys2 = peltedorInit.getConfig().getUserData().keySet();
                    // Example: keys [a, b] against user data {a=1, c=3} set hasMissingUserData to
                    // true and userDataValues to {a=1}. The map keeps the user data's iteration
                    // order and holds only requested keys.
                    group.hasMissingUserData = keys2.isEmpty() || !keys2.containsAll(keys);
                    Map userData = peltedorInit.getConfig().getUserData();
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) userData.entrySet()) {
                        if (keys.contains(entry.getKey())) {
                            linkedHashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    group.userDataValues = linkedHashMap;
                }
            }
            return storyResponse;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
