package app.calmetia.state

import android.content.Context
import app.di3.BaseUrlSetting
import app.security.AccessToken
import app.security.TokenExpiryStatus
import domain.benefit.BenefitList
import domain.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's session store behind PaymentStateMachine: the signed-in user, the access token and the
 * session flags. The token value and the update flags are kept in SharedPreferences, so a session
 * survives a process restart; the user is reloaded from the backend (UserSetupCompletedCheck).
 *
 * Meaning of the interface's members as the start uses them: isPending = a session exists (an access
 * token, or an expired one that carries the challenge to unlock with); isFinished = the backend requires an update (set with setRequired from the app
 * registration); getCallback/setCallback = the user; getItems/getPayload/setRequest = the access
 * token; getResult = the user as a flow; getType = the stored token value; start = begin again
 * without a session, the stored one having failed (isActive: the login tells the user that the
 * session expired; stop ends that).
 */
class SessionStateMachine(private val context: Context) : PaymentStateMachine {

    private val preferences = context.getSharedPreferences("session_store", Context.MODE_PRIVATE)

    private val token = MutableStateFlow(AccessToken(preferences.getString(KEY_TOKEN, "") ?: "", null))
    private val user = MutableStateFlow<User?>(null)
    private val error = MutableStateFlow<Any?>(null)
    private val config = MutableStateFlow<Any?>(null)

    private var currencyCode: String = "EUR"
    private var retryCount = 0
    private var visible = false
    private var status = 0
    private var benefits: BenefitList? = null
    private var message: String? = null
    private var title: String? = null
    private var index = 0
    private var width = 0
    // The QR payments left before the rating prompt after QR payments (QrPaymentRatingStrategy
    // writes it with setHeight and reads it with getOffset); it starts where its reset puts it.
    private var height = 1
    private var checked = false
    private var hint: String? = null
    private var enabled = true
    private var label: String? = null
    private var source: String? = null
    private var description: String? = null
    private var delay = 0
    private var path: String? = null
    private var flag = false
    private var code: String? = null
    private var active = false

    override fun setAuthToken(token: String) = setRequest(AccessToken(token, null))

    override fun setRetryCount(count: Int) { retryCount = count }

    override fun setUpdateAgreementsEveryWakeup(update: Boolean) {
        preferences.edit().putBoolean(KEY_UPDATE_AGREEMENTS, update).apply()
    }

    override fun clear() = reset()

    override fun getCurrencyCode(): String = currencyCode

    override fun setCallback(user: User?) { this.user.value = user }

    override fun isActive(): Boolean = active

    override fun isFinished(): Boolean = preferences.getBoolean(KEY_UPDATE_REQUIRED, false)

    override fun getStatus(): Int = status

    override fun setRequest(token: AccessToken) {
        preferences.edit().putString(KEY_TOKEN, token.value).apply()
        this.token.value = token
    }

    override fun setVisible(visible: Boolean) { this.visible = visible }

    override fun setListener(benefits: BenefitList?) { this.benefits = benefits }

    override fun getResult(): MutableStateFlow<User> = user as MutableStateFlow<User>

    override fun isReady(): Boolean = user.value != null

    override fun getError(): MutableStateFlow<*> = error

    override fun setMessage(message: String?) { this.message = message }

    override fun isLoaded(): Boolean = user.value != null

    override fun isClosed(): Boolean = !isPending()

    override fun setTitle(title: String?) { this.title = title }

    override fun getCount(): Int = retryCount

    override fun setIndex(index: Int) { this.index = index }

    override fun isPending(): Boolean = token.value.value.isNotEmpty() || token.value.status is TokenExpiryStatus.Expired

    override fun setWidth(width: Int) { this.width = width }

    override fun setHeight(height: Int) { this.height = height }

    override fun getDescription(): String? = description

    override fun getItems(): Flow<AccessToken> = token

    override fun getTitle(): String? = title

    override fun setChecked(checked: Boolean) { this.checked = checked }

    override fun isSelected(): Boolean = checked

    override fun getPayload(): AccessToken = token.value

    override fun reset() {
        preferences.edit().remove(KEY_TOKEN).apply()
        token.value = AccessToken("", null)
        user.value = null
        benefits = null
    }

    override fun getCallback(): User? = user.value

    override fun setHint(hint: String?) { this.hint = hint }

    override fun close() = reset()

    override fun setEnabled(enabled: Boolean) { this.enabled = enabled }

    override fun isValid(): Boolean = token.value.isValidFor(0L)

    override fun setRequired(required: Boolean) {
        preferences.edit().putBoolean(KEY_UPDATE_REQUIRED, required).apply()
    }

    override fun getSize(): Int = preferences.getInt(KEY_UPDATE_VERSION, 0)

    override fun setLabel(label: String?) { this.label = label }

    override fun getSubtitle(): String? = label

    override fun getOffset(): Int = height

    override fun setSource(source: String?) { this.source = source }

    override fun update(first: String, second: String, user: User?) {
        setRequest(AccessToken(first, null))
        this.source = second
        this.user.value = user
    }

    override fun setDelay(delay: Int) { this.delay = delay }

    override fun start() { reset(); active = true }

    override fun getUrl(): String? = path

    override fun getKey(): String? = code

    override fun setPath(path: String?) { this.path = path }

    override fun getType(): String = token.value.value

    override fun stop() { active = false }

    override fun pause() { active = false }

    override fun setFlag(flag: Boolean) { this.flag = flag }

    override fun getNote(): String? = message

    override fun getTag(): String? = preferences.getString(KEY_UPDATE_DATE, null)

    override fun cancel() { active = false }

    override fun getLimit(): Int = delay

    override fun getConfig(): StateFlow<*> = config

    override fun setCode(code: String?) { this.code = code }

    /** The backend the session belongs to: the base URL the KYC and partner pages are under. */
    override fun getName(): String? = BaseUrlSetting.read(context)

    private companion object {
        const val KEY_TOKEN = "access_token"
        const val KEY_UPDATE_REQUIRED = "update_required"
        const val KEY_UPDATE_AGREEMENTS = "update_agreements_every_wakeup"
        const val KEY_UPDATE_VERSION = "update_version"
        const val KEY_UPDATE_DATE = "update_date"
    }
}
