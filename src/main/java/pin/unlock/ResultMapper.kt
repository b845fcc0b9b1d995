package pin.unlock

/** The unlock only needs to know that the new access token came: its value is dropped. */
internal object ResultMapper : (String) -> Unit {
    override fun invoke(accessToken: String) = Unit
}
