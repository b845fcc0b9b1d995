package info

import app.site.ImageRequirementsKt.imageRequirements
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.favourites.FavouriteRequestBody
import fi.velriria.mobile.data.site.info.MerchantInfoV1InfoRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * A failure as the Resource the rest of the app reads: errors that know their own Resource build it.
 */
private fun <T> InfoRepositoryImpl.errorOf(throwable: Throwable, data: T?): Resource<T> {
    val error = apiClient.toException(
        throwable,
        apiClient.errorFactory.create(ApiError.NoResponseClientError::class.java)
    )
    return if (error is Resource.ErrorFactory) {
        error.create<T>().withData(data)
    } else {
        Resource.Error(throwable = error, data = data)
    }
}

/**
 * The stored merchant first (as Loading), then the fetched details are stored and the store is
 * followed; on failure the stored merchant stays visible with the error.
 */
class InfoSiteFlowBody(
    private val repository: InfoRepositoryImpl,
    private val id: Long,
) : Flow<Resource<Any?>> {

    override suspend fun collect(collector: FlowCollector<Resource<Any?>>) {
        val dao = repository.infoDao
        val cached: Any? = dao.observeInfo(id).first()
        collector.emit(Resource.Loading(cached))
        val stored: Flow<Resource<Any?>> = try {
            val response = repository.apiClient.unwrap(
                repository.siteProvider.fetchInfo(MerchantInfoV1InfoRequest(id, imageRequirements()))
            )
            dao.syncInfo(response)
            dao.observeInfo(id).map { Resource.Success<Any?>(it) }
        } catch (throwable: Throwable) {
            dao.observeInfo(id).map { repository.errorOf(throwable, it) }
        }
        collector.emitAll(stored)
    }
}

/**
 * Adds the site to the user's favourites on the backend, then marks it in the local store.
 */
class MarkFavouriteFlowBody(
    private val repository: InfoRepositoryImpl,
    private val id: Long,
) : Flow<Resource<Unit>> {

    override suspend fun collect(collector: FlowCollector<Resource<Unit>>) {
        collector.emit(Resource.Loading(null))
        val result = try {
            repository.apiClient.unwrap(repository.apiService.addFavourite(FavouriteRequestBody(id)))
            repository.siteDao.markFavourite(id)
            Resource.Success(Unit)
        } catch (throwable: Throwable) {
            repository.errorOf(throwable, null)
        }
        collector.emit(result)
    }
}

/**
 * Removes the site from the user's favourites on the backend, then unmarks it locally.
 */
class RemoveFavouriteFlowBody(
    private val repository: InfoRepositoryImpl,
    private val id: Long,
) : Flow<Resource<Unit>> {

    override suspend fun collect(collector: FlowCollector<Resource<Unit>>) {
        collector.emit(Resource.Loading(null))
        val result = try {
            repository.apiClient.unwrap(repository.apiService.removeFavourite(id))
            repository.siteDao.unmarkFavourite(id)
            Resource.Success(Unit)
        } catch (throwable: Throwable) {
            repository.errorOf(throwable, null)
        }
        collector.emit(result)
    }
}
