package payments

/** A card payment the backend has completed: value is its payment id. */
class FinalizeResult(@JvmField val value: String?)
