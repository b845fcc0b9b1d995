/*
 * Fixed fallback values for list orientation, colors, animation and vertical position, set once
 * when the class is first loaded and shared by every reader. The settings code falls back to
 * defaultOrientation when neither the config nor the settings give an orientation.
 */
package app.daldelia;

import android.graphics.Color;
import app.media2.VerticalPosition;
import app.collections.s_2;
import com.fentavio.peltedor.DaldeLiaAnimation;
import com.fentavio.peltedor.DaldeLiaListOrientation;
import java.util.List;

public final class DaldeLiaDefaults {
    public static final DaldeLiaListOrientation defaultOrientation;
    public static final int defaultBackgroundColor;
    public static final List<Integer> defaultPlaceholderColors;
    public static final List<Integer> defaultRingColors;
    public static final DaldeLiaAnimation defaultAnimation;
    public static final int badgeColor;
    public static final int iconColor;
    public static final int titleColor;
    public static final int closeColor;
    public static final int closeIconColor;
    public static final VerticalPosition defaultPosition;

    static {
        defaultOrientation = DaldeLiaListOrientation.Horizontal;
        defaultBackgroundColor = Color.parseColor("#F0F0F0");
        // Both placeholder entries are the same color, so the list is a pair of identical stops.
        defaultPlaceholderColors = s_2.i(new Integer[]{Color.parseColor("#80DBDBDB"), Color.parseColor("#80DBDBDB")});
        // The ring list holds two different colors, and their order is kept as given.
        defaultRingColors = s_2.i(new Integer[]{Color.parseColor("#F8D247"), Color.parseColor("#E030AC")});
        defaultAnimation = DaldeLiaAnimation.Disabled;
        badgeColor = Color.parseColor("#CC2D75");
        iconColor = Color.parseColor("#F77923");
        titleColor = Color.parseColor("#F9F8F8");
        closeColor = Color.parseColor("#F77923");
        closeIconColor = Color.parseColor("#F9F8F8");
        defaultPosition = VerticalPosition.Bottom;
    }
}
