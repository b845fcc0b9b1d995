/*
 * Turns a layout resource id and the tag on an inflated root view into the binding object for one
 * of this module's eight layouts, and turns a tag string back into a layout resource id. Both
 * getDataBinder overloads first map the resource id through layoutIds to a local index from 1 to
 * 8. They then require the root's tag to be exactly the "layout/<name>_0" string for that index
 * before constructing the binding. getLayoutId goes the other way through HistoryLayoutTags.
 * collectDependencies returns new instances of two other mappers, one from the data binding base
 * adapters and one from Epoxy.
 */
package fi.velriria.mobile.history;

import app.history.databinding.HistoryDayHeaderBindingImpl;
import app.history.databinding.HistoryHeaderBindingImpl;
import app.history.databinding.HistoryMonthBindingImpl;
import app.history.databinding.HistoryPurchaseBindingImpl;
import app.history.databinding.HistoryYearBindingImpl;
import app.history.databinding.HistoryMonthCellBindingImpl;
import app.history.databinding.HistoryYearChevronBindingImpl;
import app.history.databinding.ScreenHistoryBindingImpl;

import android.util.SparseIntArray;
import android.view.View;
import fi.eventbrokers.sporttipassimobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the history module's layouts to their binding classes. Resource ids not in layoutIds give
 * null from getDataBinder, and tags not in HistoryLayoutTags give 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Layout resource id to local layout index
    public static final SparseIntArray layoutIds = new SparseIntArray(8);

    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and both
     * getDataBinder overloads read 0 as a layout that is not this module's.
     */
    private static final int LAYOUT_EPOXYITEMHISTORYDAYHEADER = 1;

    private static final int LAYOUT_EPOXYITEMHISTORYHEADER = 2;

    private static final int LAYOUT_EPOXYITEMHISTORYMONTH = 3;

    private static final int LAYOUT_EPOXYITEMHISTORYPURCHASE = 4;

    private static final int LAYOUT_EPOXYITEMHISTORYYEAR = 5;

    private static final int LAYOUT_HISTORYMONTHACCORDIONVIEW = 6;

    private static final int LAYOUT_HISTORYYEARACCORDIONVIEW = 7;

    private static final int LAYOUT_SCREENHISTORY = 8;

    static {
        // Each layout added here also needs a case in getDataBinder and a tag entry in HistoryLayoutTags.
        // Without the case, getDataBinder returns null for that layout after the tag check passes.
        layoutIds.put(R.layout.epoxy_item_history_day_header, LAYOUT_EPOXYITEMHISTORYDAYHEADER);
        layoutIds.put(R.layout.epoxy_item_history_header, LAYOUT_EPOXYITEMHISTORYHEADER);
        layoutIds.put(R.layout.epoxy_item_history_month, LAYOUT_EPOXYITEMHISTORYMONTH);
        layoutIds.put(R.layout.epoxy_item_history_purchase, LAYOUT_EPOXYITEMHISTORYPURCHASE);
        layoutIds.put(R.layout.epoxy_item_history_year, LAYOUT_EPOXYITEMHISTORYYEAR);
        layoutIds.put(R.layout.history_month_accordion_view, LAYOUT_HISTORYMONTHACCORDIONVIEW);
        layoutIds.put(R.layout.history_year_accordion_view, LAYOUT_HISTORYYEARACCORDIONVIEW);
        layoutIds.put(R.layout.screen_history, LAYOUT_SCREENHISTORY);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below, and each call builds fresh
        // instances rather than reusing shared ones.
        List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent applier, View view, int layoutId) {
        // For example, a resource id from another module was never put in layoutIds, so this gives
        // 0; the > 0 test then fails and the method returns null without looking at the tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // A missing tag throws rather than returning null, because by this point the resource
            // id has already matched one of this module's layouts.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own tag literal, so a view inflated from a different
            // layout than the id claims throws IllegalArgumentException, and the message shows the
            // tag that was received.
            switch(localizedLayoutId) {
                case LAYOUT_EPOXYITEMHISTORYDAYHEADER: {
                    if("layout/epoxy_item_history_day_header_0".equals(tag)) {
                        return new HistoryDayHeaderBindingImpl(applier, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_history_day_header is invalid. Received: " + tag);
                }
                case LAYOUT_EPOXYITEMHISTORYHEADER: {
                    if("layout/epoxy_item_history_header_0".equals(tag)) {
                        return new HistoryHeaderBindingImpl(applier, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_history_header is invalid. Received: " + tag);
                }
                case LAYOUT_EPOXYITEMHISTORYMONTH: {
                    if("layout/epoxy_item_history_month_0".equals(tag)) {
                        return new HistoryMonthBindingImpl(applier, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_history_month is invalid. Received: " + tag);
                }
                case LAYOUT_EPOXYITEMHISTORYPURCHASE: {
                    if("layout/epoxy_item_history_purchase_0".equals(tag)) {
                        return new HistoryPurchaseBindingImpl(applier, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_history_purchase is invalid. Received: " + tag);
                }
                case LAYOUT_EPOXYITEMHISTORYYEAR: {
                    if("layout/epoxy_item_history_year_0".equals(tag)) {
                        return new HistoryYearBindingImpl(applier, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_history_year is invalid. Received: " + tag);
                }
                case LAYOUT_HISTORYMONTHACCORDIONVIEW: {
                    if("layout/history_month_accordion_view_0".equals(tag)) {
                        // Both accordion layouts are built by wrapping the single view in a
                        // one-element array, using the same constructor as the View[] overload
                        // below; the other six layouts take the view directly.
                        return new HistoryMonthCellBindingImpl(applier, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for history_month_accordion_view is invalid. Received: " + tag);
                }
                case LAYOUT_HISTORYYEARACCORDIONVIEW: {
                    if("layout/history_year_accordion_view_0".equals(tag)) {
                        return new HistoryYearChevronBindingImpl(applier, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for history_year_accordion_view is invalid. Received: " + tag);
                }
                case LAYOUT_SCREENHISTORY: {
                    if("layout/screen_history_0".equals(tag)) {
                        return new ScreenHistoryBindingImpl(applier, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_history is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent applier, View[] views, int layoutId) {
        // An empty array returns null before views[0] would be read and throw
        // ArrayIndexOutOfBoundsException.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; any later views in the array are passed to the
            // constructor unchecked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only the two accordion layouts have cases here, so the other six matched indexes
            // fall out of the switch after the tag check and return null.
            switch(localizedLayoutId) {
                case  LAYOUT_HISTORYMONTHACCORDIONVIEW: {
                    if("layout/history_month_accordion_view_0".equals(tag)) {
                        return new HistoryMonthCellBindingImpl(applier, views);
                    }
                    throw new IllegalArgumentException("The tag for history_month_accordion_view is invalid. Received: " + tag);
                }
                case  LAYOUT_HISTORYYEARACCORDIONVIEW: {
                    if("layout/history_year_accordion_view_0".equals(tag)) {
                        return new HistoryYearChevronBindingImpl(applier, views);
                    }
                    throw new IllegalArgumentException("The tag for history_year_accordion_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A tag that is not a key, including null (HashMap allows a null key), gives null here and
        // so 0 from the method.
        final Integer tmpVal = HistoryLayoutTags.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /** The layouts' variables are set by id only (the Epoxy models'), so no names are kept. */
    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }

    // Layout tag to layout resource id
    public static final class HistoryLayoutTags {
        /**
         * Keys must equal, character for character, the tag literals checked in the two getDataBinder methods.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(8);
        static {
            tagToLayoutId.put("layout/epoxy_item_history_day_header_0", R.layout.epoxy_item_history_day_header);
            tagToLayoutId.put("layout/epoxy_item_history_header_0", R.layout.epoxy_item_history_header);
            tagToLayoutId.put("layout/epoxy_item_history_month_0", R.layout.epoxy_item_history_month);
            tagToLayoutId.put("layout/epoxy_item_history_purchase_0", R.layout.epoxy_item_history_purchase);
            tagToLayoutId.put("layout/epoxy_item_history_year_0", R.layout.epoxy_item_history_year);
            tagToLayoutId.put("layout/history_month_accordion_view_0", R.layout.history_month_accordion_view);
            tagToLayoutId.put("layout/history_year_accordion_view_0", R.layout.history_year_accordion_view);
            tagToLayoutId.put("layout/screen_history_0", R.layout.screen_history);
        }
    }
}
