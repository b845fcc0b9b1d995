/*
 * Same test written as hidden == false; it accepts exactly the conditions that are not hidden.
 */
package app.peltedor.presenter

import app.media2.StoryCondition

internal object VisibleItemPredicate : (StoryCondition) -> Boolean {
    override fun invoke(condition: StoryCondition) = condition.hidden == false
}
