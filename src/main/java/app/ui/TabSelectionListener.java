/*
 * Registers a TabLayout listener that logs each tab event with the layout's resource name and
 * passes the tab position to a TabIndexCallback.
 */
package app.ui;

import logging.AppLogger;
import fi.velriria.mobile.common.view.ViewUtilsKt;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener {
    /**
     * Forwards the tab index on both selection and reselection, and ignores unselection. The
     * callback's toString is logged at registration.
     */
    public static final void addTabSelectedListener(TabLayout tabLayout, TabIndexCallback tabIndexSelected) {
        Intrinsics.checkNotNullParameter(tabLayout, "tabLayout");
        Intrinsics.checkNotNullParameter(tabIndexSelected, "tabSelected");
        String resourceName = ViewUtilsKt.getResourceName(tabLayout);
        AppLogger.instance.log("onTabSelected(" + resourceName + ", " + tabIndexSelected + ")");
        // A new listener object is added on every call, so registering twice makes each selection
        // invoke the callback twice.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {
                // Unselection only checks its argument; it neither logs nor calls the callback.
                Intrinsics.checkNotNullParameter(tab, "tab");
            }

            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                // A null tab throws here, whereas onTabReselected below accepts null and then
                // skips the callback.
                Intrinsics.checkNotNullParameter(tab, "tab");
                AppLogger.instance.log("addOnTabSelected.onTabSelected(" + ViewUtilsKt.getResourceName(tabLayout) + ", " + tab.getPosition());
                tabIndexSelected.onTabIndex(tab.getPosition());
            }

            @Override
            public final void onTabReselected(TabLayout.Tab tab) {
                AppLogger.instance.log("addOnTabSelected.onTabReselected(" + ViewUtilsKt.getResourceName(tabLayout) + ", " + (tab != null ? Integer.valueOf(tab.getPosition()) : null));
                if (tab != null) {
                    tabIndexSelected.onTabIndex(tab.getPosition());
                }
            }
        });
    }


    /**
     * Receives the zero-based tab position from TabLayout.Tab.getPosition.
     */
    public interface TabIndexCallback {
        void onTabIndex(int tabIndex);
    }
}
