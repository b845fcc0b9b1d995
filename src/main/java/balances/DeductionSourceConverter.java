package balances;

import balancetypes.DeductionSources;
import app.balance2.ExternalShareMethod;

import java.util.ArrayList;

public final class DeductionSourceConverter {

    // Splits the stored ';'-separated list, skipping blank entries.
    public static DeductionSources parse(String str) {
        // Null input returns null. Any non-null input, even an empty string, yields a
        // DeductionSources.
        if (str != null) {
            Iterable $this$filter$iv = (Iterable) gk0.v_2.L(str, new String[]{";"});
            ArrayList destination$iv$iv = new ArrayList();
            for (Object element$iv$iv : $this$filter$iv) {
                if (!gk0.v_2.C((String) element$iv$iv)) {
                    destination$iv$iv.add(element$iv$iv);
                }
            }
            ExternalShareMethod.Companion companion = ExternalShareMethod.Companion;
            ArrayList destination$iv$iv2 = new ArrayList(bh0.t_2.p(destination$iv$iv, 10));
            for (String item$iv$iv : (ArrayList<String>) destination$iv$iv) {
                companion.getClass();
                // Each kept entry goes through fromValue. Entries keep their stored order.
                destination$iv$iv2.add(ExternalShareMethod.Companion.fromValue(item$iv$iv));
            }
            return new DeductionSources(destination$iv$iv2);
        }
        return null;
    }
}
