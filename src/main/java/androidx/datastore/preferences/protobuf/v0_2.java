package androidx.datastore.preferences.protobuf;

/**
 * Not a datastore class: the app's outlined string-concatenation helper, as its callers name it
 * (e.g. v0_2.b("Params(qrCode=", qrCode, ")")).
 */
public final class v0_2 {
    private v0_2() {
    }

    public static String b(Object prefix, Object value, Object suffix) {
        return String.valueOf(prefix) + value + suffix;
    }
}
