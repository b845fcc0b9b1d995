/*
 * Turns a scanned QR code URL into site data. The URL's host must match one fixed name; only then
 * is the same URL fetched through the site-data service, with the result mapped into a stream of
 * Resource values. Camera permission is checked separately and at call time.
 */
package app.qr

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import qrcode.QRCodeSiteData
import qrcode.QrCodeRepository
import domain.resource.AuthError
import domain.resource.Resource
import java.net.MalformedURLException
import java.net.URL

class QRCodeRepositoryImpl(
    val application: Application,
    val siteDataService: QRCodeSiteDataService
) : QrCodeRepository {

    override fun getSiteData(qrCodeUrl: String): Flow<Resource<QRCodeSiteData>> {
        val url = try {
            URL(qrCodeUrl)
        } catch (e: MalformedURLException) {
            null
        }
        // A malformed URL becomes an empty host, which fails the exact, case-sensitive comparison
        // below and yields one error item without any request.
        val host = url?.host ?: ""
        if (host != "qr.vendor.example") return flowOf(Resource.Error(AuthError.AppIncorrectQrHostError.INSTANCE))
        // The flow is cold: nothing is fetched until it is collected, and each collection emits
        // Loading and then exactly one Success or Error.
        return flow {
            emit(Resource.Loading(null))
            val result: Resource<QRCodeSiteData> = try {
                val response = siteDataService.fetchSiteData(qrCodeUrl)
                Resource.Success(
                    QRCodeSiteData(
                        siteId = response.siteId,
                        qrCode = response.qrCode
                    )
                )
            } catch (error: Throwable) {
                // Errors that implement Resource.ErrorFactory build their own Resource, and any
                // other throwable is wrapped generically.
                when (error) {
                    is Resource.ErrorFactory -> error.create()
                    else -> Resource.Error(throwable = error)
                }
            }
            emit(result)
        }
    }

    override fun hasCameraPermission(): Boolean {
        val status =
            ContextCompat.checkSelfPermission(application, Manifest.permission.CAMERA)
        return status == PackageManager.PERMISSION_GRANTED
    }
}
