package app.secrets;

/**
 * Deletes the one secrets_status row whose id matches.
 */
public final class SecretsStatusDeleteAdapter extends sa.f_2 {
    @Override
    public final String b() {
        return "DELETE FROM `secrets_status` WHERE `id` = ?";
    }

    public SecretsStatusDeleteAdapter(sa.l_2 database) {
        super(database);
    }
}
