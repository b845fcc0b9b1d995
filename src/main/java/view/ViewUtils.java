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
}
