/*
 * Connects the terms-and-conditions layout to its generated TncBinding. When the class loads,
 * R.layout.screen_terms_and_conditions is put into layoutIds under local id 1, and
 * LayoutTags.sKeys holds the reverse entry from the tag "layout/screen_terms_and_conditions_0" to
 * that same id. getDataBinder goes from layout id to local id, then to a tag check, then to the
 * binding; getLayoutId goes from tag to layout id. The two tables have to be changed together when
 * a layout is added.
 */
package fi.velriria.mobile.tnc;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.termsview.TncBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    private static final int LAYOUT_SCREENTERMSANDCONDITIONS = 1;

    static {
        layoutIds.put(fi.eventbrokers.sporttipassimobile.R.layout.screen_terms_and_conditions, LAYOUT_SCREENTERMSANDCONDITIONS);
    }


    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Worked case: called with R.layout.screen_terms_and_conditions, get returns 1 and the
        // switch below is entered; any other layout id gives 0, and the method returns null
        // without reading the view's tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_SCREENTERMSANDCONDITIONS: {
                    // The root's tag must equal this string exactly. A null tag has already thrown
                    // above; any other value throws IllegalArgumentException naming the received
                    // tag.
                    if ("layout/screen_terms_and_conditions_0".equals(tag)) {
                        return new TncBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_terms_and_conditions is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Checks only views[0], and the length test keeps an empty array from throwing
        // ArrayIndexOutOfBoundsException; this overload never builds a binding.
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
    public final String convertBrIdToString(int id) {
        // No BR names are kept: the variable ids are written as numbers.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new fi.velriria.common.DataBinderMapperImpl());
        return result;
    }

    public static final class LayoutTags {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer> (1);


        static {
            sKeys.put("layout/screen_terms_and_conditions_0", fi.eventbrokers.sporttipassimobile.R.layout.screen_terms_and_conditions);
        }
    }
}
