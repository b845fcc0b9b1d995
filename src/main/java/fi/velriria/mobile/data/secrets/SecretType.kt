package fi.velriria.mobile.data.secrets

/** The secret a delete request removes (sent by name). */
enum class SecretType {
    PIN,
    ECP256
}
