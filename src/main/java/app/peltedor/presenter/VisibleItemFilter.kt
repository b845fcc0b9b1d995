/*
 * Predicate that keeps a StoryCondition only when its hidden flag is false.
 */
package app.peltedor.presenter

import app.media2.StoryCondition

internal object VisibleItemFilter : (StoryCondition) -> Boolean {
    override fun invoke(condition: StoryCondition) = !condition.hidden
}
