package app.site;

public final class UserRelationInsertAdapter extends sa.f_2 {
    public UserRelationInsertAdapter(sa.l_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // A row whose key conflicts is replaced, not rejected.
        return "INSERT OR REPLACE INTO `user_relations` (`type`,`contractPrice`,`agreement`) VALUES (?,?,?)";
    }

    @Override
    public final void d(bb.f_2 statement, Object obj) {
        UserRelationsLocal userRelationsLocal = (UserRelationsLocal) obj;
        statement.l0(1, userRelationsLocal.type);
        // Booleans are stored as 1 or 0, matching the non-zero test used when reading.
        statement.u0(2, userRelationsLocal.contractPrice ? 1L : 0L);
        statement.u0(3, userRelationsLocal.agreement ? 1L : 0L);
    }
}
