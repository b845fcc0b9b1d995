/*
 * Shows a header and one option row per benefit account, each drawn as selected, deselected,
 * loading or failed, and reports the account id when the user taps a row. The view is driven by
 * assigning its properties: setting accounts, mode or changeAccountEnabled re-runs
 * updateHeaderTexts and/or updateOptionViews. Rows live in optionsContainer and are matched to
 * accounts by storing the account id as the row's view tag, so existing rows are reused and rows
 * for accounts no longer listed are removed. The view never changes an option's state itself; a
 * tap only invokes changeAccountCallback.
 */
package fi.velriria.mobile.common.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import domain.user.BenefitFundingSource as BenefitAccount
import com.google.android.material.radiobutton.MaterialRadioButton
import databinding.BenefitAccountSelectorBinding
import databinding.BenefitAccountSelectorOptionBinding
import app.ui.visibleDelayedHideImmediately
import fi.velriria.mobile.common.view.describe
import fi.eventbrokers.sporttipassimobile.R
import formatting.formatAccountDescription
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.AppLogger as Logger

class BenefitAccountSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Chooses which description and tip texts updateHeaderTexts shows when there is more than one
     * account.
     */
    enum class Mode {
        ONBOARDING,
        USER_PROFILE
    }

    /**
     * Drives each row's visuals: SELECTED checks the radio and disables the row, LOADING shows the
     * progress image and hides the radio, and ERROR shows the error icon and hides the radio.
     */
    enum class OptionState {
        SELECTED,
        DESELECTED,
        LOADING,
        ERROR,
    }

    private val binding: BenefitAccountSelectorBinding

    /**
     * When false, every row is disabled, so no tap can request a switch; the setter re-renders the
     * rows so the change shows at once.
     */
    var changeAccountEnabled: Boolean = true
        set(value) {
            field = value
            updateOptionViews()
        }

    /**
     * Receives the tapped row's account id; only enabled rows get a click listener.
     */
    var changeAccountCallback: ((accountId: Int) -> Unit)? = null

    /** The click of the "activate employee benefits" button (the profile opens the activation). */
    var activateBenefitsClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.activateBenefitsButton.setOnClickListener(value)
        }

    var mode: Mode = Mode.ONBOARDING
        set(value) {
            field = value
            updateHeaderTexts()
        }

    /**
     * Each account paired with its display state; rows for newly added accounts are appended at
     * the end, while existing rows keep their position.
     */
    var accounts: List<Pair<BenefitAccount, OptionState>> = listOf()
        set(value) {
            field = value
            updateHeaderTexts()
            updateOptionViews()
        }

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = BenefitAccountSelectorBinding.inflate(layoutInflater, this, true)

        // The owner is looked up once here; each row looks up its own owner on every update and
        // falls back to setting visibility directly when none is found.
        binding.lifecycleOwner = findViewTreeLifecycleOwner()
    }

    fun updateOptionViews() {
        val layoutInflater = LayoutInflater.from(context)

        // Rows whose tag is no longer an account id are removed, walking from the last child to
        // the first so a removal does not shift children still to be visited. Example: rows tagged
        // 7, 9 and 12 with accounts 9 and 12 removes only row 7.
        val accountIds = accounts.map { it.first.id }
        (binding.optionsContainer.childCount - 1 downTo 0).forEach { index ->
            val child = binding.optionsContainer.getChildAt(index)
            // Children without an Int tag are never removed here.
            if (child.tag is Int && child.tag !in accountIds) {
                binding.optionsContainer.removeView(child)
            }
        }

        accounts.forEach { (account, optionState) ->
            var optionLayout = binding.optionsContainer.findViewWithTag<View>(account.id)

            // If no row carries this account's id, one is inflated without attaching, tagged so
            // later updates find it, then added.
            if (optionLayout == null) {
                optionLayout = BenefitAccountSelectorOptionBinding.inflate(
                    layoutInflater,
                    binding.optionsContainer,
                    false
                ).root
                optionLayout.tag = account.id
                binding.optionsContainer.addView(optionLayout)
            }

            // Texts are rewritten on every update so a reused row reflects changed account data.
            optionLayout.findViewById<TextView>(R.id.optionTitle).text = account.company.name

            optionLayout.findViewById<TextView>(R.id.optionDescription).text =
                formatAccountDescription(optionLayout.context, account)

            // The progress image shows only in LOADING; with a lifecycle owner, its visibility is
            // handed to visibleDelayedHideImmediately on the lifecycle scope.
            optionLayout.findViewById<ImageView>(R.id.optionProgressBar).let {
                it.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                    it.visibleDelayedHideImmediately(
                        optionState == OptionState.LOADING,
                        lifecycleOwner.lifecycleScope
                    )
                } ?: run {
                    it.visibility = if (optionState == OptionState.LOADING) VISIBLE else GONE
                }
            }

            optionLayout.findViewById<MaterialRadioButton>(R.id.optionRadio).let {
                // Checked only for SELECTED.
                it.isChecked = optionState == OptionState.SELECTED

                // Hiding runs in a coroutine on the lifecycle scope, and its Job is stored in a
                // view tag so the next update can cancel it.
                it.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                    val visible = optionState != OptionState.LOADING && optionState != OptionState.ERROR
                    val scope = lifecycleOwner.lifecycleScope
                    Logger.log("hideDelayedVisibleImmediately(${it.describe()}, $visible)")
                    // Cancel a pending hide before deciding the new visibility
                    (it.getTag(R.id.id_tag_delayed_hide) as? Job)?.cancel(null)
                    if (visible) {
                        it.visibility = VISIBLE
                    } else {
                        it.setTag(R.id.id_tag_delayed_hide, scope.launch { it.visibility = GONE })
                    }
                } ?: run {
                    it.visibility =
                        if (optionState != OptionState.LOADING && optionState != OptionState.ERROR) VISIBLE else GONE
                }

                // With one account or none, the radio is hidden regardless of state; this runs
                // after the state-based branches so it overrides them.
                if (!hasMultipleOptions) {
                    it.visibility = GONE
                }
            }

            optionLayout.findViewById<ImageView>(R.id.optionError).visibility =
                if (optionState == OptionState.ERROR) VISIBLE else GONE

            // A row is tappable only with at least two accounts, switching enabled and the row not
            // already selected. Example: A SELECTED and B DESELECTED leaves only B enabled.
            optionLayout.isEnabled =
                hasMultipleOptions && changeAccountEnabled && optionState != OptionState.SELECTED
            // Only enabled rows get a listener; it captures this row's account id.
            if (optionLayout.isEnabled) {
                optionLayout.setOnClickListener {
                    changeAccountCallback?.invoke(account.id)
                }
            }
        }
    }

    /**
     * The title never changes; the description and tip are null when there is one account or none,
     * otherwise picked by mode.
     */
    fun updateHeaderTexts() {
        binding.title = R.string.profile_active_benefit_account

        binding.description = if(hasMultipleOptions && mode == Mode.ONBOARDING) {
            R.string.onboarding_check_select_account
        } else if(hasMultipleOptions && mode == Mode.USER_PROFILE) {
            R.string.profile_active_benefit_account_desc
        } else {
            null
        }

        binding.tip = if(hasMultipleOptions && mode == Mode.ONBOARDING) {
            R.string.onboarding_check_account_select_on_profile_tip
        } else {
            null
        }

    }

    /**
     * Computed from accounts on each read, so it always reflects the latest list.
     */
    private val hasMultipleOptions: Boolean
        get() = accounts.size > 1

}
