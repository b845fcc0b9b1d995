package capability

/** A site type the backend names that the app takes as it is. */
data class StringValue(val value: String)
