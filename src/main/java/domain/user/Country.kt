package domain.user

/** The user's (or a benefit's) country. */
enum class Country {
    FINLAND,
    GERMANY,
    SWEDEN,
    OTHER,
    SPAIN,
    NORWAY,
    ICELAND,
    ESTONIA,
    SLOVENIA,
    HUNGARY,
    POLAND,
    UNKNOWN,
}
