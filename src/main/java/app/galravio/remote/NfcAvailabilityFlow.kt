package app.galravio.remote

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.jvm.internal.Ref

class NfcAvailabilityFlow(
    private val repository: IdentificationTokensRepositoryImpl
) {
    /**
     * Sends the adapter's current state first (null when the device has no NFC adapter) unless a
     * broadcast lands before the initial send, then true or false on each adapter change until the
     * channel closes.
     */
    suspend operator fun invoke(collector: ProducerScope<Boolean?>) {

        /* Local variable to temporary store current Nfc status (on/off) */
        val isNfcEnabled = Ref.ObjectRef<Boolean?>()
        isNfcEnabled.element = NfcAdapter.getDefaultAdapter(repository.context)?.isEnabled

        /* Register listener for on/off NFC changes  */
        val receiver = NfcStateReceiver(isNfcEnabled, collector)
        repository.context.registerReceiver(
            receiver,
            IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
        )

        /* Emit initial NFC state */
        collector.send(isNfcEnabled.element)

        /* Unregister the listener when the channel closes */
        collector.awaitClose { repository.context.unregisterReceiver(receiver) }
    }

    private class NfcStateReceiver(
        private val isNfcEnabled: Ref.ObjectRef<Boolean?>,
        private val collector: ProducerScope<Boolean?>
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (action == NfcAdapter.ACTION_ADAPTER_STATE_CHANGED) {
                // A missing extra counts as off, and the turning on and turning off states also
                // report false.
                val state = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF)
                val enabled = state == NfcAdapter.STATE_ON
                isNfcEnabled.element = enabled
                // trySend is used because onReceive cannot suspend, so a value is dropped if the
                // channel is full or closed.
                collector.trySend(enabled)
            }
        }
    }
}
