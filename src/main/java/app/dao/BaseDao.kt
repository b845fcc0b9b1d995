package app.dao

/**
 * The write side shared by the Room DAOs: rows with a conflicting key are replaced.
 */
interface BaseDao<T> {
    suspend fun upsert(items: Collection<T>)

    suspend fun insert(item: T) = upsert(listOf(item))
}
