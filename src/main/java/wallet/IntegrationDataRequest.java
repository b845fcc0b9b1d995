package wallet;

import ph0.Intrinsics;

import tx.TextConcat;

import launcher.splash.MiscUtilsKt;

/**
 * Value type for the integration data call. All three strings are required and all take part in
 * equals and hashCode.
 */
public final class IntegrationDataRequest {
    public final String apiKey;
    public final String host;
    public final String scheme;
    /**
     * Argument order is host, scheme, apiKey, which differs from the field declaration order.
     */
    public IntegrationDataRequest(String host, String scheme, String apiKey) {
        Intrinsics.h(host, "host");
        Intrinsics.h(scheme, "scheme");
        Intrinsics.h(apiKey, "apiKey");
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
        if (!Intrinsics.c(host, integrationDataRequest.host)) {
            return false;
        }
        if (!Intrinsics.c(scheme, integrationDataRequest.scheme)) {
            return false;
        }
        if (!Intrinsics.c(apiKey, integrationDataRequest.apiKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash folds host, then scheme, then apiKey, covering the same fields equals compares.
        return apiKey.hashCode() + MiscUtilsKt.combineHash(host.hashCode() * 31, 31, scheme);
    }

    @Override
    public String toString() {
        return com.huawei.hms.framework.common.b_2.b(TextConcat.b("IntegrationDataRequest(host=", host, ", scheme=", scheme, ", apiKey="), apiKey, ")");
    }
}
