package app.site;

public final class SiteDeleteAdapter extends sa.f_2 {
    public SiteDeleteAdapter(sa.l_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Bound by the caller with one site id.
        return "DELETE FROM `sites` WHERE `id` = ?";
    }
}
