/*
 * ViewSizeResolver around one View that keeps padding in the calculation and is compared and
 * hashed by that view.
 */
package view.size;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTarget<T extends View> implements ViewSizeResolver<T> {

    public final T view;

    public ViewTarget(View view) {
        this.view = (T) view;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ViewTarget && Intrinsics.areEqual(view, ((ViewTarget<?>) obj).view);
    }

    @Override
    public final T getView() {
        return view;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is 1231, so the hash is 1231 + view.hashCode() * 31.
        return Boolean.hashCode(true) + view.hashCode() * 31;
    }

    @Override
    public final boolean usesPadding() {
        return true;
    }
}
