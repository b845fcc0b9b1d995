package view;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    // Searches only the children of a view group, not the view itself
    public static <T extends View> T findChildViewById(View view, int i) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        int i2 = 0;
        while (i2 < childCount) {
            // findViewById also checks each child itself and its descendants. The first child in
            // index order with a match wins.
            T t = (T) viewGroup.getChildAt(i2).findViewById(i);
            if (t != null) {
                return t;
            }
            i2++;
        }
        return null;
    }

    /** Announces a view as a button. */
    public static void setAccessibilityRole(View view) {
        androidx.core.view.ViewCompat.setAccessibilityDelegate(view, new androidx.core.view.AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(android.widget.Button.class.getName());
            }
        });
    }

    /** A distance in metres, under a kilometre in metres ("%d m"), else in kilometres to one decimal ("%s km"); null shows nothing. */
    public static void setDistance(android.widget.TextView view, Integer metres, String metresFormat, String kilometresFormat) {
        if (metres == null) {
            view.setText(null);
        } else if (metres < 1000) {
            view.setText(String.format(metresFormat, metres));
        } else {
            view.setText(String.format(kilometresFormat, String.format(java.util.Locale.getDefault(), "%.1f", metres / 1000.0)));
        }
    }
}
