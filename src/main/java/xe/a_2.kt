/*
 * Holds two delegates and an event handler and passes viewModelScope to each of them on creation;
 * when cleared, it calls I() on both delegates. Interface td.a_2 is implemented by delegating to
 * actionHandlingComponent. g() returns the one flow built by ok.c.a from viewModelScope and the
 * g() results of both delegates.
 */
package xe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow

class a_2(
    private val boletoDelegate: af.b_2,
    private val genericActionDelegate: vd.h_2,
    private val actionHandlingComponent: td.c,
    private val componentEventHandler: uf.m<b_2>
) : ViewModel(), uf.r_2, lk.b0_2, uf.j_2, td.a_2 by actionHandlingComponent {

    private val f = ok.c.a(viewModelScope, boletoDelegate.g(), genericActionDelegate.g())

    init {
        boletoDelegate.v(viewModelScope)
        genericActionDelegate.v(viewModelScope)
        componentEventHandler.b(viewModelScope)
    }

    override fun onCleared() {
        val level = dg.a_2.DEBUG
        if (dg.b_2.a_2.b.b(level)) {
            // Log tag is built from the outer class name without a "Kt" suffix
            val name = a_2::class.java.name
            val outerClassName = name.substringBefore('$').substringAfterLast('.')
            // For a_2 in package xe, the name "xe.a_2" has no '$', becomes "a_2" after the last
            // dot, and yields the tag "CO.a_2"; an empty simple name falls back to the full class
            // name.
            val tag = "CO." + if (outerClassName.isNotEmpty()) outerClassName.removeSuffix("Kt") else name
            dg.b_2.a_2.b.a(level, tag, "onCleared", null)
        }

        boletoDelegate.I()
        genericActionDelegate.I()
    }

    override fun g(): Flow<lk.j_2> {
        return f
    }

    override fun h(): yf.b_2 {
        return actionHandlingComponent.b
    }

    override fun m(): Boolean {
        return boletoDelegate.m()
    }

    companion object {
        /**
         * A fixed list of seven type-name strings kept with the class.
         */
        val h = listOf(
            "boletobancario",
            "boletobancario_bancodobrasil",
            "boletobancario_bradesco",
            "boletobancario_hsbc",
            "boletobancario_itau",
            "boletobancario_santander",
            "primeiropay_boleto"
        )

        val g = ze.c()
    }
}
