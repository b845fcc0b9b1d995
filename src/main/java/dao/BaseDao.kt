package dao

/**
 * Base of the Room DAOs (LocalDatabaseImpl): each inserts (or replaces) a batch of its rows.
 */
interface BaseDao<T> {
    suspend fun insertAll(items: Collection<T>)
}
