package rating

import kotlinx.coroutines.flow.Flow
import norsalia.RatingConfiguration

/** The ratings the app asks for, each as it becomes due. */
interface RatingConfigSource {
    fun configFlow(): Flow<RatingConfiguration>
}
