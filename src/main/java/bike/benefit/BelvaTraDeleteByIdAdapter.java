package bike.benefit;

/**
 * Parameterised delete of a single row, with index 1 binding the id.
 */
public final class BelvaTraDeleteByIdAdapter extends sa.f_2 {

    @Override
    public final String b() {
        return "DELETE FROM `bike_benefit` WHERE `id` = ?";
    }

    public BelvaTraDeleteByIdAdapter(sa.l_2 database) {
        super(database);
    }
}
