/*
 * A predicate that accepts a story condition only when it is not hidden.
 */
package app.peltedor.zentabex

import app.media2.StoryCondition

object ActiveItemFilter : (StoryCondition) -> Boolean {
    override fun invoke(it: StoryCondition): Boolean = !it.isHidden
}
