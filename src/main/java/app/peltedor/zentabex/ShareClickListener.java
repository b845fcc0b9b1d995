/*
 * Click listener that runs the owner's shareAction. If the owner has none set, it calls ph0.k_2.n
 * and the click ends in an exception instead of opening a dialog.
 */
package app.peltedor.zentabex;

import android.view.View;

public final class ShareClickListener implements View.OnClickListener {
    public final ZentaBexItemView owner;

    public ShareClickListener(ZentaBexItemView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ShareAction shareAction = this.owner.shareAction;
        if (shareAction == null) {
            ph0.k_2.n("onShareRequest");
            throw null;
        }
        shareAction.invoke();
    }
}
