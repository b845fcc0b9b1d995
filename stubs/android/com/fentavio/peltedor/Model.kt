/*
 * Stand-in for the stories SDK's data types (package com.fentavio.peltedor; the SDK is not served
 * by the registry): the story groups and stories the bar shows, where they came from, and how a
 * group is opened. Only the members the app calls.
 */
package com.fentavio.peltedor

/** A story group as the bar lists it. */
class DaldeLia(val uniqueId: String, val title: String, val stories: List<Story>) {
    /** Whether every story of the group has been shown. */
    val seen: Boolean get() = stories.all { it.seen }

    override fun toString() = "DaldeLia($uniqueId, $title, $stories)"
}

/** One story of a group, with the link its action button opens. */
class Story(val uniqueId: String, val title: String, val actionUrl: String?) {
    var seen = false

    override fun toString() = "Story($uniqueId, $title)"
}

/** The part of a story that the user interacted with. */
class StoryComponent(val id: String)

/** Where the loaded groups came from. */
enum class PeltedorDataSource { Local, API }

/** How much of a group an opened link plays. */
enum class PlayMode { Default, DaldeLia, Story }

/** The size of the group icons in the bar. */
enum class DaldeLiaSize { Large, Small, Custom }

/** The story token with the bar's configuration. */
class PeltedorInit(val peltedorId: String, val config: com.fentavio.peltedor.config.PeltedorConfig)
