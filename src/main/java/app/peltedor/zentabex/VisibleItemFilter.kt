/*
 * A predicate that keeps only story conditions whose isHidden flag is false.
 */
package app.peltedor.zentabex

import app.media2.StoryCondition

object VisibleItemFilter: (StoryCondition) -> Boolean {
    override fun invoke(it: StoryCondition): Boolean = !it.isHidden
}
