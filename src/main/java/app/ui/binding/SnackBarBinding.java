package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder for an icon, a message and a container. Super gets 0 observed fields, and DEFAULT_VALUE
 * is always 0.
 */
public abstract class SnackBarBinding extends q6.h_2 {
    public static final int DEFAULT_VALUE;
    public final ImageView snackIcon;
    public final TextView snackMessage;
    public final FrameLayout snackContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    public SnackBarBinding(q6.d_2 component, View root, ImageView snackIcon, TextView snackMessage, FrameLayout snackContainer) {
        super(component, root, 0);
        this.snackIcon = snackIcon;
        this.snackMessage = snackMessage;
        this.snackContainer = snackContainer;

    }

}
