package app.view.support;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding adapters the data-binding classes call for resource ids: a 0 id means none given.
 */
public final class BalanceTextBinder {

    private BalanceTextBinder() {
    }

    public static void setTextRes(TextView view, int textRes) {
        if (textRes != 0) {
            view.setText(textRes);
        } else {
            view.setText(null);
        }
    }

    public static void setIconRes(ImageView view, int iconRes) {
        if (iconRes != 0) {
            view.setImageResource(iconRes);
        }
    }

    public static void setFrameState(FrameLayout frame, int backgroundRes) {
        if (backgroundRes != 0) {
            frame.setBackgroundResource(backgroundRes);
        }
    }
}
