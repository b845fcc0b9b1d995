/*
 * Immutable value pairing a code string with the ZonedDateTime it expires at. Equality compares
 * both fields null-tolerantly through Intrinsics.areEqual, and hashing combines them in the usual
 * 31-multiplier pattern.
 */
package app.payments.model;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class GetCodeResponse {

    public final String code;
    public final ZonedDateTime expiresAt;

    public GetCodeResponse(String code, ZonedDateTime zonedDateTime) {
        this.code = code;
        this.expiresAt = zonedDateTime;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetCodeResponse)) {
            return false;
        }
        GetCodeResponse getCodeResponse = (GetCodeResponse) obj;
        return Intrinsics.areEqual(this.code, getCodeResponse.code) && Intrinsics.areEqual(this.expiresAt, getCodeResponse.expiresAt);
    }

    public final int hashCode() {
        // Hash is 31 × code.hashCode() + expiresAt.hashCode(). This dereferences both fields
        // directly, unlike equals, so it expects both to be set.
        return this.expiresAt.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        return "GetCodeResponse(code=" + this.code + ", expiresAt=" + this.expiresAt + ")";
    }
}
