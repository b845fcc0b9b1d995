/*
 * Maps nine data-bound layouts of the user, settings and support screens to their generated
 * binding classes. Class loading fills layoutIds (R.layout id to local id 1–9) and
 * LayoutTags.sKeys (root tag to R.layout id). getDataBinder uses the first table to pick a switch
 * case, then requires the root tag to equal "layout/<name>_0" before building the binding. Two
 * cases assemble their binding here from an array of mapped views; the rest hand the root view to
 * a binding constructor. The View[] overload only checks a tag and returns null, and
 * collectDependencies names the base-adapter mapper.
 */
package fi.velriria.mobile.user;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import userbinding.CustomerSupportButtonContentBinding;
import userbinding.GiveFeedbackViewBinding;
import userbinding.LanguageViewBinding;
import userbinding.NotificationSettingRowBinding;
import userbinding.NotificationSettingsViewBinding;
import app.bindings.CustomerSupportButtonsBinding;
import app.bindings.SettingsFragmentBinding;
import app.bindings.UserProfileBinding;
import app.bindings.SettingSwitchItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity 9 matches the nine puts in the static block below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(9);

    /**
     * Local ids run from 1 to 9 and must stay distinct and above 0, since SparseIntArray.get
     * returns 0 for an unregistered layout; each one is also a case label in getDataBinder.
     */
    private static final int LAYOUT_CUSTOMERSUPPORTBUTTONCONTENT = 1;

    private static final int LAYOUT_GIVEFEEDBACKVIEW = 2;

    private static final int LAYOUT_LANGUAGEVIEW = 3;

    private static final int LAYOUT_NOTIFICATIONSETTINGROW = 4;

    private static final int LAYOUT_NOTIFICATIONSETTINGSVIEW = 5;

    private static final int LAYOUT_SCREENCUSTOMERSUPPORT = 6;

    private static final int LAYOUT_SCREENSETTINGS = 7;

    private static final int LAYOUT_SCREENUSER = 8;

    private static final int LAYOUT_SETTINGITEM = 9;

    static {
        // Each put needs a matching case in getDataBinder and a tag in LayoutTags.sKeys; a layout
        // registered here without a case falls out of the switch and returns null after the tag
        // check.
        layoutIds.put(fi.eventbrokers.sporttipassimobile.R.layout.customer_support_button_content, LAYOUT_CUSTOMERSUPPORTBUTTONCONTENT);
        layoutIds.put(fi.eventbrokers.sporttipassimobile.R.layout.give_feedback_view, LAYOUT_GIVEFEEDBACKVIEW);
        layoutIds.put(fi.eventbrokers.sporttipassimobile.R.layout.language_view, LAYOUT_LANGUAGEVIEW);
        layoutIds.put(fi.eventbrokers.sporttipassimobile.R.layout.notification_setting_row, LAYOUT_NOTIFICATIONSETTINGROW);
        layoutIds.put(fi.eventbrokers.sporttipassimobile.R.layout.notification_settings_view, LAYOUT_NOTIFICATIONSETTINGSVIEW);
        layoutIds.put(fi.eventbrokers.sporttipassimobile.R.layout.screen_customer_support, LAYOUT_SCREENCUSTOMERSUPPORT);
        layoutIds.put(fi.eventbrokers.sporttipassimobile.R.layout.screen_settings, LAYOUT_SCREENSETTINGS);
        layoutIds.put(fi.eventbrokers.sporttipassimobile.R.layout.screen_user, LAYOUT_SCREENUSER);
        layoutIds.put(fi.eventbrokers.sporttipassimobile.R.layout.setting_item, LAYOUT_SETTINGITEM);
    }


    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.screen_settings maps to 7, which selects case LAYOUT_SCREENSETTINGS.
        // With tag "layout/screen_settings_0" the result is a SettingsFragmentBinding; with
        // "layout/screen_settings_1" it is an IllegalArgumentException.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_CUSTOMERSUPPORTBUTTONCONTENT: {
                    if ("layout/customer_support_button_content_0".equals(tag)) {
                        // mapBindings is asked for 3 slots, and the casts below read slot 0 as the
                        // root LinearLayout, 1 as the label TextView and 2 as the icon ImageView,
                        // so the slot count and indices must match the layout.
                        Object[] bindings = fi.velriria.common.BoundViews.mapBindings(component, view, 3, null, CustomerSupportButtonContentBinding.viewsWithIds);
                        ImageView icon = (ImageView) bindings[2];
                        TextView label = (TextView) bindings[1];
                        CustomerSupportButtonContentBinding binding = new CustomerSupportButtonContentBinding(component, view, label);
                        // -1L sets all 64 bits of dirtyFlags, so every flag the binding tests
                        // reads as set before invalidateAll.
                        binding.dirtyFlags = -1L;
                        // The label's and root's tags are cleared once mapping is done, then
                        // setRootTag attaches the binding to the root view; invalidateAll comes
                        // last, after the fields and tags are in place.
                        binding.label.setTag(null);
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for customer_support_button_content is invalid. Received: " + tag);
                }
                case  LAYOUT_GIVEFEEDBACKVIEW: {
                    if ("layout/give_feedback_view_0".equals(tag)) {
                        // Four slots: 0 is the root ConstraintLayout, 2 the TextView, and 1 and 3
                        // the two ImageViews; the same tag-clearing, setRootTag and invalidateAll
                        // order follows as in the case above.
                        Object[] bindings = fi.velriria.common.BoundViews.mapBindings(component, view, 4, null, GiveFeedbackViewBinding.viewsWithIds);
                        ImageView firstIcon = (ImageView) bindings[1];
                        ImageView secondIcon = (ImageView) bindings[3];
                        TextView label = (TextView) bindings[2];
                        GiveFeedbackViewBinding binding = new GiveFeedbackViewBinding(component, view, 0);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for give_feedback_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LANGUAGEVIEW: {
                    if ("layout/language_view_0".equals(tag)) {
                        // This case and the six after it hand the component and root view straight
                        // to a binding constructor, with no array mapping or tag clearing done
                        // here.
                        return new LanguageViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for language_view is invalid. Received: " + tag);
                }
                case  LAYOUT_NOTIFICATIONSETTINGROW: {
                    if ("layout/notification_setting_row_0".equals(tag)) {
                        return new NotificationSettingRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for notification_setting_row is invalid. Received: " + tag);
                }
                case  LAYOUT_NOTIFICATIONSETTINGSVIEW: {
                    if ("layout/notification_settings_view_0".equals(tag)) {
                        return new NotificationSettingsViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for notification_settings_view is invalid. Received: " + tag);
                }
                case  LAYOUT_SCREENCUSTOMERSUPPORT: {
                    if ("layout/screen_customer_support_0".equals(tag)) {
                        // Binding class names do not follow layout names here:
                        // screen_customer_support gets CustomerSupportButtonsBinding,
                        // screen_settings gets SettingsFragmentBinding and screen_user gets
                        // UserProfileBinding, so trace a layout by its case rather than its name.
                        return new CustomerSupportButtonsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_customer_support is invalid. Received: " + tag);
                }
                case  LAYOUT_SCREENSETTINGS: {
                    if ("layout/screen_settings_0".equals(tag)) {
                        return new SettingsFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_SCREENUSER: {
                    if ("layout/screen_user_0".equals(tag)) {
                        return new UserProfileBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_user is invalid. Received: " + tag);
                }
                case  LAYOUT_SETTINGITEM: {
                    if ("layout/setting_item_0".equals(tag)) {
                        return new SettingSwitchItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for setting_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any layout id not in layoutIds, without the view's tag being read.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only views[0]'s tag is checked; none of the nine layouts gets a binding through this
        // overload.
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
        // Returns the R.layout id for a tag such as "layout/screen_user_0", or 0 for a tag not in
        // sKeys.
        Integer tmpVal = LayoutTags.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The library mapper this module's layouts use. The app's own modules (fi.velriria.common,
        // fi.velriria.mobile.pin.v2) are named once each by the app's registry
        // (androidx.databinding.DataBinderMapperImpl), which loads them by package.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // No BR names are kept: the variable ids are written as numbers.
        return null;
    }

    public static final class LayoutTags {
        /**
         * Keys are the exact root tags that getDataBinder compares against, and each value is the
         * layout id registered in layoutIds, so both tables describe the same nine layouts.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer> (9);


        static {
            sKeys.put("layout/customer_support_button_content_0", fi.eventbrokers.sporttipassimobile.R.layout.customer_support_button_content);
            sKeys.put("layout/give_feedback_view_0", fi.eventbrokers.sporttipassimobile.R.layout.give_feedback_view);
            sKeys.put("layout/language_view_0", fi.eventbrokers.sporttipassimobile.R.layout.language_view);
            sKeys.put("layout/notification_setting_row_0", fi.eventbrokers.sporttipassimobile.R.layout.notification_setting_row);
            sKeys.put("layout/notification_settings_view_0", fi.eventbrokers.sporttipassimobile.R.layout.notification_settings_view);
            sKeys.put("layout/screen_customer_support_0", fi.eventbrokers.sporttipassimobile.R.layout.screen_customer_support);
            sKeys.put("layout/screen_settings_0", fi.eventbrokers.sporttipassimobile.R.layout.screen_settings);
            sKeys.put("layout/screen_user_0", fi.eventbrokers.sporttipassimobile.R.layout.screen_user);
            sKeys.put("layout/setting_item_0", fi.eventbrokers.sporttipassimobile.R.layout.setting_item);
        }
    }
}
