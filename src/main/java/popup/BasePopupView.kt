package popup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.visibleGone

/**
 * A popup shown over a screen (the payment's partner-points switch, the discovery's update
 * notice): its content layout is inflated into it (through its binding, where it has one, which
 * takes the layout's tags), and the screen's binding shows or hides it
 * whole.
 */
open class BasePopupView(context: Context, attrs: AttributeSet?, layoutRes: Int) : FrameLayout(context, attrs) {

    init {
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutRes, this, true)
    }

    /** Shown while visible, else gone. */
    fun setPopupVisibleGone(visible: Boolean) = visibleGone(visible)
}
