/*
 * Models a result as loading, success or error, each optionally carrying data. Helpers map or
 * replace the data and run callbacks only for a given state. Equality and hashing depend on the
 * data, so flows can drop repeated states.
 */
package domain.resource

public sealed class Resource<out TData>(public val data: TData?) {

    public class Loading<TData>(data: TData?) : domain.resource.Resource<TData>(data)

    public class Success<TData>(data: TData?) : domain.resource.Resource<TData>(data) {

        public fun requireData(): TData = checkNotNull(data) { "Resource data cannot be null when Success:$this" }
    }

    public class Error<TData>(
        public val type: AuthError = AuthError.AppUnknownError.INSTANCE,
        public val throwable: Throwable? = null,
        data: TData? = null
    ) : domain.resource.Resource<TData>(data)

    /**
     * Loading and Error keep null data as null. Success calls requireData, so a Success holding
     * null throws IllegalStateException here.
     */
    public fun <TResult> map(transform: (TData) -> TResult): domain.resource.Resource<TResult> {
        return when (this) {
            is Loading -> Loading(data?.let(transform) ?: null)
            is Success -> Success(data = transform(requireData()))
            is Error -> Error(type, throwable, data?.let(transform) ?: null)
        }
    }

    /**
     * Keeps the state and any error details but swaps in the given data. Only Success rejects
     * null, and it does so with IllegalArgumentException.
     */
    public fun <TResult> withData(data: TResult?): domain.resource.Resource<TResult> {
        return when (this) {
            is Loading -> Loading(data)
            is Success -> Success(data
                ?: throw IllegalArgumentException("Resource.Success cannot have null data"))
            is Error -> Error(type, throwable, data)
        }
    }

    /**
     * The block runs only for Loading and gets the possibly null data. The receiver is returned
     * unchanged so calls can be chained.
     */
    public suspend fun transformSuspend(transform: suspend (TData?) -> Unit): domain.resource.Resource<TData> {
        if (this is Loading) transform(data)
        return this
    }

    public suspend fun onSuccessSuspend(transform: suspend (TData) -> Unit): domain.resource.Resource<TData> {
        if (this is Success) transform(requireData())
        return this
    }

    public fun onSuccess(block: (TData) -> Unit) {
        if (this is Success) block(requireData())
    }

    override fun equals(other: Any?): Boolean {
        // Two resources are equal when they have the same concrete class and equal data. For
        // example, Success(1) equals Success(1) but not Loading(1). Two Errors must also match on
        // type and throwable.
        return if (this === other) true else javaClass == other?.javaClass && data == (other as domain.resource.Resource<*>).data && (this !is domain.resource.Resource.Error<*> || other !is domain.resource.Resource.Error<*> || type == other.type && throwable == other.throwable)
    }

    override fun hashCode(): Int {
        // Only data is hashed, which stays consistent with equals because equal resources always
        // have equal data.
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return when (this) {
            is Success -> "Resource.Success[data=$data]"
            is Loading -> "Resource.Loading[data=$data]"
            is Error -> "Resource.Error[type=$type, message=${null}, data=$data, throwable=$throwable]"
        }
    }

    /**
     * collectResource and ErrorFlow check a caught throwable for this interface so it can supply
     * its own Error instead of the generic one.
     */
    public interface ErrorFactory {
        public fun <TData> create(): domain.resource.Resource.Error<TData>
    }
}
