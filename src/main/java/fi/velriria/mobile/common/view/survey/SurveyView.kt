package fi.velriria.mobile.common.view.survey

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.SurveyViewBinding
import fi.eventbrokers.sporttipassimobile.R

/**
 * The survey prompt (layout survey_view): a click on the prompt opens the survey, a click on its
 * close icon dismisses it; each tells its listener.
 */
class SurveyView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    fun interface ClickAction {
        fun invoke()
    }

    fun interface SurveyListener {
        fun onSurvey()
    }

    private val binding: SurveyViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.survey_view, this, true)

    private var openedListener: SurveyListener? = null
    private var dismissedListener: SurveyListener? = null

    init {
        binding.setPrimaryClick { openedListener?.onSurvey() }
        binding.setSecondaryClick { dismissedListener?.onSurvey() }
        binding.setChecked(true)
    }

    fun setOnSurveyOpenedListener(listener: SurveyListener?) {
        openedListener = listener
    }

    fun setOnSurveyDismissedListener(listener: SurveyListener?) {
        dismissedListener = listener
    }
}
