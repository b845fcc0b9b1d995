/*
 * Opens a ShareDialog for the current story. It reads the share type and story type from the group
 * view's story condition and passes the context, share config, layout direction and localization
 * manager. It then makes the dialog non-cancelable and sends the chosen target to the group view's
 * shareStory through a ShareTypeHandler.
 */
package app.peltedor.zentabex;

import android.content.Context;
import com.fentavio.peltedor.ShareType;
import com.fentavio.peltedor.config.STRConfig;
import app.media2.StoryCondition;
import app.peltedor.share.ShareDialog;

public final class ShareAction extends ph0.m implements oh0.a_2 {
    public final PeltedorGroupView groupView;
    public final Context context;

    public ShareAction(Context context, PeltedorGroupView groupView) {
        super(0);
        this.groupView = groupView;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        PeltedorGroupView peltedorGroupView = groupView;
        STRConfig config = peltedorGroupView.config;
        // The story condition may be null; then both the share type and the story type given to
        // the dialog are null.
        StoryCondition storyCondition = PeltedorGroupView.getStoryCondition(peltedorGroupView);
        ShareType shareType = storyCondition == null ? null : storyCondition.shareType;
        StoryCondition storyCondition2 = PeltedorGroupView.getStoryCondition(peltedorGroupView);
        ShareDialog shareDialog = new ShareDialog(shareType, storyCondition2 == null ? null : storyCondition2.storyType, context, config.getShare$peltedor_release(), config.getLayoutDirection$peltedor_release(), peltedorGroupView.localizationManager);
        shareDialog.cancelable = false;
        shareDialog.shareHandler = new ShareTypeHandler(1, peltedorGroupView, PeltedorGroupView.class, "shareStory", "shareStory(Lcom/fentavio/peltedor/storylypresenter/share/StoryShareType;)V", 0);
        shareDialog.show();
        return ah0.i0_2.a;
    }
}
