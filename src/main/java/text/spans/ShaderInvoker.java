/*
 * Zero-argument function that creates a shader from a captured brush and packed size;
 * StyledTextPaint wraps it in a derived state. invoke casts the brush to ShaderBrush, so any other
 * brush type throws ClassCastException.
 */
package text.spans;

import brushes.HistoryStatistics;

import functions.Function0;

import graphics.ShaderBrush;

public final class ShaderInvoker implements Function0 {
    public final long $size;
    public final HistoryStatistics $this_applyBrush;

    public ShaderInvoker(HistoryStatistics historyStatistics, long j) {
        this.$this_applyBrush = historyStatistics;
        this.$size = j;
    }

    @Override
    public final Object invoke() {
        return ((ShaderBrush) this.$this_applyBrush).createShader(this.$size);
    }
}
