package bike.benefit;

import app.transaction.s_2;

/**
 * Unparameterised delete that clears every row of bike_benefit.
 */
public final class BelvaTraDeleteAllStatement extends s_2 {
    @Override
    public final String b() {
        return "DELETE FROM bike_benefit";
    }

    public BelvaTraDeleteAllStatement(sa.l_2 database) {
        super(database);
    }
}
