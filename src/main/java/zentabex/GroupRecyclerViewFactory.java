/*
 * Initializer for the dialog's lazy group recycler view. On first use it builds a
 * ReelsGroupRecyclerView from the captured context, config and localization manager, then attaches
 * a swipe callback bound to the owning dialog.
 */
package zentabex;

import android.content.Context;

import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig;
import com.fentavio.peltedor.zentabex.group.ReelsGroupRecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import localization.LocalizationManager;

import swipe.SwipeCallback;

public final class GroupRecyclerViewFactory extends Lambda implements Function0 {
    public final Context context;
    public final PeltedorZentaBexConfig config;
    public final LocalizationManager localizationManager;
    public final PeltedorZentaBexDialog owner;

    public GroupRecyclerViewFactory(Context context, PeltedorZentaBexConfig peltedorZentaBexConfig, LocalizationManager localizationManager, PeltedorZentaBexDialog peltedorZentaBexDialog) {
        super(0);
        this.context = context;
        this.config = peltedorZentaBexConfig;
        this.localizationManager = localizationManager;
        this.owner = peltedorZentaBexDialog;
    }

    @Override
    public final Object invoke() {
        Object companion = ReelsGroupRecyclerView.Companion;
        PeltedorZentaBexConfig config = this.config;
        LocalizationManager localizationManager = this.localizationManager;
        Context context = this.context;
        ReelsGroupRecyclerView reelsGroupRecyclerView = new ReelsGroupRecyclerView(context, config, localizationManager);
        // The swipe handler is set before the view is returned, so the dialog never receives an
        // instance without it. SwipeCallback gets the owning dialog as its target.
        reelsGroupRecyclerView.setOnSwipe$peltedor_release(new SwipeCallback(1, this.owner));
        return reelsGroupRecyclerView;
    }
}
