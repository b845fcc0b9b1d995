/*
 * Retrofit GET whose @Url argument is used as the complete request address.
 */
package app.qr

import fi.velriria.mobile.data.qr.code.QRCodeSiteDataResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface QRCodeSiteDataService {

    @GET
    suspend fun fetchSiteData(
        @Url qrCodeUrl: String
    ): QRCodeSiteDataResponse

}
