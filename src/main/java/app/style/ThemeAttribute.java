/*
 * Holds one labelled value whose kind is set by valueType, and renders it as text in toString. The
 * type code decides whether intValue or floatValue is printed, and how.
 */
package app.style;

import com.huawei.hms.framework.common.d_2;

import crypto.KekDecryptStep;

import text.StringFormatter;

public final class ThemeAttribute {
    public String label;
    public int valueType;
    public int intValue;
    public float floatValue;

    @Override
    public final String toString() {
        String prefix = d_2.a(new StringBuilder(), this.label, ':');
        switch (this.valueType) {
            case 900:
                return KekDecryptStep.newBuilder(prefix).append(this.intValue).toString();
            case 901:
                return KekDecryptStep.newBuilder(prefix).append(this.floatValue).toString();
            case 902:
                StringBuilder builder = KekDecryptStep.newBuilder(prefix);
                // Prefixing eight zeros and keeping the last eight digits gives a fixed width. For
                // 255, "ff" becomes "00000000ff" and then "#000000ff". For -1, "ffffffff" is
                // already eight digits.
                String hex = "00000000" + Integer.toHexString(this.intValue);
                return builder.append("#" + hex.substring(hex.length() - 8)).toString();
            case 903:
                return StringFormatter.format(prefix, null);
            // Any type code not listed above is printed with the placeholder "????".
            default:
                return StringFormatter.format(prefix, "????");
        }
    }
}
