/*
 * Wraps a delegate in a ViewModel so the delegate's work is tied to the screen's lifetime. The
 * delegate is started on the view model's coroutine scope at construction, and its flow is read
 * once and re-exposed. When the view model is cleared, the delegate is torn down after an optional
 * debug log.
 */
package app.payment5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import lk.b0_2
import lk.j_2
import uf.c

class ComponentViewModel(
    private val delegate: ae.b_2,
    private val actionComponentEventHandler: c
) : ViewModel(), uf.a_2, b0_2 {

    /**
     * Read once, so every call to g returns the same flow instance.
     */
    private val flow: Flow<j_2> = delegate.g()

    init {
        delegate.v(viewModelScope)
    }

    override fun onCleared() {
        val level = dg.a_2.DEBUG
        if (dg.b_2.a_2.b.b(level)) {
            // Tag is "CO." followed by the simple name of the outer class without a "Kt" suffix
            val name = ComponentViewModel::class.java.name
            val outerName = name.substringBefore('$')
            // For example, app.payment5.ComponentViewModel has no '$', so this yields
            // ComponentViewModel and the tag is CO.ComponentViewModel.
            val simpleName = outerName.substringAfterLast('.', outerName)
            val tag = "CO." + if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else name
            dg.b_2.a_2.b.a(level, tag, "onCleared", null)
        }
        // Runs whether or not debug logging is enabled.
        delegate.I()
    }

    override fun g(): Flow<j_2> = flow

    override fun h(): yf.b_2 = delegate

    companion object {
        @JvmField
        val DEFAULT_CONFIG = zd.a_2(null, ig.a_2())
    }
}
