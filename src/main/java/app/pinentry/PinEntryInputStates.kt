package app.pinentry

/** Copy of [PinEntryInputState] with the given fields changed. */
fun PinEntryInputState.copy(
    input: String = this.input,
    loading: Boolean = this.isLoading,
    isBiometryAvailable: Boolean = this.isBiometryAvailable,
    error: Int? = this.error,
): PinEntryInputState = PinEntryInputState(input, loading, isBiometryAvailable, error)
