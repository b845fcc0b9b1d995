/*
 * Holds the four raw card fields as given, plus a static helper that strips whitespace from a
 * string such as a card number typed with spaces.
 */
package app.card;

import java.util.regex.Pattern;

import ph0.Intrinsics;

public final class CardDetails {
    public final String cardNumber;
    public final String expiryMonth;
    public final String expiryYear;
    public final String securityCode;

    public CardDetails(String str, String str2, String str3, String str4) {
        this.cardNumber = str;
        this.expiryMonth = str2;
        this.expiryYear = str3;
        this.securityCode = str4;
    }

    public static final class CardNumberFormatter {
        /**
         * Compiles the pattern on each call and replaces every whitespace match with nothing, so
         * "4111 1111" becomes "41111111"; null input returns null instead of throwing.
         */
        public static String removeWhitespace(String str) {
            if (str != null) {
                Pattern compile = Pattern.compile("\\s");
                Intrinsics.g(compile, "compile(...)");
                String replaceAll = compile.matcher(str).replaceAll("");
                Intrinsics.g(replaceAll, "replaceAll(...)");
                return replaceAll;
            }
            return null;
        }
    }
}
