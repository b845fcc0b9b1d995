/*
 * Maps the one data-bound QR reader layout to its generated binding. A static block registers the
 * app's R.layout.screen_qr_reader under local id 1. getDataBinder translates a layout id through
 * that table, checks the root view's tag, and returns a ScreenQrReaderBinding only for the exact
 * tag "layout/screen_qr_reader_0". LayoutTags holds the reverse map from that tag back to the
 * layout id for getLayoutId, and collectDependencies lists the base-adapter and fi.velriria.common
 * mappers.
 */
package fi.velriria.mobile.qrreader;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import qrbinding.ScreenQrReaderBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    /**
     * Local ids must be above 0, because SparseIntArray.get returns 0 for unknown keys and
     * getDataBinder treats 0 as a layout this module does not own.
     */
    private static final int LAYOUT_SCREENQRREADER = 1;

    static {
        layoutIds.put(fi.eventbrokers.sporttipassimobile.R.layout.screen_qr_reader, LAYOUT_SCREENQRREADER);
    }


    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_SCREENQRREADER: {
                    // The tag must match exactly, the _0 suffix included; any other non-null tag
                    // for this layout, for example "layout/screen_qr_reader_1", falls to the
                    // IllegalArgumentException below.
                    if ("layout/screen_qr_reader_0".equals(tag)) {
                        return new ScreenQrReaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_qr_reader is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only the tag check runs here; even for screen_qr_reader this overload returns null.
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
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer> (1);


        static {
            sKeys.put("layout/screen_qr_reader_0", fi.eventbrokers.sporttipassimobile.R.layout.screen_qr_reader);
        }
    }
}
