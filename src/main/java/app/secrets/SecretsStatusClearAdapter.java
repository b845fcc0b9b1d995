package app.secrets;

/**
 * Removes every secrets_status row. With no WHERE clause, nothing survives.
 */
public final class SecretsStatusClearAdapter extends sa.s_2 {
    @Override
    public final String b() {
        return "DELETE FROM secrets_status";
    }

    public SecretsStatusClearAdapter(sa.l_2 database) {
        super(database);
    }
}
