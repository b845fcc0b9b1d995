/*
 * Opens a StoryInfoDialog for an action promo when the sponsored area of a story header is
 * clicked. StoryHeaderView attaches one listener per promo, and on each click the dialog is built
 * from the header container's context, the header's config and the stored promo.
 */
package app.peltedor.zentabex;

import android.content.Context;
import android.view.View;

import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig;

import app.media2.PeltedorActionPromo;
import app.peltedor.dialog.StoryInfoDialog;

public final class GroupInfoClickListener implements View.OnClickListener {

        public final StoryHeaderView holder;
        public final PeltedorActionPromo storyItem;

        public GroupInfoClickListener(StoryHeaderView holder1, PeltedorActionPromo storyItem1) {
            this.holder = holder1;
            this.storyItem = storyItem1;
        }

        @Override
        public final void onClick(View it) {
            StoryHeaderView holder = this.holder;
            // A new dialog is created on every click from the container's current context; nothing
            // is kept between clicks.
            Context context = holder.holder.getContext();
            PeltedorZentaBexConfig config = holder.config;
            StoryInfoDialog storyInfoDialog = new StoryInfoDialog(context, config, this.storyItem);
            storyInfoDialog.show();
        }
    }
