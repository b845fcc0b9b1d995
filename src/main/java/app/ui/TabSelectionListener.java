package app.ui;

import app.logging.AppLogger;
import fi.velriria.mobile.common.view.ViewUtilsKt;
import ph0.k_2;

public final class TabSelectionListener {
    /**
     * Forwards tab index e on both selection and reselection, and ignores unselection. The
     * callback's toString is logged at registration.
     */
    public static final void addTabSelectedListener(vu.d_2 tabLayout, TabIndexCallback tabIndexSelected) {
        k_2.h(tabLayout, "tabLayout");
        k_2.h(tabIndexSelected, "tabSelected");
        String resourceName = ViewUtilsKt.getResourceName(tabLayout);
        AppLogger.instance.log("onTabSelected(" + resourceName + ", " + tabIndexSelected + ")");
        tabLayout.a(new vu.d_2.d_3() {
            @Override // vu.d_2$d_3
            public final void a(vu.d_2.f_2 tab) {
                k_2.h(tab, "tab");
            }

            @Override  // vu.d_2$d_3
            public final void b(vu.d_2.f_2 tab) {
                k_2.h(tab, "tab");
                AppLogger.instance.log("addOnTabSelected.onTabSelected(" + ViewUtilsKt.getResourceName(tabLayout) + ", " + tab.e);
                tabIndexSelected.onTabIndex(tab.e);
            }

            @Override  // vu.d_2$d_3
            public final void c(vu.d_2.f_2 tab) {
                // Reselection tolerates a null tab: it logs null and skips the callback, whereas
                // selection rejects null.
                AppLogger.instance.log("addOnTabSelected.onTabReselected(" + ViewUtilsKt.getResourceName(tabLayout) + ", " + (tab != null ? Integer.valueOf(tab.e) : null));
                if (tab != null) {
                    tabIndexSelected.onTabIndex(tab.e);
                }
            }
        });
    }


    /**
     * Receives the index of the tab that was selected or reselected.
     */
    public interface TabIndexCallback {
        void onTabIndex(int tabIndex);
    }
}
