/*
 * Data-binding mapper for the veldatix package that declares no layouts. layoutIds and
 * LayoutTags.sKeys receive no entries here, so getDataBinder returns null and getLayoutId returns
 * 0. collectDependencies lists both the library's base-adapter mapper and fi.velriria.common's
 * mapper.
 */
package fi.velriria.mobile.veldatix;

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
        // A registered layout would need a positive local id, because 0 is what get returns for a
        // missing key.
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
        Integer tmpVal = LayoutTags.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A fresh two-element list is built on each call and holds new instances of both mappers;
        // changing the dependencies means editing this list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new fi.velriria.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // No BR names are kept: the variable ids are written as numbers.
        return null;
    }

    public static final class LayoutTags {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer> (0);


    }
}
