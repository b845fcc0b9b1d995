/*
 * Maps a resource to an ErrorWrapper. Any resource that is not a Resource.Error gives null, and
 * each error is classified by its type. Site-not-found is always unrecoverable. Timeout, offline
 * and every other error type are recoverable only when the error still carries an InfoSite whose
 * site is non-null.
 */
package fi.velriria.mobile.merchantinfo

import errors.ErrorInfo
import errors.PaymentFailureGroup
import errors.SiteStatus
import fi.velriria.mobile.domain.Resource
import fi.velriria.mobile.domain.ResourceError.AppError
import fi.velriria.mobile.domain.ResourceError.AuthError
import fi.velriria.mobile.domain.site.info.InfoSite
import fi.velriria.mobile.merchantinfo.ErrorWrapper.RecoverableError
import fi.velriria.mobile.merchantinfo.ErrorWrapper.UnrecoverableError

class InfoErrorMapper : (Resource<Any>) -> ErrorWrapper? {
    override fun invoke(r: Resource<Any>) = if (r is Resource.Error) {
        // The branches are tried in order, and any type not matched by the first three falls into
        // the final branch.
        when (r.type) {
            is AuthError.SiteNotFoundError -> {
                UnrecoverableError(SiteStatus.SITE_NOT_FOUND)
            }
            is AppError.AppServerTimeoutError -> {
                val type =
                    if ((r.data as InfoSite?)?.site == null)
                        UnrecoverableError(ErrorInfo.TIMEOUT)
                    else
                        RecoverableError(ErrorInfo.TIMEOUT)
                type
            }

            is AppError.AppOfflineError -> {
                val type =
                    if ((r.data as InfoSite?)?.site == null) {
                        UnrecoverableError(ErrorInfo.OFFLINE)
                    } else {
                        RecoverableError(ErrorInfo.OFFLINE)
                    }
                type
            }
            else -> if ((r.data as InfoSite?)?.site == null) {
                UnrecoverableError(
                    PaymentFailureGroup.INFO_LOADING_UNRECOVERABLE_ERROR
                )
            } else {
                RecoverableError(
                    PaymentFailureGroup.INFO_LOADING_ERROR,
                )
            }
        }
    } else {
        // Loading and success resources produce no error.
        null
    }
}
