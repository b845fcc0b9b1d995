/*
 * Turns a stream of Compose layout constraints into a flow of image sizes. Collecting it collects
 * the upstream through a nested collector, which maps each constraint value to a size or drops it.
 */
package app.sizing

import androidx.compose.ui.unit.Constraints
import view.size.Dimension
import coil.size.Size
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mk0.k1_2

class ConstraintsSizeFlow(
    private val upstream: k1_2<Constraints>
) : Flow<Size> {

    override suspend fun collect(collector: FlowCollector<Size>) {
        upstream.collect(SizeCollector(collector))
    }

    class SizeCollector(
        private val collector: FlowCollector<Size>
    ) : FlowCollector<Constraints> {

        override suspend fun emit(value: Constraints) {
            // Zero constraints give no size; an unbounded side stays undefined
            val size = if (value.isZero) {
                null
            } else {
                // For example, a maxWidth of 300 with an unbounded height gives Size(Pixels(300),
                // Undefined).
                Size(
                    if (value.hasBoundedWidth) Dimension.Pixels(value.maxWidth) else Dimension.Undefined,
                    if (value.hasBoundedHeight) Dimension.Pixels(value.maxHeight) else Dimension.Undefined
                )
            }
            // Downstream therefore sees nothing until a non-zero constraint arrives.
            size?.let { collector.emit(it) }
        }
    }

}
