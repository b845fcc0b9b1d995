/*
 * Shows a short custom toast with a message and an optional icon for the product layer view. It
 * keeps only one of these toasts alive at a time: the previous toast stored on the view is
 * cancelled, then a new one is built from an inflated notification layout, stored back on the
 * view, placed near the top of the screen and shown.
 */
package app.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.display.ScreenUtils;

import fi.eventbrokers.sporttipassimobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowToastAction extends Lambda implements Function2 {
    public final ProductLayerView layerView;

    public final Context context;

    public ShowToastAction(Context context, ProductLayerView layerView) {
        super(2);
        this.layerView = layerView;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final String text = (String) p1;
        final Integer iconId = (Integer) p2;
        final ProductLayerView layerView = this.layerView;
        // Cancelling the stored toast first stops a second message from queuing behind an older
        // one still on screen.
        final Toast toast = layerView.toast;
        if (toast != null) {
            toast.cancel();
        }
        // The layout is inflated with a null parent, so it has no layout params from a container.
        // It becomes the toast's whole content.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.notification_toast_view, null);
        // The inflated root and both looked-up child views are checked for null. A missing id in
        // the layout makes the call throw instead of showing a toast.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026ication_toast_view, null)");
        final View text2 = inflate.findViewById(R.id.toast_text);
        Intrinsics.checkNotNullExpressionValue(text2, "layout.findViewById(R.id.toast_text)");
        ((TextView) text2).setText(text);
        final View image = inflate.findViewById(R.id.toast_image);
        Intrinsics.checkNotNullExpressionValue(image, "layout.findViewById(R.id.toast_image)");
        final ImageView imageView = (ImageView) image;
        // With a null icon id, the image view keeps whatever the layout gives it.
        if (iconId != null) {
            imageView.setImageResource(iconId.intValue());
        }
        // The new toast replaces the cancelled one in the view's field, so the next call cancels
        // this one.
        layerView.toast = new Toast(context);
        Toast toast2 = layerView.toast;
        if (toast2 != null) {
            // A duration of 0 is Toast.LENGTH_SHORT.
            toast2.setDuration(0);
        }
        Toast toast3 = layerView.toast;
        if (toast3 != null) {
            // top, centred horizontally
            toast3.setGravity(55, 0, (int) ScreenUtils.dpToPx(16));
        }
        Toast toast4 = layerView.toast;
        if (toast4 != null) {
            toast4.setView(inflate);
        }
        Toast toast5 = layerView.toast;
        if (toast5 != null) {
            toast5.show();
        }
        return Unit.INSTANCE;
    }

}
