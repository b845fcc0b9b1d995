/*
 * Two shared patterns: optional plus then digits, and whitespace runs.
 */
package app.purchase;

import kotlin.text.Regex;

public final class PaymentPatterns {
   /**
    * Anchored at both ends: "+358" and "" match, while "12+3" and "12 3" do not.
    */
   public static final Regex digitPattern = new Regex("^\\+?\\d*$");
   public static final Regex whitespacePattern = new Regex("\\s+");
}
