/*
 * Maps the strong_auth_fragment_container_view layout to its generated binding. layoutIds turns
 * the resource id into a case number, b checks the root view's tag and builds a
 * StrongAuthFragmentContainerViewBindingImpl, and d converts a tag string back into the layout id
 * through PinLayoutNames. a returns four other mapper instances, and c, the multi-view variant,
 * builds nothing.
 */
package fi.velriria.mobile.pin.v2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pinbinding.StrongAuthFragmentContainerViewBindingImpl;

import databinding.flow.c;
import databinding.flow.d_2;
import databinding.flow.h_2;

public class DataBinderMapperImpl extends c {
    /**
     * Holds one entry, layout id to case 1. SparseIntArray.get yields 0 for any other id, which b
     * treats as unknown and answers with null.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.strong_auth_fragment_container_view, 1);
    }

    public DataBinderMapperImpl() {
        super();
    }

    @Override
    public final List<c> a() {
        List<c> result = new ArrayList<c>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new fi.velriria.common.DataBinderMapperImpl());
        result.add(new fi.velriria.mobile.dalmeria.DataBinderMapperImpl());
        result.add(new fi.velriria.mobile.webview.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final h_2 b(d_2 comp, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  1: {
                    // The tag must match this string exactly. Any other tag on this layout raises
                    // IllegalArgumentException, and the message includes the received tag.
                    if ("layout/strong_auth_fragment_container_view_0".equals(tag)) {
                        StrongAuthFragmentContainerViewBindingImpl binding = new StrongAuthFragmentContainerViewBindingImpl(comp, view,
                                (FragmentContainerView) h_2.x(comp, view, 1, null, null)[0]);
                        // -1L sets every bit of dirtyFlags, so every tracked field starts out
                        // dirty.
                        binding.dirtyFlags = -1L;
                        binding.fragmentContainer.setTag(null);
                        // Stores the binding under the R.id.dataBinding key. The root's plain tag,
                        // which was checked above, is left in place.
                        view.setTag(R.id.dataBinding, binding);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for strong_auth_fragment_container_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final h_2 c(d_2 comp, View[] views, int localizedLayoutId) {
        // Returns null for every input. The only other outcome is a RuntimeException when the
        // layout is mapped and the first view has no tag.
        if (views.length == 0) {
            return null;
        } else {
            int layoutId = layoutIds.get(localizedLayoutId);
            if(layoutId > 0) {
                final Object tag = views[0].getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
            return null;
        }
    }

    @Override
    public final int d(String tag) {
        // Unknown tags give 0, the same value layoutIds uses for an unknown layout. For example,
        // "layout/strong_auth_fragment_container_view_0" gives
        // R.layout.strong_auth_fragment_container_view.
        final Integer tmpVal = PinLayoutNames.layoutNames.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static final class PinLayoutNames {
        public static final HashMap<String, Integer> layoutNames = new HashMap<>(1);

        static {
            layoutNames.put("layout/strong_auth_fragment_container_view_0", R.layout.strong_auth_fragment_container_view);
        }
    }
}
