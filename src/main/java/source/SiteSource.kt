package source

/** Where a site row was opened from: the user's favourites, or a discovery folder's list. */
enum class SiteSource {
    FAVOURITES,
    FROM_FOLDER,
}
