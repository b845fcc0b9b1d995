/*
 * Base for saved payment methods: subclasses supply id and removability, and every subclass
 * reports the fixed kind 2.
 */
package payment.model;

public abstract class StoredPaymentModel implements PaymentMethod2 {
    public abstract String getId();

    @Override // payment.model.PaymentMethod2
    public final int getKind() {
        return 2;
    }

    public abstract boolean isRemovable();
}
