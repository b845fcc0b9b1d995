package app.databinding.ext;

import lang.Unit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.MergedDataBinderMapper;

import com.google.crypto.tink.shaded.protobuf.s0_2;

import binding.BinderMapperHolder;
import binding.ViewDataBinding;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.List;

import functions.Function2;

import intrinsics.Intrinsics;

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
        int surplus = viewGroup.getChildCount() - size;
        if (surplus > 0) {
            // Drops children from index size onward, so at most one child per element remains. For
            // example, 5 children and 3 elements removes 2 views starting at index 3.
            viewGroup.removeViews(size, surplus);
        }
        // Read after the removal, so this never exceeds elements.size() and elements.get(index)
        // stays in range.
        int boundCount = viewGroup.getChildCount();
        for (int index = 0; index < boundCount; index++) {
            ViewDataBinding viewDataBinding = null;
            View childAt = viewGroup.getChildAt(index);
            DataBinderMapperImpl dataBinderMapperImpl = BinderMapperHolder.mapper;
            int version = ViewDataBinding.version;
            if (childAt != null) {
                viewDataBinding = (ViewDataBinding) childAt.getTag(R.id.dataBinding);
            }
            if (viewDataBinding == null) {
                Object viewTag = childAt.getTag();
                if (!(viewTag instanceof String)) {
                    throw new IllegalArgumentException("View is not a binding layout");
                }
                String tagString = (String) viewTag;
                MergedDataBinderMapper mergedMapper = BinderMapperHolder.mapper;
                int tagLayoutId = mergedMapper.d(tagString);
                // A result of 0 means the mapper has no layout for this tag.
                if (tagLayoutId == 0) {
                    throw new IllegalArgumentException(s0_2.c(viewTag, "View is not a binding layout. Tag: "));
                }
                viewDataBinding = mergedMapper.b(null, childAt, tagLayoutId);
            }
            if (viewDataBinding != null) {
                ((Function2) bind).invoke(viewDataBinding, elements.get(index));
            } else {
                // An unbound child is logged and skipped rather than failing the whole pass.
                AppLogger.instance.log(elements.get(index) + " not bound at " + index);
            }
        }
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int existingCount = viewGroup.getChildCount();
        if (existingCount < size) {
            int index = existingCount;
            while (true) {
                // Attaching to the parent adds each new child in element order after the rebound
                // ones.
                ViewDataBinding inflate = BinderMapperHolder.inflate(from, layoutId, viewGroup, true, null);
                if (inflate != null) {
                    ((Function2) bind).invoke(inflate, elements.get(index));
                } else {
                    AppLogger.instance.log(elements.get(index) + " not created at " + index);
                }
                // The loop is entered only when existingCount < size, so size is at least 1 and
                // the last index is reached.
                if (index == size - 1) {
                    return;
                } else {
                    index++;
                }
            }
        }
    }
}
