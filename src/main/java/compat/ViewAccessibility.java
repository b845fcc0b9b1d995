package compat;

import android.view.View;

/** A view's accessibility property that bindings set (as ViewCompat's own properties). */
public final class ViewAccessibility {
    private ViewAccessibility() {
    }

    public abstract static class Property<T> {
        public final int tagKey;
        public final Class<T> type;

        public Property(int tagKey, Class<T> type) {
            this.tagKey = tagKey;
            this.type = type;
        }

        public abstract void set(View view, T value);
    }
}
