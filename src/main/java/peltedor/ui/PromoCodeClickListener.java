/*
 * Copies a story's promo code to the clipboard on tap and lets the StoryView react to the copy. It
 * then reports a PromoCodeCopied reaction with the current layer item and its story component.
 */
package peltedor.ui;

import android.content.Context;
import android.view.View;

import analytics.SwipeDirection;
import app.display.ClipboardHelper;
import app.media2.PromoCodeLayer;
import app.media2.PeltedorLayerItem;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeClickListener implements View.OnClickListener {
    public final StoryView storyView;

    public PromoCodeClickListener(StoryView storyView) {
        this.storyView = storyView;
    }

    @Override
    public final void onClick(View it) {
        int i = StoryView.tag;
        StoryView storyView = this.storyView;
        Context context = storyView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        PromoCodeLayer promoCodeLayer = storyView.promoCodeLayer;
        // An unset promoCodeLayer throws UninitializedPropertyAccessException before anything is
        // copied or reported.
        if (promoCodeLayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
            throw null;
        }
        ClipboardHelper.copyText(context, "promoCode", promoCodeLayer.code);
        // Runs after the copy, so the view reacts only once the clipboard holds the code.
        storyView.onPromoCodeCopied();
        Function5 onUserReaction = storyView.getOnUserReaction$peltedor_release();
        PeltedorLayerItem peltedorLayerItem = storyView.getPeltedorLayerItem$peltedor_release();
        PeltedorLayerItem currentItem = storyView.getPeltedorLayerItem$peltedor_release();
        // The story component comes from the item's own content, queried with the item and
        // Integer.MIN_VALUE; the last two reaction arguments are null.
        onUserReaction.invoke(SwipeDirection.PromoCodeCopied, peltedorLayerItem, currentItem.content.getStoryComponent(currentItem, Integer.MIN_VALUE), null, null);
    }
}
