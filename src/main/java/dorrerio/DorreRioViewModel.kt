package dorrerio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import d3.p0_2
import app.regex.v_2
import kotlinx.coroutines.flow.Flow
import uf.j_2
import uf.m
import uf.r_2
import vd.h_2

class DorreRioViewModel(
    val dorreRioDelegate: pd.b_2,
    val genericActionDelegate: h_2,
    val actionHandlingComponent: td.c,
    val componentEventHandler: m<md.c>
) : ViewModel(),
    r_2,
    lk.b0_2,
    j_2,
    td.a_2 {

    /**
     * Built once from viewModelScope and both delegates' g() flows, and g() returns this same
     * instance.
     */
    val stateFlow =
        ok.c.a(viewModelScope, dorreRioDelegate.g(), genericActionDelegate.g())

    init {
        dorreRioDelegate.v(viewModelScope)
        genericActionDelegate.v(viewModelScope)
        componentEventHandler.b(viewModelScope)
    }

    override fun onCleared() {
        val level = dg.a_2.DEBUG
        // The tag string is built only when the DEBUG level check passes.
        if (dg.b_2.a_2.b.b(level)) {
            // Log tag: "CO." followed by the simple class name without a "Kt" suffix
            val className = DorreRioViewModel::class.java.name
            val outerName = v_2.R(className, '$')
            val simpleName = v_2.Q('.', outerName, outerName)
            // An empty simple name falls back to the full class name.
            val tag = "CO." + if (simpleName.length != 0) v_2.I(simpleName, "Kt") else className
            dg.b_2.a_2.b.a(level, tag, "onCleared", null)
        }
        dorreRioDelegate.I()
        genericActionDelegate.I()
    }

    /**
     * Returns false when the delegate does not implement lk.g_2.
     */
    override fun m(): Boolean = (dorreRioDelegate as? lk.g_2)?.m() ?: false

    override fun f(callback: () -> Unit) {
        actionHandlingComponent.f(callback)
    }

    fun observeActions(
        lifecycleOwner: l7.b0_2,
        action: (uf.s_2<md.c>) -> Unit
    ) {
        dorreRioDelegate.l(lifecycleOwner, viewModelScope, action)
        // The generic delegate gets the callback after it passes through p0_2.m, while the first
        // delegate gets it as given.
        genericActionDelegate.l(lifecycleOwner, viewModelScope, p0_2.m(action))
    }

    companion object {
        @JvmField
        val PAYMENT_METHODS: od.e_2 = od.e_2()

        @JvmField
        val PAYMENT_METHOD_TYPES: List<String> = listOf("ach")
    }

    override fun g(): Flow<lk.j_2> = stateFlow

    /**
     * Exposes the action handling component's b field directly rather than a copy held here.
     */
    override fun h(): yf.b_2 = actionHandlingComponent.b
}
