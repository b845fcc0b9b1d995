/*
 * Carries one required email string, serialized under the key "email".
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateEmailRequest(@Json(name="email")val email:String)
