package db.amount

/** A contact field a purchase may ask for (the item code's user field set). */
enum class FieldType(val value: String) {
    SSN("ssn"),
    EMAIL("email"),
    PHONE_NUMBER("phone_number"),
    UNKNOWN("unknown");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): FieldType =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
