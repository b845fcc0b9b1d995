/*
 * Supplies a data binding mapper for a module whose layout tables are empty, so every layout and
 * tag lookup resolves to nothing. collectDependencies passes on only the base adapters mapper.
 */
package fi.velriria.mobile.kyc;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    // This module has no data-bound layouts of its own
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent applier, View view, int layoutId) {
        // layoutIds is empty, so get returns 0 for every id, the tag branch never runs, and the
        // method always returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent applier, View[] views, int layoutId) {
        // The empty-array guard runs first; after it, the result is null for the same reason as in
        // the single-view overload.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // With an empty map, every tag, null included, yields 0.
        final Integer tmpVal = KycLayoutTags.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // No variables of its own.
        return null;
    }

    public static final class KycLayoutTags {
        /**
         * A layout added to layoutIds alone would only pass the tag check and still return null,
         * because neither getDataBinder method has a switch to build a binding.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(0);
    }
}
