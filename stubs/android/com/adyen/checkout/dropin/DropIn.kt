/*
 * Stand-in for the payment provider's (Adyen checkout 5.x, not served) drop-in entry point. A
 * screen registers for the drop-in's result; starting a payment opens the stand-in drop-in screen
 * (DropInActivity) with the offered methods, the configuration's data for the service, and the
 * app's drop-in service (the DropInService its manifest declares).
 */
package com.adyen.checkout.dropin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import com.adyen.checkout.dropin.internal.ui.DropInActivity

object DropIn {
    @JvmStatic
    fun registerForDropInResult(fragment: Fragment, callback: DropInCallback): ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            callback.onDropInResult(
                when {
                    result.resultCode != Activity.RESULT_OK || data == null -> DropInResult.CancelledByUser()
                    data.hasExtra(DropInActivity.RESULT) -> DropInResult.Finished(data.getStringExtra(DropInActivity.RESULT)!!)
                    else -> DropInResult.Error(data.getStringExtra(DropInActivity.ERROR))
                }
            )
        }

    @JvmStatic
    fun startPayment(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        paymentMethodsApiResponse: PaymentMethodsApiResponse,
        dropInConfiguration: DropInConfiguration,
    ) {
        @Suppress("DEPRECATION")
        val services = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SERVICES).services.orEmpty()
        val service = services.map { Class.forName(it.name) }.first { DropInService::class.java.isAssignableFrom(it) }
        launcher.launch(
            Intent(context, DropInActivity::class.java)
                .putExtra(DropInActivity.SERVICE, service.name)
                .putExtra(DropInActivity.PAYMENT_METHODS, paymentMethodsApiResponse.json.toString())
                .putExtra(DropInActivity.ADDITIONAL_DATA, dropInConfiguration.additionalDataForDropInService)
                .putExtra(DropInActivity.REMOVING_STORED, dropInConfiguration.isRemovingStoredPaymentMethodsEnabled)
        )
    }
}
