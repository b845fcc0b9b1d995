package app.site;

import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;

import kotlinx.coroutines.flow.Flow;

public final class UserRelationDaoImpl extends UserRelationDao {
    public final LocalDatabaseImpl_Impl database;
    public final UserRelationInsertAdapter insertAdapter;

    public UserRelationDaoImpl(LocalDatabaseImpl_Impl database) {
        this.database = database;
        // Only the insert adapter is kept. The delete adapter is constructed but not stored.
        this.insertAdapter = new UserRelationInsertAdapter(database);
        new UserRelationDeleteAdapter(database);
    }

    @Override
    public final Flow observeUserRelations(String type) {
        // One placeholder, bound with the requested type.
        sa.q_2 query = sa.q_2.d(1, "SELECT * FROM user_relations WHERE type = ?");
        query.l0(1, type);
        String[] tables = {"user_relations"};
        UserRelationQuery userRelationQuery = new UserRelationQuery(this, query);
        // Lists user_relations as the table this query reads.
        return hf0.g_2.b(this.database, false, tables, userRelationQuery);
    }
}
