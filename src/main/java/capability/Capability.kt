package capability

/**
 * One capability of the user's benefits (the session keeps them as a BenefitList). The members the
 * benefit screens read are added by the parts that bring those screens in.
 */
interface Capability {
    /** Whether the app knows this capability; unknown ones are left out of searches. */
    val type: Type

    /** The site type this capability stands for (UNKNOWN for one the app does not know). */
    val category: BenefitCategory get() = this as? BenefitCategory ?: BenefitCategory.UNKNOWN

    enum class Type { BENEFIT, UNKNOWN }

    /**
     * The site types (benefit categories) a benefit can be used at; the backend names them in lower
     * case ("lunch", "sport"...), an unknown name is UNKNOWN.
     */
    enum class BenefitCategory : Capability {
        SPORT,
        CULTURE,
        COMMUTING,
        LUNCH,
        BIKE,
        FLEX,
        GIFT,
        WELLBEING,
        ERGOSAFE,
        PRIVATE_HEALTHCARE,
        DENTALCARE,
        HEALTHCARE,
        MASSAGE,
        UNKNOWN;

        override val type: Type
            get() = if (this == UNKNOWN) Type.UNKNOWN else Type.BENEFIT

        /** The backend's name of the site type. */
        val value: String
            get() = name.lowercase()

        companion object {
            @JvmStatic
            fun from(value: String?): BenefitCategory =
                entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN

            @JvmStatic
            fun resolve(value: String?): BenefitCategory? = value?.let { from(it) }
        }
    }
}
