package text.spans;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Holds one shared style instance with no state, reused wherever a span must change nothing.
 */
public final class EmptyStyleHolder {
    // A character style that leaves the paint unchanged.
    public static final CharacterStyle emptyStyle = new CharacterStyle() {
        @Override
        public final void updateDrawState(TextPaint paint) {
        }
    };
}
