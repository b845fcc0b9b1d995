/*
 * Models a user preference as one of three kinds that share an id, type, enabled flag, title,
 * optional description and impact; each kind carries its own value.
 */
package preferencedomain

import preferencemodel.PreferenceImpact
import preferencemodel.PreferenceType

/**
 * One of the user's preferences (GET/PUT /api/user/preferences/v1), as
 * UserPreferencesResponseDto.toDomain maps them: the show-all-site-types toggle, a preference
 * whose effect is on the server (Remote) and any other (Standard).
 */
sealed class UserPreference {
    abstract val id: String
    abstract val type: PreferenceType
    abstract val enabled: Boolean
    abstract val title: String
    abstract val description: String?
    abstract val impact: PreferenceImpact

    /**
     * The id and type are fixed rather than passed in, and the value is typed as Boolean instead
     * of Any.
     */
    data class ShowAllSiteTypes(
        override val enabled: Boolean,
        override val title: String,
        override val description: String?,
        val value: Boolean,
        override val impact: PreferenceImpact,
    ) : UserPreference() {
        override val id: String get() = ID
        override val type: PreferenceType get() = PreferenceType.BOOLEAN

        companion object {
            /**
             * This is a constant, so callers can compare ids with it without an instance.
             */
            const val ID = "show_all_site_types"
        }
    }

    data class Remote(
        override val id: String,
        override val type: PreferenceType,
        override val enabled: Boolean,
        override val title: String,
        override val description: String?,
        val value: Any,
    ) : UserPreference() {
        /**
         * Impact is always REMOTE for this kind, whatever was mapped. The other two kinds take
         * impact as a constructor argument.
         */
        override val impact: PreferenceImpact get() = PreferenceImpact.REMOTE
    }

    /**
     * Keeps the impact it is given, LOCAL or UNKNOWN included, next to a value of any type.
     */
    data class Standard(
        override val id: String,
        override val type: PreferenceType,
        override val enabled: Boolean,
        override val title: String,
        override val description: String?,
        val value: Any,
        override val impact: PreferenceImpact,
    ) : UserPreference()
}
