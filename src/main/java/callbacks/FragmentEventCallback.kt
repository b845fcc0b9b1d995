package callbacks

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.qrreader.OpenAppSettingsListener
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.qrreader.QrReaderFragment

/**
 * A fragment's event consumer, chosen by [kind]: kind 1 asks the QR reader's user, who refused the
 * camera for good, to allow it in the app's settings.
 */
class FragmentEventCallback(private val kind: Int, private val fragment: Fragment) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            1 -> AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.qr_reader_camera_permission_title)
                .setMessage(R.string.qr_reader_camera_permission_description)
                .setPositiveButton(R.string.qr_reader_open_settings, OpenAppSettingsListener(fragment as QrReaderFragment))
                .setNegativeButton(R.string.common_cancel, null)
                .show()
        }
    }
}
