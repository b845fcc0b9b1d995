package app.dalmeria

import fi.velriria.mobile.data.core.api.ApiCall

/** What the strong-authentication requests run with: the provider API and the app's API call helper. */
interface RemoteResourceConfig {
    val api: DalmeRiaApi
    val apiCall: ApiCall
}
