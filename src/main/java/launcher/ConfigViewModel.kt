package launcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.preference.PreferenceManager
import app.di3.BaseUrlSetting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calmetia.state.PaymentStateMachine
import app.security.LockUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The launcher activity's view model: the lock gate the splash waits for, the screen size kept in
 * the session, and the configuration mode (an fi.velriria://config link that points the app at
 * another backend).
 */
class ConfigViewModel(
    lockManager: LockUseCase,
    session: PaymentStateMachine,
    private val context: Context,
) : common.base.BaseViewModel() {

    /** Set once the lock state allows the app to go on; the splash stays until then. */
    val isReady = MutableStateFlow(false)

    /** The session's lock state, shared by the activity and its fragments. */
    val updatingFlow: Flow<LockUseCase.LockState> =
        lockManager.observeLockState().shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /** True while the lock state lets the launcher route on (not locked). */
    val updating: Flow<Boolean> = updatingFlow.map { it !is LockUseCase.LockState.Locked }

    /** The screen size is kept in the session store (PaymentStateMachine.setWidth/setHeight). */
    val screenSize: PaymentStateMachine = session

    /**
     * True when the launching intent is a configuration link: VIEW of fi.velriria://config with an
     * http(s) `base_url` query parameter and the configuration password as the "password" extra. The
     * password is the one kept in the app's default preferences under "launcher_config_password"
     * (none is built in, so without one no link is taken). The new base URL is then stored in the
     * base URL setting.
     */
    fun checkConfiguration(data: Uri?, action: String?, password: String?): Boolean {
        if (action != Intent.ACTION_VIEW || data == null) return false
        if (data.scheme != "fi.velriria" || data.host != "config") return false
        val baseUrl = data.getQueryParameter("base_url")?.takeIf { it.toHttpUrlOrNull() != null } ?: return false
        val expected = PreferenceManager.getDefaultSharedPreferences(context).getString("launcher_config_password", null)
        if (password == null || password != expected) return false
        BaseUrlSetting.write(context, baseUrl)
        return true
    }
}
