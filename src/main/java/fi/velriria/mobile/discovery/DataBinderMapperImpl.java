package fi.velriria.mobile.discovery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.eventbrokers.sporttipassimobile.R;

import app.discovery.binding.DiscoveryFolderHeaderBindingImpl;
import app.discovery.binding.DiscoveryFolderTitleBindingImpl;
import app.discovery.binding.NearYouNoLocationImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the layouts of this module to their binding classes: getDataBinder builds a binding
 * from a single root view (or from several), getLayoutId turns a tag string into a layout id, and
 * collectDependencies lists the mappers of other modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each built R.layout id of this module to its index of the module's 29 layouts, which
     * the switch in getDataBinder branches on. Index 0 is never assigned because get() returns 0
     * for unknown ids. A new layout needs an entry here, a matching case in getDataBinder, and its
     * tag string in LayoutTagLookup.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(R.layout.epoxy_item_discovery_folder_header, 1);
        layoutIds.put(R.layout.epoxy_item_discovery_folder_title, 2);
        layoutIds.put(R.layout.epoxy_item_near_you_no_location, 11);
    }

    /**
     * Builds a new list on each call, holding the mappers from the databinding base adapters, from
     * Epoxy's databinding module and from the common module.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        result.add(new fi.velriria.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the binding for a view inflated from one of the layouts in layoutIds, or null for
     * any other layout id. Throws RuntimeException for an untagged view, and
     * IllegalArgumentException when the tag names a different layout than layoutId.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, which is why the indexes start at 1. A
        // layout id that does not belong to this module reads as 0, skips the switch and ends in
        // the null return at the bottom.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read and checked here, once, before any case clears tags with
            // setTag(null).
            final Object tag = view.getTag();
            // For a layout id this module knows, a view without a tag is a hard failure, not a
            // null return. This check runs before the switch, so it applies to every case.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must equal this string exactly, including the "_0" suffix. Calling
                    // equals on the literal also copes with a tag that is not a String: it just
                    // returns false, and the IllegalArgumentException below reports the tag that
                    // was received.
                    if ("layout/epoxy_item_discovery_folder_header_0".equals(tag)) {
                        // The count 3 is one more than the highest index read from the array (2).
                        // Every case passes the count that matches the indices it casts, so a
                        // changed count must be matched by the casts.
                        DiscoveryFolderHeaderBindingImpl binding =
                                new DiscoveryFolderHeaderBindingImpl(component, view);
                        // -1L has all 64 bits set (0xFFFFFFFFFFFFFFFF), so every dirty flag reads
                        // as set before invalidateAll() runs a few lines below. Keep this assignment
                        // ahead of invalidateAll().
                        binding.dirtyFlags = -1L;
                        // Clears the plain tag of each bound child. setTag(null) leaves keyed tags
                        // set with setTag(int, Object) untouched.
                        binding.balancesButton.setTag(null);
                        binding.imageView.setTag(null);
                        view.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_discovery_folder_header is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/epoxy_item_discovery_folder_title_0".equals(tag)) {
                        // Layouts with no bound child views are built straight from the root view.
                        // This path reads no array, clears no tags and sets no dirty flags.
                        return new DiscoveryFolderTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_discovery_folder_title is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/epoxy_item_near_you_no_location_0".equals(tag)) {
                        // Built from the component, the view and 0, without the array entries.
                        // Only the root at index 0 has its tag cleared.
                        NearYouNoLocationImpl binding = new NearYouNoLocationImpl(component, view, 0);
                        binding.dirtyFlags = -1L;
                        view.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_near_you_no_location is invalid. Received: " + tag);
                }
            }
        }
        // Null means the layout id is not one of the layouts listed in layoutIds.
        return null;
    }

    /**
     * The multi-root counterpart of b. Returns null for an empty array, for a layout id this
     * module does not know, and for a known layout that is not built from several roots. The same
     * two exceptions as in b apply to the first root's tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // Checked before view[0] is read. Reading the first element of an empty array would throw
        // ArrayIndexOutOfBoundsException.
        if (view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root's tag is checked. The other roots are passed to the binding as
            // they are.
            final Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // None of the built layouts is built from several roots, so a known layout returns null.
        }
        return null;
    }

    /**
     * Maps a layout tag string back to its R.layout id, and returns 0 for an unknown tag. The null
     * check avoids unboxing a null Integer, which would throw NullPointerException. HashMap
     * accepts a null key, so a null tag also yields 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal = LayoutTagLookup.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int id) {
        return null;
    }

    /**
     * The reverse of the tag checks in b. The keys must be the exact strings those cases compare
     * against, each ending in "_0". Each value must be the R.layout id that layoutIds maps to the
     * same case.
     */
    public static final class LayoutTagLookup {
        /**
         * A HashMap of String to Integer, so get() returns null for a missing key. d turns that
         * null into 0.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<>(3);

        static {
            layoutTags.put("layout/epoxy_item_discovery_folder_header_0", R.layout.epoxy_item_discovery_folder_header);
            layoutTags.put("layout/epoxy_item_discovery_folder_title_0", R.layout.epoxy_item_discovery_folder_title);
            layoutTags.put("layout/epoxy_item_near_you_no_location_0", R.layout.epoxy_item_near_you_no_location);
        }
    }
}
