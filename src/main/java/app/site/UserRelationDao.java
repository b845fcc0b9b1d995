package app.site;

import app.dao.BaseDao;

import mk0.y0_2;

/**
 * Relations are keyed by their type string.
 */
public abstract class UserRelationDao implements BaseDao<UserRelationsLocal> {
    public abstract y0_2 observeUserRelations(String type);
}
