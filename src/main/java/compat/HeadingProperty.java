package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** The accessibility heading flag of a view, kept in its tag too. */
public final class HeadingProperty extends ViewAccessibility.Property<Boolean> {
    public HeadingProperty(int tagKey, Class<Boolean> type, int contentChangeType, int minSdk) {
        super(tagKey, type);
    }

    @Override
    public void set(View view, Boolean value) {
        view.setTag(tagKey, value);
        ViewCompat.setAccessibilityHeading(view, Boolean.TRUE.equals(value));
    }
}
