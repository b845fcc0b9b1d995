package domain.user

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow

/** The user's data from the backend. */
interface UserRepository {
    /** Fetches the user and stores it in the session; emits Loading, then the result. */
    fun observeUser(): Flow<Resource<User>>
}
