/*
 * Three singleton view types, each naming a kind of card screen; every type routes view creation
 * through the shared CardViewFactory, and the default and stored card types also supply a pay
 * button label and a new n0_2 on request.
 */
package card.ui;

import app.analytics.n0_2;

import fi.eventbrokers.sporttipassimobile.R;

import lk.e_2;
import lk.h_2;
import lk.j_2;
import lk.z_2;

public abstract class CardViewType implements j_2 {

    public static final class AddressLookupViewType extends CardViewType {
        public static final AddressLookupViewType instance = new AddressLookupViewType();

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            // All instances of the class compare equal, so a copy created outside the singleton
            // still matches; hashCode returns one fixed value to stay consistent with that.
            if (this != obj) {
                return (obj instanceof AddressLookupViewType) && true;
            }
            return true;
        }

        public final int hashCode() {
            return 931702097;
        }

        public final String toString() {
            return "AddressLookup";
        }
    }

    public static final class DefaultCardViewType extends CardViewType implements e_2 {
        public static final int payButtonLabel;
        public static final DefaultCardViewType instance = new DefaultCardViewType();

        static {
            // Both card types read the same pay button string resource.
            payButtonLabel = R.string.pay_button;
        }

        @Override // lk.e_2
        public final int a() {
            return payButtonLabel;
        }

        @Override // lk.e_2
        public final h_2 c() {
            // A new n0_2 is created on every call, so callers never share an instance.
            return new n0_2();
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof DefaultCardViewType) && true;
            }
            return true;
        }

        public final int hashCode() {
            return 1868046649;
        }

        public final String toString() {
            return "DefaultCardView";
        }
    }

    public static final class StoredCardViewType extends CardViewType implements e_2 {
        public static final int payButtonLabel;
        public static final StoredCardViewType instance = new StoredCardViewType();

        static {
            payButtonLabel = R.string.pay_button;
        }

        @Override // lk.e_2
        public final int a() {
            return payButtonLabel;
        }

        @Override // lk.e_2
        public final h_2 c() {
            return new n0_2();
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof StoredCardViewType) && true;
            }
            return true;
        }

        public final int hashCode() {
            return 152597557;
        }

        public final String toString() {
            return "StoredCardView";
        }
    }

    /**
     * Every subtype returns the same factory, which then dispatches on the concrete type.
     */
    @Override // lk.j_2
    public final z_2 b() {
        return CardViewFactory.INSTANCE;
    }
}
