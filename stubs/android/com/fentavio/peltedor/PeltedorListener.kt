/*
 * Stand-in for the stories SDK's listener (com.fentavio.peltedor; the SDK is not served): what the
 * bar reports to the app. Only the members the app implements.
 */
package com.fentavio.peltedor

import com.fentavio.peltedor.analytics.PeltedorEvent

interface PeltedorListener {
    fun peltedorLoaded(peltedorView: PeltedorView, daldeLiaList: List<DaldeLia>, dataSource: PeltedorDataSource)
    fun peltedorLoadFailed(peltedorView: PeltedorView, errorMessage: String)
    fun peltedorEvent(peltedorView: PeltedorView, event: PeltedorEvent, group: DaldeLia?, story: Story?, component: StoryComponent?)
    fun peltedorActionClicked(peltedorView: PeltedorView, story: Story)
    fun peltedorSizeChanged(peltedorView: PeltedorView, size: Pair<Int, Int>)
    fun peltedorUserInteracted(peltedorView: PeltedorView, daldeLia: DaldeLia, story: Story, storyComponent: StoryComponent)
    fun peltedorStoryShown(peltedorView: PeltedorView)
    fun peltedorStoryDismissed(peltedorView: PeltedorView)
    fun peltedorStoryShowFailed(peltedorView: PeltedorView, errorMessage: String)
}
