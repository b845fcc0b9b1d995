/*
 * Keeps a ViewGroup's children in step with a list of elements: children beyond the list's length
 * are removed from the end, the remaining children are rebound in place, and one child is inflated
 * per element still lacking a view. The bind callback always receives a binding and the element at
 * the same index.
 */
package app.databinding.ext;

import kotlin.Unit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class ViewGroupBindingKt {
    /**
     * Rebinds the existing child views to the given elements, removing surplus children
     * and inflating new ones from the layout for elements that have no child yet.
     */
    public static final <E, DB extends ViewDataBinding> void bindItems(ViewGroup viewGroup, List<? extends E> elements, int layoutId, Function2<? super DB, ? super E, Unit> bind) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        int size = elements.size();
        // With 5 children and 3 elements, surplus is 2 and removeViews(3, 2) drops indices 3 and
        // 4.
        int surplus = viewGroup.getChildCount() - size;
        if (surplus > 0) {
            viewGroup.removeViews(size, surplus);
        }
        // After trimming, this is at most the element count, so elements.get(index) stays in
        // range.
        int boundCount = viewGroup.getChildCount();
        for (int index = 0; index < boundCount; index++) {
            ViewDataBinding viewDataBinding = null;
            View childAt = viewGroup.getChildAt(index);
            if (childAt != null) {
                viewDataBinding = DataBindingUtil.getBinding(childAt);
            }
            // A child with no attached binding must carry a String tag, otherwise
            // IllegalArgumentException is thrown.
            if (viewDataBinding == null) {
                Object viewTag = childAt.getTag();
                if (!(viewTag instanceof String)) {
                    throw new IllegalArgumentException("View is not a binding layout");
                }
                String tagString = (String) viewTag;
                // The registry finds the layout of the tag; none means it is not a binding layout.
                viewDataBinding = DataBindingUtil.bind(childAt);
            }
            // A missing binding is logged and that element skipped rather than failing the whole
            // update.
            if (viewDataBinding != null) {
                ((Function2) bind).invoke(viewDataBinding, elements.get(index));
            } else {
                AppLogger.instance.log(elements.get(index) + " not bound at " + index);
            }
        }
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int existingCount = viewGroup.getChildCount();
        // With 2 children and 4 elements, the loop inflates for indices 2 and 3.
        if (existingCount < size) {
            int index = existingCount;
            while (true) {
                // Attaching to the parent appends each new child, so child order follows element
                // order.
                ViewDataBinding inflate = DataBindingUtil.inflate(from, layoutId, viewGroup, true);
                if (inflate != null) {
                    ((Function2) bind).invoke(inflate, elements.get(index));
                } else {
                    AppLogger.instance.log(elements.get(index) + " not created at " + index);
                }
                // Returns once the last element has a view.
                if (index == size - 1) {
                    return;
                } else {
                    index++;
                }
            }
        }
    }
}
