/*
 * Declares Room access for user_relations, observing the stored row for one type.
 */
package app.site;

import app.dao.BaseDao;

import kotlinx.coroutines.flow.Flow;

public abstract class UserRelationDao implements BaseDao<UserRelationsLocal> {
    public abstract Flow<UserRelationsLocal> observeUserRelations(String type);
}
