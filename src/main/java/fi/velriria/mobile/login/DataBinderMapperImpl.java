/*
 * Resolves the login module's three layouts to their binding classes as an override of c's
 * methods. b maps the resource id to a local index and requires the root's tag to equal the exact
 * "layout/<name>_0" string. It then assembles every binding inline from the array returned by
 * h_2.x, setting dirtyFlags to -1L before calling v. The View[] overload c returns null for every
 * input. d reverses the mapping through LoginLayoutTags, and a lists seven other mappers.
 */
package fi.velriria.mobile.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import loginbinding.ActivityLoginBindingImpl;
import loginbinding.ScreenOtpContainerBindingImpl;
import loginbinding.ScreenPinContainerBindingImpl;

import databinding.flow.c;
import databinding.flow.d_2;
import databinding.flow.h_2;

public class DataBinderMapperImpl extends c {

    // Layout resource id to local layout index
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    /**
     * Indexes start at 1 so that the 0 SparseIntArray.get returns for an unknown id can mean that
     * the layout is not this module's.
     */
    private static final int LAYOUT_ACTIVITYLOGIN = 1;

    private static final int LAYOUT_SCREENOTPCONTAINER = 2;

    private static final int LAYOUT_SCREENPINCONTAINER = 3;

    static {
        layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        layoutIds.put(R.layout.screen_otp_container, LAYOUT_SCREENOTPCONTAINER);
        layoutIds.put(R.layout.screen_pin_container, LAYOUT_SCREENPINCONTAINER);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public final List<c> a() {
        // The capacity of 7 matches the seven mappers added; the list order is the order in which
        // they are added here.
        List<c> result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new fi.velriria.common.DataBinderMapperImpl());
        result.add(new fi.velriria.mobile.bankid.DataBinderMapperImpl());
        result.add(new fi.velriria.mobile.otp.v2.DataBinderMapperImpl());
        result.add(new fi.velriria.mobile.pin.v2.DataBinderMapperImpl());
        result.add(new fi.velriria.mobile.dalmeria.DataBinderMapperImpl());
        result.add(new fi.velriria.mobile.webview.DataBinderMapperImpl());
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
                case LAYOUT_ACTIVITYLOGIN: {
                    if("layout/activity_login_0".equals(tag)) {
                        // Binding set up inline: map views, reset dirty flags, clear view tags
                        Object viewsWithIds = ActivityLoginBindingImpl.viewsWithIds;
                        // The array holds two entries: the root, cast to ConstraintLayout, and
                        // entry 1, cast to FragmentContainerView; a layout whose views have other
                        // classes would throw ClassCastException at these casts.
                        Object[] bindings = h_2.x(applier, view, 2, null, ActivityLoginBindingImpl.viewsWithIds);
                        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
                        ActivityLoginBindingImpl binding = new ActivityLoginBindingImpl(applier, view, 0);
                        // -1L sets all 64 bits of dirtyFlags; F(view) and v() are then called in
                        // that order on the binding.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.F(view);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case LAYOUT_SCREENOTPCONTAINER: {
                    if("layout/screen_otp_container_0".equals(tag)) {
                        // The OTP and PIN container cases are set up the same way: the single
                        // entry from h_2.x becomes the constructor's fragmentContainer, and its
                        // tag is cleared.
                        FragmentContainerView fragmentContainer = (FragmentContainerView) h_2.x(applier, view, 1, null, null)[0];
                        ScreenOtpContainerBindingImpl binding = new ScreenOtpContainerBindingImpl(applier, view, fragmentContainer);
                        binding.dirtyFlags = -1L;
                        binding.fragmentContainer.setTag(null);
                        // The binding is kept on the root view under the R.id.dataBinding key
                        // before v is called, instead of through F(view) as in the activity_login
                        // case.
                        view.setTag(R.id.dataBinding, binding);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for screen_otp_container is invalid. Received: " + tag);
                }
                case LAYOUT_SCREENPINCONTAINER: {
                    if("layout/screen_pin_container_0".equals(tag)) {
                        // This case follows the same steps as the OTP container, differing only in
                        // the binding class that is constructed.
                        FragmentContainerView fragmentContainer = (FragmentContainerView) h_2.x(applier, view, 1, null, null)[0];
                        ScreenPinContainerBindingImpl binding = new ScreenPinContainerBindingImpl(applier, view, fragmentContainer);
                        binding.dirtyFlags = -1L;
                        binding.fragmentContainer.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for screen_pin_container is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final h_2 c(d_2 applier, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read; no layout here has a multi-view
        // case, so matching ids also end in null.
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
        // Tags missing from the map, null included, give 0.
        final Integer tmpVal = LoginLayoutTags.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // Layout tag to layout resource id
    public static final class LoginLayoutTags {
        /**
         * Keys must match the tag literals in b exactly, and each resource id here must also have
         * an entry in layoutIds.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(3);
        static {
            tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
            tagToLayoutId.put("layout/screen_otp_container_0", R.layout.screen_otp_container);
            tagToLayoutId.put("layout/screen_pin_container_0", R.layout.screen_pin_container);
        }
    }
}
