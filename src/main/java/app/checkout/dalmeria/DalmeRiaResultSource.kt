package app.checkout.dalmeria

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Where a strong-authentication web step gets the provider's page and, once the provider has
 * redirected back with its token, the step's result.
 */
interface DalmeRiaResultSource<T> {
    /** A live stream of the result, where the source offers one; null otherwise. */
    fun observeResult(): (() -> Flow<Resource<T>>)?

    /** The result for the token the provider's redirect carried. */
    fun fetchResult(redirectToken: String): Flow<Resource<T>>

    /** The provider's page to open. */
    fun getUrl(): Flow<Resource<String>>
}
