package payment;

import java.util.Locale;

/**
 * The kind of ticket (passport) a purchase gives; the order is the one the icon and title mappers
 * switch on. An unknown server value is UNKNOWN.
 */
public enum ReceiptType {
    SPORT("sport"),
    CULTURE("culture"),
    COMMUTING("commuting"),
    LUNCH("lunch"),
    BIKE("bike"),
    FLEX("flex"),
    GIFT("gift"),
    WELLBEING("wellbeing"),
    ERGOSAFE("ergosafe"),
    PRIVATE_HEALTHCARE("private_healthcare"),
    DENTALCARE("dentalcare"),
    HEALTHCARE("healthcare"),
    MASSAGE("massage"),
    UNKNOWN("unknown");

    public final String code;

    ReceiptType(String code) {
        this.code = code;
    }

    public static ReceiptType fromValue(String value) {
        if (value != null) {
            String lower = value.toLowerCase(Locale.ROOT);
            for (ReceiptType type : values()) {
                if (type.code.equals(lower)) {
                    return type;
                }
            }
        }
        return UNKNOWN;
    }

    public static ReceiptType from(String value) {
        return fromValue(value);
    }

    public static ReceiptType fromCode(String code) {
        return fromValue(code);
    }
}
