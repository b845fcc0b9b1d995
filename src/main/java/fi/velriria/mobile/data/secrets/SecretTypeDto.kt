package fi.velriria.mobile.data.secrets

import com.squareup.moshi.Json

/** The kind of a secret on the wire ("pin", "ecp256"), as the user and device secrets carry it. */
enum class SecretTypeDto {
    @Json(name = "pin")
    PIN,

    @Json(name = "ecp256")
    ECP256,
}
