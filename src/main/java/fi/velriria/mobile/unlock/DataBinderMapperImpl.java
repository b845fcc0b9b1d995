/*
 * Data-binding mapper with empty tables for the unlock package. No layout ids or tags are
 * registered here, so getDataBinder and getLayoutId have nothing to match and return null and 0.
 * Its only dependency is the library's base-adapter mapper.
 */
package fi.velriria.mobile.unlock;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);


    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A 0 from get means the id is not in the table. Since nothing is added to the table in
        // this class, view.getTag() is not reached and the result is null.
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
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // The length guard is evaluated first, so an empty views array is accepted and returns
        // null.
        if(views.length != 0 && localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // The boxed Integer is unwrapped only when present; a missing tag maps to 0, the value
        // callers receive for an unknown layout.
        Integer tmpVal = LayoutTags.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /** The module has no layouts, so no variable names are kept. */
    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Built fresh on every call; the app's modules are loaded by the central registry.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static final class LayoutTags {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer> (0);


    }
}
