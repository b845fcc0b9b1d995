package app.balances.support

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.airbnb.epoxy.EpoxyModel
import timber.log.Timber

/**
 * An Epoxy row that shows composeContent in a ComposeView made for each holder; args are the
 * values the content shows, so a row with other args is rebound.
 */
class BenefitInfoComposeModel(
    vararg val args: Any?,
    private val composeContent: @Composable () -> Unit,
) : EpoxyModel<ComposeView>() {

    override fun getDefaultLayout(): Int = 0

    override fun buildView(parent: ViewGroup): View = ComposeView(parent.context)

    override fun bind(view: ComposeView) {
        Timber.d("BenefitInfoComposeEpoxyModel: bind")
        view.setContent(composeContent)
    }

    override fun onViewDetachedFromWindow(view: ComposeView) {
        Timber.d("BenefitInfoComposeEpoxyModel: onViewDetachedFromWindow")
        view.disposeComposition()
    }

    override fun equals(other: Any?): Boolean =
        other === this || (other is BenefitInfoComposeModel && args.contentEquals(other.args))

    override fun hashCode(): Int = 31 * super.hashCode() + args.contentHashCode()
}
