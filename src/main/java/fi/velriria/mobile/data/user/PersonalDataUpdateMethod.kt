package fi.velriria.mobile.data.user

/** How the user may update their personal data (names), as the user object lists it. */
enum class PersonalDataUpdateMethod { STRONG_AUTH, UNKNOWN }
