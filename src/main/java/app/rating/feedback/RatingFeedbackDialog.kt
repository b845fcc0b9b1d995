package app.rating.feedback

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.veldatix.VeldaTixViewModel
import common.base.BaseBottomSheetFragment
import norsalia.RatingConfiguration
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The rating sheet for one rating configuration (VeldaTixScreen); when it closes, [onComplete] gets the answer. */
class RatingFeedbackDialog : BaseBottomSheetFragment<VeldaTixViewModel>(false) {

    var configuration: RatingConfiguration? = null
    var onComplete: (VeldaTixViewModel.Result) -> Unit = {}

    private val viewModel by viewModel<VeldaTixViewModel>()

    override fun provideViewModel() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The configuration is handed over in memory: a sheet restored without it closes.
        val configuration = configuration ?: return View(inflater.context).also { dismissAllowingStateLoss() }
        if (savedInstanceState == null) viewModel.start(configuration)
        return ComposeView(inflater.context).apply { setContent { VeldaTixScreen(viewModel) { dismiss() } } }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onComplete(viewModel.result)
    }
}
