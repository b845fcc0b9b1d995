/*
 * Resolves the launcher module's four layouts to their binding classes as an override of c's
 * methods. b looks up the local index, requires a non-null tag equal to the exact
 * "layout/<name>_0" string, and then builds the binding. screen_kill_switch goes through its
 * constructor, while the other three are assembled inline from the array returned by h_2.x. The
 * View[] overload c never returns a binding. d maps a tag back to a resource id through
 * LauncherLayoutTags, and a lists three other mappers.
 */
package fi.velriria.mobile.launcher;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import fi.eventbrokers.sporttipassimobile.R;

import launcherbinding.ActivityConfigBindingImpl;
import launcherbinding.ActivityLauncherBindingImpl;
import launcherbinding.ScreenKillSwitchBindingImpl;
import launcherbinding.ScreenLauncherBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.flow.c;
import databinding.flow.d_2;
import databinding.flow.h_2;

public class DataBinderMapperImpl extends c {

    // Layout resource id to local layout index
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    /**
     * Indexes start at 1 because SparseIntArray.get returns 0 for an absent key, which b and c
     * treat as a layout outside this module.
     */
    private static final int LAYOUT_ACTIVITYCONFIG = 1;

    private static final int LAYOUT_ACTIVITYLAUNCHER = 2;

    private static final int LAYOUT_SCREENKILLSWITCH = 3;

    private static final int LAYOUT_SCREENLAUNCHER = 4;

    static {
        layoutIds.put(R.layout.activity_config, LAYOUT_ACTIVITYCONFIG);
        layoutIds.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
        layoutIds.put(R.layout.screen_kill_switch, LAYOUT_SCREENKILLSWITCH);
        layoutIds.put(R.layout.screen_launcher, LAYOUT_SCREENLAUNCHER);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public final List<c> a() {
        // The capacity of 3 matches the three mappers added; each call returns new instances.
        List<c> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new fi.velriria.common.DataBinderMapperImpl());
        result.add(new fi.velriria.mobile.unlock.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final h_2 b(d_2 applier, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_ACTIVITYCONFIG: {
                    if("layout/activity_config_0".equals(tag)) {
                        // Binding set up inline: map views, reset dirty flags, clear view tags
                        Object[] bindings = h_2.x(applier, view, 1, null, null);
                        // The constructor receives 0 here, and dirtyFlags becomes -1L, with all 64
                        // bits set, before F and v are called on the new binding.
                        ActivityConfigBindingImpl binding = new ActivityConfigBindingImpl(applier, view, 0);
                        binding.dirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        binding.F(view);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_config is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLAUNCHER: {
                    if("layout/activity_launcher_0".equals(tag)) {
                        Object viewsWithIds = ActivityLauncherBindingImpl.viewsWithIds;
                        Object[] bindings = h_2.x(applier, view, 2, null, ActivityLauncherBindingImpl.viewsWithIds);
                        // The array here has two entries: entry 0 is cast to FrameLayout and entry
                        // 1 to FragmentContainerView, so a layout whose views have other classes
                        // would throw ClassCastException at these casts.
                        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
                        ActivityLauncherBindingImpl binding = new ActivityLauncherBindingImpl(applier, view, 0);
                        binding.dirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        binding.F(view);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
                }
                case LAYOUT_SCREENKILLSWITCH: {
                    if("layout/screen_kill_switch_0".equals(tag)) {
                        return new ScreenKillSwitchBindingImpl(applier, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_kill_switch is invalid. Received: " + tag);
                }
                case LAYOUT_SCREENLAUNCHER: {
                    if("layout/screen_launcher_0".equals(tag)) {
                        // Unlike the config and launcher cases, entry 0 is passed into the
                        // constructor as container. The binding is stored on the root under the
                        // R.id.dataBinding key instead of going through F(view), and dirtyFlags is
                        // still set before v is called.
                        FrameLayout container = (FrameLayout) h_2.x(applier, view, 1, null, null)[0];
                        ScreenLauncherBindingImpl binding = new ScreenLauncherBindingImpl(applier, view, container);
                        binding.dirtyFlags = -1L;
                        binding.container.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for screen_launcher is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final h_2 c(d_2 applier, View[] views, int layoutId) {
        // None of the four layouts has a case in this overload, so a matching id only has its
        // first view's tag checked, and the result is null.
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
    public final int d(String tag) {
        // Unknown or null tags give 0, the same value layoutIds uses for a missing layout.
        final Integer tmpVal = LauncherLayoutTags.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // Layout tag to layout resource id
    public static final class LauncherLayoutTags {
        /**
         * Keys must equal the tag literals tested in b character for character, or d and b
         * disagree about which tags belong to this module.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(4);
        static {
            tagToLayoutId.put("layout/activity_config_0", R.layout.activity_config);
            tagToLayoutId.put("layout/activity_launcher_0", R.layout.activity_launcher);
            tagToLayoutId.put("layout/screen_kill_switch_0", R.layout.screen_kill_switch);
            tagToLayoutId.put("layout/screen_launcher_0", R.layout.screen_launcher);
        }
    }
}
