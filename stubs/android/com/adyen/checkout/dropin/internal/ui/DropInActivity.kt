/*
 * Stand-in for the payment provider's (Adyen checkout 5.x, not served) drop-in screen: it lists
 * the offered methods, takes a card number, and hands the card to the app's drop-in service; the
 * service's result closes it with that result (or shows a result that doesn't close it).
 */
package com.adyen.checkout.dropin.internal.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import com.adyen.checkout.dropin.DropInService
import com.adyen.checkout.dropin.DropInServiceResult
import org.json.JSONObject

class DropInActivity : Activity() {
    private var service: DropInService? = null
    private lateinit var message: TextView

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            @Suppress("DEPRECATION")
            service = (binder as DropInService.Connection).connect(
                intent.getBundleExtra(ADDITIONAL_DATA), ::onResult, {},
            )
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val methods = PaymentMethodsApiResponse(JSONObject(intent.getStringExtra(PAYMENT_METHODS)!!))
        val cardNumber = EditText(this).apply { hint = "Card number" }
        message = TextView(this)
        val pay = Button(this).apply {
            text = "Pay"
            setOnClickListener {
                val card = JSONObject().put("type", "scheme").put("encryptedCardNumber", cardNumber.text.toString())
                service?.onSubmit(PaymentComponentState<PaymentComponentData>(PaymentComponentData(card, false), true, true))
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            methods.paymentMethodTypes.forEach { addView(TextView(context).apply { text = it }) }
            addView(cardNumber)
            addView(pay)
            addView(message)
        })
        bindService(Intent().setClassName(this, intent.getStringExtra(SERVICE)!!), connection, BIND_AUTO_CREATE)
    }

    private fun onResult(result: DropInServiceResult) {
        when (result) {
            is DropInServiceResult.Finished -> close(Intent().putExtra(RESULT, result.result))
            is DropInServiceResult.Error ->
                if (result.dismissDropIn) close(Intent().putExtra(ERROR, result.reason)) else message.text = result.reason
            is DropInServiceResult.Action -> message.text = "Action: ${result.action.type}"
        }
    }

    private fun close(data: Intent) {
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onDestroy() {
        unbindService(connection)
        super.onDestroy()
    }

    companion object {
        const val SERVICE = "dropin.service"
        const val PAYMENT_METHODS = "dropin.payment_methods"
        const val ADDITIONAL_DATA = "dropin.additional_data"
        const val RESULT = "dropin.result"
        const val ERROR = "dropin.error"
    }
}
