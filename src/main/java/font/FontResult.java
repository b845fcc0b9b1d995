/*
 * Font lookup outcome that is also a Compose State whose value is the font, plus a loaded flag
 * that FontResolver checks before caching. FontDeferredResult reads both from a DeferredFont, so
 * its flag and value can change after creation, while FontValueResult fixes them at construction.
 */
package font;

import androidx.compose.runtime.State;

public interface FontResult extends State<Object> {
    public abstract boolean isLoaded();

    public static final class FontDeferredResult implements FontResult, State<Object> {

        public final DeferredFont font;

        @Override
        public final boolean isLoaded() {
            return this.font.loaded;
        }

        public FontDeferredResult(DeferredFont font) {
            this.font = font;
        }

        @Override
        public final Object getValue() {
            return (Object) this.font.getValue();
        }
    }

    public static final class FontValueResult implements FontResult {

        public final Object value;
        public final boolean loaded;


        @Override
        public final boolean isLoaded() {
            return this.loaded;
        }

        public FontValueResult(Object value, boolean loaded) {
            this.value = value;
            this.loaded = loaded;
        }

        @Override
        public final Object getValue() {
            return this.value;
        }
    }

}
