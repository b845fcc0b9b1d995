package fi.velriria.mobile.data.core.api

import app.error2.Provider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import domain.resource.AuthError
import domain.resource.Resource
import java.io.IOException
import java.io.InterruptedIOException
import retrofit2.HttpException

/**
 * How the repositories call the backend: [unwrap] opens a successful envelope, and [mapError]
 * turns a failed call into the exception the Resource flows understand (an [ApiException], which
 * is a Resource.ErrorFactory): an HTTP error whose body the given error adapter reads becomes
 * that ApiError (e.g. ApiError.NoResponseClientError, whose create() maps its status_code), any
 * other HTTP error a generic client (4xx) or server (5xx) error, a timeout AppServerTimeoutError
 * and any other I/O failure AppOfflineError. Other throwables pass through unchanged.
 * The error adapters come from the app's Moshi (the polymorphic error types are registered there).
 */
class ApiCall(private val moshi: Moshi) {

    /** Adapters that read an error body as the given ApiError type. */
    val errorFactory: ErrorAdapters = ErrorAdapters(moshi)
    val errorParser: ErrorAdapters get() = errorFactory
    val errorAdapters: ErrorAdapters get() = errorFactory
    val errorConverters: ErrorAdapters get() = errorFactory
    val errorResolver: ErrorAdapters get() = errorFactory
    val errorConverter: ErrorAdapters get() = errorFactory
    val errorBodyParser: ErrorAdapters get() = errorFactory

    fun <T> unwrap(envelope: Provider<T>): T = envelope.get()

    fun <T> parse(envelope: Provider<T>): T = unwrap(envelope)

    fun mapError(throwable: Throwable, adapter: JsonAdapter<out Resource.ErrorFactory>?): Throwable =
        when (throwable) {
            is ApiException -> throwable
            is HttpException -> {
                val body = try {
                    throwable.response()?.errorBody()?.string()
                } catch (e: IOException) {
                    null
                }
                val apiError = body?.takeIf { it.isNotBlank() }?.let {
                    try {
                        adapter?.fromJson(it)
                    } catch (e: Exception) {
                        // A body of another shape is treated as no body at all.
                        null
                    }
                }
                when {
                    apiError != null -> ApiException(apiError, throwable)
                    throwable.code() >= 500 -> ApiException(AppErrorFactory(AuthError.AppError.AppServerGenericError.INSTANCE), throwable)
                    else -> ApiException(AppErrorFactory(AuthError.AppError.AppClientGenericError.INSTANCE), throwable)
                }
            }
            is InterruptedIOException -> ApiException(AppErrorFactory(AuthError.AppError.AppServerTimeoutError.INSTANCE), throwable)
            is IOException -> ApiException(AppErrorFactory(AuthError.AppError.AppOfflineError.INSTANCE), throwable)
            else -> throwable
        }

    fun toException(throwable: Throwable, adapter: JsonAdapter<out Resource.ErrorFactory>?): Throwable =
        mapError(throwable, adapter)

    fun wrapError(throwable: Throwable, adapter: JsonAdapter<out Resource.ErrorFactory>?): Throwable =
        mapError(throwable, adapter)

    fun toApiException(throwable: Throwable, adapter: JsonAdapter<out Resource.ErrorFactory>?): Throwable =
        mapError(throwable, adapter)

    /** Runs the call; a failure is thrown as mapped by [mapError] without an error body type. */
    suspend fun <T> safeRequest(request: suspend () -> T): T =
        try {
            request()
        } catch (e: Throwable) {
            throw mapError(e, null)
        }

    /** Looks up the adapter for an error body type in the app's Moshi. */
    class ErrorAdapters(private val moshi: Moshi) {
        fun <T : Resource.ErrorFactory> create(type: Class<T>): JsonAdapter<T> = moshi.adapter(type)
        fun <T : Resource.ErrorFactory> parserFor(type: Class<T>): JsonAdapter<T> = create(type)
        fun <T : Resource.ErrorFactory> forType(type: Class<T>): JsonAdapter<T> = create(type)
        fun <T : Resource.ErrorFactory> parse(type: Class<T>): JsonAdapter<T> = create(type)
        fun <T : Resource.ErrorFactory> adapter(type: Class<T>): JsonAdapter<T> = create(type)
        fun <T : Resource.ErrorFactory> adapterFor(type: Class<T>): JsonAdapter<T> = create(type)
        fun <T : Resource.ErrorFactory> converterFor(type: Class<T>): JsonAdapter<T> = create(type)
        fun <T : Resource.ErrorFactory> resolve(type: Class<T>): JsonAdapter<T> = create(type)
        fun <T : Resource.ErrorFactory> convert(type: Class<T>): JsonAdapter<T> = create(type)
    }

    /** An error of the app's own (offline, timeout, generic) as an error factory. */
    private class AppErrorFactory(private val type: AuthError) : Resource.ErrorFactory {
        override fun <TData> create(): Resource.Error<TData> = Resource.Error(type)
    }

    companion object {
        @JvmStatic
        fun <T> unwrap(apiCall: ApiCall, envelope: Provider<T>): T = apiCall.unwrap(envelope)

        @JvmStatic
        fun mapError(apiCall: ApiCall, throwable: Throwable, adapter: JsonAdapter<out Resource.ErrorFactory>?): Throwable =
            apiCall.mapError(throwable, adapter)

        @JvmStatic
        fun wrapError(apiCall: ApiCall, throwable: Throwable, adapter: JsonAdapter<out Resource.ErrorFactory>?): Throwable =
            apiCall.mapError(throwable, adapter)

        @JvmStatic
        fun toApiException(apiCall: ApiCall, throwable: Throwable, adapter: JsonAdapter<out Resource.ErrorFactory>?): Throwable =
            apiCall.mapError(throwable, adapter)

        @JvmStatic
        fun toResourceException(apiCall: ApiCall, throwable: Throwable, adapter: JsonAdapter<out Resource.ErrorFactory>?): Throwable =
            apiCall.mapError(throwable, adapter)
    }
}

/**
 * A failed backend call as the Resource flows see it: create() gives the Resource.Error of the
 * error it carries (an ApiError read from the body, or an app error).
 */
class ApiException(
    val error: Resource.ErrorFactory,
    cause: Throwable? = null
) : Exception(error.toString(), cause), Resource.ErrorFactory {

    override fun <TData> create(): Resource.Error<TData> = error.create()

    fun <TData> toResource(): Resource.Error<TData> = create()
}

/** The same exception under the name some callers use. */
typealias ApiException2 = ApiException
