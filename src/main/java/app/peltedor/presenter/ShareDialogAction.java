/*
 * Zero-argument callback that builds and shows a share dialog for the presenter's current story.
 * It reads the share type and story type from the current story condition, and the share settings
 * and layout direction from the presenter's config. These go to ShareDialog together with the
 * context and the localization manager. The dialog's onShare is bound to the presenter's
 * shareStory before show is called, so a share choice made in the dialog reaches the presenter.
 */
package app.peltedor.presenter;

import android.content.Context;

import com.fentavio.peltedor.ShareType;
import com.fentavio.peltedor.StoryType;
import com.fentavio.peltedor.PeltedorLayoutDirection;
import com.fentavio.peltedor.config.STRConfig;
import com.fentavio.peltedor.config.PeltedorShareConfig;

import app.media2.StoryCondition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import localization.LocalizationManager;
import share.ShareDialog;

public final class ShareDialogAction extends Lambda implements Function0 {
    public final Context context;
    public final PeltedorPresenter presenter;

    public ShareDialogAction(Context context, PeltedorPresenter presenter) {
        super(0);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        PeltedorPresenter presenter = this.presenter;
        STRConfig sTRConfig = presenter.config;
        StoryCondition storyCondition = PeltedorPresenter.getStoryCondition(presenter);
        // With no current story condition, both the share type and the story type are passed as
        // null.
        ShareType shareMode = storyCondition == null ? null : storyCondition.shareType;
        StoryCondition storyCondition1 = PeltedorPresenter.getStoryCondition(presenter);
        StoryType storyType = storyCondition1 != null ? storyCondition1.storyType : null;
        PeltedorShareConfig share$peltedor_release = sTRConfig.getShare$peltedor_release();
        PeltedorLayoutDirection layoutDirection$peltedor_release = sTRConfig.getLayoutDirection$peltedor_release();
        LocalizationManager localizationManager = presenter.localizationManager;
        ShareDialog shareDialog = new ShareDialog(shareMode, storyType, this.context, share$peltedor_release, layoutDirection$peltedor_release, localizationManager);
        shareDialog.onShare = new ShareStoryRef(1, presenter, PeltedorPresenter.class, "shareStory", "shareStory(Lcom/fentavio/peltedor/storylypresenter/share/StoryShareType;)V", 0);
        shareDialog.show();
        return Unit.INSTANCE;
    }
}
