package app.site;

public final class SetFavouriteStatement extends sa.s_2 {
    public SetFavouriteStatement(sa.l_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Affects only the row with the bound id. An unknown id changes nothing.
        return "UPDATE sites SET favourite = 1 WHERE id = ?";
    }
}
