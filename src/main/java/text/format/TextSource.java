/*
 * Describes a piece of text to show without resolving it: a string resource id with arguments, a
 * plural resource id with a quantity and arguments, a format string with arguments, or a literal
 * string. Each subclass is a value type with equals, hashCode and toString over its own fields, so
 * sources built from equal fields compare equal. getItems returns the format arguments, and the
 * literal form returns an empty list.
 */
package text.format;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextSource {
    /**
     * Argument list passed in by the subclass constructor. The three argument-taking subclasses
     * also keep it in their own arguments field and override getItems to return that.
     */
    public final List<Object> items;

    public TextSource(List items) {
        this.items = items;
    }

    public List<Object> getItems() {
        return items;
    }

    public static final class StringId extends TextSource {
        public final int stringId;
        public final List<Object> arguments;

        public final int getStringId() {
            return stringId;
        }

        public final List<Object> getArguments() {
            return arguments;
        }

        /**
         * Arguments come first and the resource id second. The list is stored as passed, not
         * copied, so changing it later changes equality and hash.
         */
        public StringId(List<? extends Object> arguments, int stringId) {
            super(arguments);
            this.stringId = stringId;
            this.arguments = (List<Object>) arguments;
        }

        @Override
        public final List<Object> getItems() {
            return this.arguments;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof StringId)) {
                return false;
            } else {
                StringId that = (StringId)other;
                // The same id with different arguments is unequal: id 5 with [1, 2] differs from
                // id 5 with [2, 1], since List equality checks order.
                if (this.stringId != that.stringId) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.arguments, that.arguments);
                }
            }
        }

        @Override
        public final int hashCode() {
            // Combines the same two fields that equals checks, so equal instances hash alike.
            return this.arguments.hashCode() + Integer.hashCode(this.stringId) * 31;
        }

        @Override
        public final String toString() {
            return "StringId(stringId=" + this.stringId + ", arguments=" + this.arguments + ")";
        }
    }

    public static final class PluralId extends TextSource {
        public final int pluralId;
        /**
         * Quantity is a field of its own, apart from the arguments, so the same plural id with
         * quantity 1 and with quantity 5 are different sources.
         */
        public final int quantity;
        public final List<Object> arguments;

        public final int getPluralId() {
            return pluralId;
        }

        public final int getQuantity() {
            return quantity;
        }

        public final List<Object> getArguments() {
            return arguments;
        }

        /**
         * The two int parameters are plural id then quantity; swapping them still compiles.
         */
        public PluralId(List<? extends Object> arguments, int pluralId, int quantity) {
            super(arguments);
            this.pluralId = pluralId;
            this.quantity = quantity;
            this.arguments = (List<Object>) arguments;
        }

        @Override
        public final List<Object> getItems() {
            return this.arguments;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (other instanceof PluralId) {
                    PluralId that = (PluralId)other;
                    // All three fields must match; a mismatch in id or quantity skips the list
                    // comparison.
                    if (this.pluralId == that.pluralId && this.quantity == that.quantity) {
                        return this.arguments.equals(that.arguments);
                    }
                }

                return false;
            }
        }

        @Override
        public final int hashCode() {
            // The hash folds id, quantity and arguments in that order, with a factor of 31.
            return ((Integer.hashCode(this.pluralId) * 31 + Integer.hashCode(this.quantity)) * 31 + this.arguments.hashCode());
        }

        @Override
        public final String toString() {
            return "PluralId(pluralId=" + this.pluralId + ", quantity=" + this.quantity + ", arguments=" + this.arguments + ")";
        }
    }

    public static final class FormatString extends TextSource {
        public final String format;
        public final List<Object> arguments;

        public final String getFormat() {
            return format;
        }

        public final List<Object> getArguments() {
            return arguments;
        }

        public FormatString(String format, List<? extends Object> arguments) {
            super(arguments);
            // Format must not be null; the arguments list is not checked here.
            Intrinsics.checkNotNullParameter(format, "format");
            this.format = format;
            this.arguments = (List<Object>) arguments;
        }

        @Override
        public final List<Object> getItems() {
            return this.arguments;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FormatString)) {
                return false;
            } else {
                FormatString that = (FormatString)other;
                // The format text is compared by string equality, then the arguments by list
                // equality.
                if (!Intrinsics.areEqual(this.format, that.format)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.arguments, that.arguments);
                }
            }
        }

        @Override
        public final int hashCode() {
            return this.format.hashCode() * 31 + this.arguments.hashCode();
        }

        @Override
        public final String toString() {
            return "FormatString(format=" + this.format + ", arguments=" + this.arguments + ")";
        }
    }

    public static final class PlainString extends TextSource {
        public final String plainString;

        public final String getPlainString() {
            return plainString;
        }

        public PlainString(String plainString) {
            // A literal has no arguments, so the base list is empty and the inherited getItems
            // returns it.
            super(java.util.Collections.emptyList());
            Intrinsics.checkNotNullParameter(plainString, "plainString");
            this.plainString = plainString;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PlainString)) {
                return false;
            } else {
                PlainString that = (PlainString)other;
                // Equality and hash depend only on the literal text.
                return Intrinsics.areEqual(this.plainString, that.plainString);
            }
        }

        @Override
        public final int hashCode() {
            return this.plainString.hashCode();
        }

        @Override
        public final String toString() {
            return "PlainString(plainString=" + this.plainString + ")";
        }
    }
}
