package bike.benefit;

import db.amount.Amount2;

/** The leased bike and its price. */
public final class BelvaTraPrice {
    public final String brandAndModel;
    public final Amount2 price;

    public BelvaTraPrice(String brandAndModel, Amount2 price) {
        this.brandAndModel = brandAndModel;
        this.price = price;
    }
}
