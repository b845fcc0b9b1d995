package app.galravio.remote

/**
 * The kind of an identification token's identifier (TokenIdentifier.type): the secret read
 * from the NFC tag, or the activation code (name) printed on it. Named like
 * NfcViewModel.TokenField, whose fields they identify.
 */
enum class GalraVioType {
    NFC_SECRET,
    NFC_NAME,
}
