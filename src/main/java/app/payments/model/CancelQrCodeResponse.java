/*
 * Immutable result holding one success flag, with value-based equality so two responses with the
 * same flag compare equal and hash alike.
 */
package app.payments.model;

public final class CancelQrCodeResponse {

    public final boolean success;

    public CancelQrCodeResponse(boolean success) {
        this.success = success;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelQrCodeResponse)) {
            return false;
        }
        return this.success == ((CancelQrCodeResponse) obj).success;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.success);
    }

    public final String toString() {
        return "CancelQrCodeResponse(success=" + this.success + ")";
    }
}
