/*
 * Input filter that keeps a decimal amount of at most five integer digits and two decimals. It
 * returns null to accept an edit, or replacement text, with an empty string rejecting it. Before
 * the pattern check it applies rules for leading zeros, a comma typed as the separator and
 * deletions next to the point.
 */
package topup;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class DecimalInputFilter implements InputFilter {
    // up to five digits, optionally a point and up to two decimals
    public final Pattern pattern = Pattern.compile("[0-9]{0,5}((\\.[0-9]{0,2})?)");

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // Typing a lone "0" at the start of text longer than one character is rejected, e.g. "12"
        // stays instead of becoming "012".
        if (i3 == 0 && Intrinsics.areEqual((Object) charSequence, (Object) "0") && spanned.length() > 1) {
            return "";
        }
        // Deleting the first character right before the point puts a "0" in its place, so "5.25"
        // becomes "0.25".
        if ((charSequence.length() == 0) && i2 == 0 && spanned.length() > 1 && i3 == 0 && i4 == 1 && Intrinsics.areEqual(String.valueOf(spanned.charAt(1)), ".")) {
            return "0";
        }
        // A ".", "," or "0" typed into an empty field becomes "0.".
        if (((Intrinsics.areEqual((Object) charSequence, (Object) ".") || Intrinsics.areEqual((Object) charSequence, (Object) "0")) || Intrinsics.areEqual((Object) charSequence, (Object) ",")) && spanned.length() == 0) {
            return "0.";
        }
        if (Intrinsics.areEqual((Object) charSequence, (Object) ",") && !StringsKt.contains(spanned, ".", false)) {
            return ".";
        }
        // A second point or comma is rejected; otherwise the edited text is rebuilt and matched in
        // full, e.g. "123.4" plus "5" gives "123.45" and is accepted, while one more digit fails.
        if (!StringsKt.contains(spanned, ".", false) || (!Intrinsics.areEqual((Object) charSequence, (Object) ".") && !Intrinsics.areEqual((Object) charSequence, (Object) ","))) {
            String inserted = charSequence.subSequence(i, i2).toString();
            CharSequence before = spanned.subSequence(0, i3);
            CharSequence after = spanned.subSequence(i4, spanned.length());
            String result = before + inserted + after;
            if (this.pattern.matcher(result).matches()) {
                return null;
            }
            // A deletion that would break the pattern is undone by returning the removed text,
            // e.g. removing the point from "12345.6".
            if (charSequence.length() == 0) {
                return spanned.subSequence(i3, i4);
            }
        }
        return "";
    }
}
