package app.site;

public final class UserRelationDeleteAdapter extends sa.f_2 {
    public UserRelationDeleteAdapter(sa.l_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // The caller binds the single placeholder with the relation type.
        return "DELETE FROM `user_relations` WHERE `type` = ?";
    }
}
