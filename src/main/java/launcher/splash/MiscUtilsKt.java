/*
 * Unrelated helpers for string building, hashing, provider registration and list collection.
 */
package launcher.splash;

import j0.m2_2;
import j0.n2_2;

import java.util.ArrayList;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class MiscUtilsKt {
    public static String concatWithObject(String str, String str2, Object obj) {
        // The order is str, then obj, then str2, so ("a", "c", 5) gives "a5c".
        return new StringBuilder(str).append(obj).append(str2).toString();
    }

    public static int combineHash(int i, int i2, String str) {
        // Int arithmetic wraps on overflow; for example, str "a" (hash 97) with i = 3 and i2 = 2
        // gives (97 + 3) * 2 = 200.
        return (str.hashCode() + i) * i2;
    }

    public static void appendAndRegister(String str, String str2, String str3, StringBuilder sb, ConfigurableProvider configurableProvider) {
        sb.append(str);
        sb.append(str2);
        configurableProvider.addAlgorithm(str3, sb.toString());
    }

    public static m2_2 addEntry(n2_2.b_2 type, n2_2.a_2 size, m2_2 combination, ArrayList arrayList, m2_2 finished) {
        // The entry goes into combination, but the list receives the separate finished argument,
        // and the caller gets a new m2_2 back.
        combination.a(n2_2.a(type, size));
        arrayList.add(finished);
        return new m2_2();
    }
}
