/*
 * Closed set of two token-refresh outcomes, each a singleton subclass. Both compare equal by type
 * alone and return fixed hash codes, so instances of the same subclass are interchangeable in sets
 * and maps.
 */
package forgotpin;

public abstract class TokenRefreshResult {

    /**
     * Success case where the access token was not refreshed. Any instance of this class equals
     * INSTANCE.
     */
    public static final class AccessTokenNotRefreshedSuccess extends TokenRefreshResult {
        public static final AccessTokenNotRefreshedSuccess INSTANCE = new AccessTokenNotRefreshedSuccess();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TokenRefreshResult.AccessTokenNotRefreshedSuccess)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1344482850;
        }

        @Override
        public final String toString() {
            return "SuccessWithoutAccessTokenRefreshed";
        }
    }

    /**
     * Success case where the access token was refreshed. It is told apart from the other case by
     * type only.
     */
    public static final class AccessTokenRefreshedSuccess extends TokenRefreshResult {
        public static final AccessTokenRefreshedSuccess INSTANCE = new AccessTokenRefreshedSuccess();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TokenRefreshResult.AccessTokenRefreshedSuccess)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1775374506;
        }

        @Override
        public final String toString() {
            return "SuccessWithAccessTokenRefreshed";
        }
    }

}
