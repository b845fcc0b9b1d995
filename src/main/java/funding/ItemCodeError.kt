package funding

/** Why an item code cannot be paid: the server's code. */
data class ItemCodeError(@JvmField val code: String)
