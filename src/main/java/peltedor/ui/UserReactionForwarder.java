/*
 * Function5 that forwards a user reaction to the presenter's onUserReaction callback. It passes
 * the swipe direction, layer item, component, options and result callback through unchanged.
 */
package peltedor.ui;

import com.fentavio.peltedor.StoryComponent;

import bl0.f0_2;

import analytics.SwipeDirection;

import app.media2.PeltedorLayerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

public final class UserReactionForwarder extends Lambda implements Function5<SwipeDirection, PeltedorLayerItem, StoryComponent, f0_2, Function1<Boolean, Unit>, Unit> {
    public final PeltedorLayerPresenter $view;

    public UserReactionForwarder(PeltedorLayerPresenter peltedorLayerPresenter) {
        super(5);
        this.$view = peltedorLayerPresenter;
    }

    @Override
    public Unit invoke(SwipeDirection swipeDirection, PeltedorLayerItem layerItem, StoryComponent optionsComponent, f0_2 options, Function1<Boolean, Unit> callback) {
        Function5<SwipeDirection, PeltedorLayerItem, StoryComponent, f0_2, Function1<Boolean, Unit>, Unit> onUserReaction$peltedor_release = this.$view.getOnUserReaction$peltedor_release();
        // When the presenter has no handler, the reaction is dropped, and this code never calls
        // the Function1 callback.
        if (onUserReaction$peltedor_release != null) {
            onUserReaction$peltedor_release.invoke(swipeDirection, layerItem, optionsComponent, options, callback);
        }
        return Unit.INSTANCE;
    }
}
