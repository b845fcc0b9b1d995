/*
 * Suspend function whose only work is calling load on the given FontListLoader.
 */
package font

import kotlinx.coroutines.CoroutineScope

class ResolveFontLambda(private val loader: FontListLoader) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.load()
    }
}
