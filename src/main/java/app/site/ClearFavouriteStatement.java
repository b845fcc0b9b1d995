package app.site;

public final class ClearFavouriteStatement extends sa.s_2 {
    public ClearFavouriteStatement(sa.l_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Affects only the site with the bound id.
        return "UPDATE sites SET favourite = 0 WHERE id = ?";
    }
}
