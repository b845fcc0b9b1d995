package fi.velriria.mobile.deeplinks

/**
 * A story deep link (app.example://peltedor?g=GROUP&s=STORY&play=MODE): the story group to open,
 * the story in it (optional) and how to play it.
 */
data class PeltedorDeeplinkData(
    val daldeLiaId: String,
    val storyId: String?,
    val playMode: PeltedorPlay,
) {
    /** The play query value: only the story, the whole group, or the bar's default. */
    enum class PeltedorPlay(val value: String) {
        DEFAULT("default"),
        STORY("s"),
        STORY_GROUP("sg"),
    }
}
