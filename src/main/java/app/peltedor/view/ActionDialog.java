/*
 * Abstract Dialog base that takes a context and theme id and requires subclasses to handle cancel
 * and confirm requests.
 */
package app.peltedor.view;

import android.app.Dialog;
import android.content.Context;

public abstract class ActionDialog extends Dialog {
    public ActionDialog(Context context, int i) {
        super(context, i);
    }

    public abstract void onCancelRequested();

    public abstract void onConfirmRequested();
}
