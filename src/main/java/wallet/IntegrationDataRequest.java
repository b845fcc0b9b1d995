/*
 * Immutable value holding a host, a scheme and an api key, with value equality over all three. The
 * constructor rejects a null for any of them through checkNotNullParameter, so equals and hashCode
 * can rely on the fields being non-null.
 */
package wallet;

import kotlin.jvm.internal.Intrinsics;

public final class IntegrationDataRequest {
    public final String apiKey;
    public final String host;
    public final String scheme;
    /**
     * The arguments are host, scheme, apiKey in that order, and all three are plain strings, so a
     * call with two of them swapped still compiles.
     */
    public IntegrationDataRequest(String host, String scheme, String apiKey) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(scheme, "scheme");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        this.host = host;
        this.scheme = scheme;
        this.apiKey = apiKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntegrationDataRequest)) {
            return false;
        }
        IntegrationDataRequest integrationDataRequest = (IntegrationDataRequest) obj;
        if (!Intrinsics.areEqual(host, integrationDataRequest.host)) {
            return false;
        }
        if (!Intrinsics.areEqual(scheme, integrationDataRequest.scheme)) {
            return false;
        }
        if (!Intrinsics.areEqual(apiKey, integrationDataRequest.apiKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are hashed in the same order equals compares them. For host "a", scheme "b"
        // and apiKey "c" this gives (98 + 97 * 31) * 31 + 99 = 96354.
        return apiKey.hashCode() + (scheme.hashCode() + host.hashCode() * 31) * 31;
    }

    @Override
    public String toString() {
        return "IntegrationDataRequest(host=" + host + ", scheme=" + scheme + ", apiKey=" + apiKey + ")";
    }
}
