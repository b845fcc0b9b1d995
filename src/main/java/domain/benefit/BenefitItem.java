/*
 * Abstract item exposing a boxed Integer amount, an int count and an int position.
 */
package domain.benefit;

public abstract class BenefitItem {
    public abstract Integer amount();

    public abstract int count();

    public abstract int position();
}
