/*
 * Turns a new set of story layers into live layer views on a PeltedorLayerLoader. Removal requests
 * go through the loader's layerViewUpdater, one call per dropped layer. When trackLoading is on,
 * the loading counters are reset next. Each shown layer is then tested against content types in a
 * fixed order, and the first match builds the view. Every view's callbacks are relay objects that
 * call back into the same loader. The loader's state is checked before each layer, so reaching
 * LoadFailed stops the pass and reports it through layerViewUpdater.
 */
package app.peltedor.feed;

import android.content.Context;

import app.interaction.ClickActionAdapter;
import app.interaction.LoadFailAdapter;
import app.layer.AdLayerView;
import app.layer.BackgroundLayerView;
import app.layer.CountdownLayerView;
import app.layer.CouponLayerView;
import app.layer.EmojiLayerView;
import app.layer.InteractiveLayerView;
import app.layer.LinkLayerView;
import app.layer.PollLayerView;
import app.layer.ProductGroupLayerView;
import app.layer.QuizLayerView;
import app.layer.ReactionLayerView;
import app.layer.ShapeLayerView;
import app.layer.StickerLayerView;
import app.layer.TextLayerView;
import app.layer.VideoLayerView;
import app.loading.LayerLoadFailAdapter;
import app.localization.LocalizationManager;
import app.media2.AdContent;
import app.media2.BackgroundContent;
import app.media2.CountdownContent;
import app.media2.CouponContent;
import app.media2.EmojiContent;
import app.media2.ImageContent;
import app.media2.InteractiveContent;
import app.media2.LayerContent;
import app.media2.LinkContent;
import app.media2.PollContent;
import app.media2.ProductContent;
import app.media2.ProductGroupCollector;
import app.media2.ProductGroupContent;
import app.media2.QuizContent;
import app.media2.ReactionContent;
import app.media2.ShapeContent;
import app.media2.StickerContent;
import app.media2.StoryCondition;
import app.media2.DaldeLiaItem;
import app.media2.StoryLayer;
import app.media2.StoryLoadAction;
import app.media2.TextContent;
import app.media2.VideoContent;
import app.product.ProductLayerView;
import com.fentavio.peltedor.config.STRConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Bound to a PeltedorLayerLoader receiver. Given the layers to show (p0) and the layers to drop
 * (p1), it first removes the dropped layers' views. It then creates, registers, wires and binds
 * one view per shown layer, choosing the view by content type.
 */
public final class LayerViewsBinder extends FunctionReferenceImpl implements Function2 {
    /**
     * obj becomes this.receiver, which invoke casts to PeltedorLayerLoader, so it must be a loader
     * or every call throws ClassCastException.
     */
    public LayerViewsBinder(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Both casts are unchecked; a list holding something other than StoryLayer fails only when
        // the loop reaches that element.
        List<StoryLayer> list = (List) obj;
        List<StoryLayer> list2 = (List) obj2;
        // A null list for either argument throws here, before any view is removed or created.
        Intrinsics.checkNotNullParameter(list, "p0");
        Intrinsics.checkNotNullParameter(list2, "p1");
        PeltedorLayerLoader peltedorLayerLoader = (PeltedorLayerLoader) this.receiver;
        int i = PeltedorLayerLoader.BATCH_SIZE;
        // These three values are read once and shared by every view created in this call.
        LocalizationManager localizationManager = peltedorLayerLoader.localizationManager;
        STRConfig sTRConfig = peltedorLayerLoader.config;
        Context context2 = peltedorLayerLoader.context;
        // Removal requests are all issued before any new view is created, each dropped layer
        // getting its own LayerViewRemover.
        for (StoryLayer storyLayer : list2) {
            // Read on every iteration; when no updater is set, dropped layers are not removed at
            // all.
            PeltedorLayerLoader.LayerViewUpdater layerViewUpdater = peltedorLayerLoader.layerViewUpdater;
            if (layerViewUpdater != null) {
                layerViewUpdater.update(new LayerViewRemover(storyLayer, peltedorLayerLoader));
            }
        }
        // Both counters restart at the number of shown layers, so 4 layers give 4 and 4; when
        // trackLoading is false, the old counters are left as they were.
        if (peltedorLayerLoader.trackLoading) {
            peltedorLayerLoader.pendingLayerCount = new AtomicInteger(list.size());
            peltedorLayerLoader.loadedLayerCount = new AtomicInteger(list.size());
        }
        // Layers are handled in list order. If the state is LoadFailed when a layer is reached,
        // that layer and all layers after it get no view.
        for (StoryLayer storyLayer2 : list) {
            if (peltedorLayerLoader.state != PeltedorLayerLoader.LoaderState.LoadFailed) {
                // Content of a type not tested below produces no view and raises no error.
                LayerContent layerContent = storyLayer2.content;
                if (layerContent instanceof TextContent) {
                    // In every branch the view is registered before its callbacks are set, and
                    // bindLayer comes last, so any callback it triggers is already attached.
                    TextLayerView textLayerView = new TextLayerView(context2, sTRConfig, localizationManager);
                    peltedorLayerLoader.addLayerView(storyLayer2, textLayerView);
                    textLayerView.setOnUserActionClicked(new UserActionRelayOne(peltedorLayerLoader));
                    textLayerView.setOnUserReaction$peltedor_release(new UserReactionForwarder(peltedorLayerLoader));
                    textLayerView.setOnLayerLoad$peltedor_release(new LayerLoadedTracker(peltedorLayerLoader, textLayerView));
                    textLayerView.bindLayer(storyLayer2);
                } else if (layerContent instanceof ImageContent) {
                    // Image views get a click adapter, a reaction bridge and a load tracker that
                    // holds the view.
                    ImageLayerView imageLayerView = new ImageLayerView(context2, sTRConfig);
                    peltedorLayerLoader.addLayerView(storyLayer2, imageLayerView);
                    imageLayerView.setOnUserActionClicked(new ClickActionAdapter(1, peltedorLayerLoader));
                    imageLayerView.setOnUserReaction$peltedor_release(new UserReactionBridge(peltedorLayerLoader));
                    imageLayerView.setOnLayerLoad$peltedor_release(new ImageLayerLoadedTracker(peltedorLayerLoader, imageLayerView));
                    imageLayerView.bindLayer(storyLayer2);
                } else if (layerContent instanceof ShapeContent) {
                    // Shape views get only a load callback: no click, reaction or failure handler.
                    ShapeLayerView shapeLayerView = new ShapeLayerView(context2, sTRConfig);
                    peltedorLayerLoader.addLayerView(storyLayer2, shapeLayerView);
                    shapeLayerView.setOnLayerLoad$peltedor_release(new LayerRefreshOnceAction(peltedorLayerLoader, shapeLayerView));
                    shapeLayerView.bindLayer(storyLayer2);
                } else if (layerContent instanceof PollContent) {
                    PollLayerView pollLayerView = new PollLayerView(context2, sTRConfig);
                    peltedorLayerLoader.addLayerView(storyLayer2, pollLayerView);
                    pollLayerView.setOnLayerLoad$peltedor_release(new LayerRefreshLateAction(peltedorLayerLoader, pollLayerView));
                    // Poll views get a load-failure handler; text, image, shape, quiz, link,
                    // countdown, interactive, emoji, background, product group and ad views get
                    // none.
                    pollLayerView.setOnLayerLoadFail$peltedor_release(new LayerLoadFailAdapter(1, peltedorLayerLoader));
                    pollLayerView.setOnUserReaction$peltedor_release(new UserReactionAdapter(peltedorLayerLoader));
                    pollLayerView.bindLayer(storyLayer2);
                } else if (layerContent instanceof StickerContent) {
                    // daldeLiaItem is passed to the sticker view without a null check, unlike
                    // the product group and video branches.
                    DaldeLiaItem daldeLiaItem = peltedorLayerLoader.daldeLiaItem;
                    StickerLayerView stickerLayerView2 = new StickerLayerView(context2, sTRConfig, daldeLiaItem, localizationManager);
                    peltedorLayerLoader.addLayerView(storyLayer2, stickerLayerView2);
                    // Load and image-ready events both refresh this view; the load relay passes
                    // FALSE and the image-ready relay passes TRUE.
                    stickerLayerView2.setOnLayerLoad$peltedor_release(new LayerLoadedRelay(peltedorLayerLoader, stickerLayerView2));
                    stickerLayerView2.setOnImageReady$peltedor_release(new ImageReadyRelay(peltedorLayerLoader, stickerLayerView2));
                    stickerLayerView2.setOnLayerLoadFail$peltedor_release(new LayerLoadFailHandler(peltedorLayerLoader));
                    stickerLayerView2.setOnUserActionClicked(new ProductClickListener(peltedorLayerLoader));
                    stickerLayerView2.setOnUserReaction$peltedor_release(new UserReactionListener(peltedorLayerLoader));
                    // The sticker view needs peltedorItem before binding. If it is unset,
                    // UninitializedPropertyAccessException is thrown after the view was already
                    // added, and the remaining layers are not processed.
                    StoryCondition storyCondition = peltedorLayerLoader.peltedorItem;
                    if (storyCondition != null) {
                        stickerLayerView2.setPeltedorItem$peltedor_release(storyCondition);
                        stickerLayerView2.bindLayer(storyLayer2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("peltedorItem");
                        throw null;
                    }
                } else if (layerContent instanceof QuizContent) {
                    // Quiz views use ShapeLayerLoadRefreshRelay as their load handler, which
                    // refreshes with null instead of a Boolean.
                    QuizLayerView quizLayerView = new QuizLayerView(context2, sTRConfig, localizationManager);
                    peltedorLayerLoader.addLayerView(storyLayer2, quizLayerView);
                    quizLayerView.setOnUserReaction$peltedor_release(new ReactionRelayStickerLayerAlt(peltedorLayerLoader));
                    quizLayerView.setOnLayerLoad$peltedor_release(new ShapeLayerLoadRefreshRelay(peltedorLayerLoader, quizLayerView));
                    quizLayerView.bindLayer(storyLayer2);
                } else if (layerContent instanceof LinkContent) {
                    LinkLayerView linkLayerView = new LinkLayerView(context2, sTRConfig, localizationManager);
                    peltedorLayerLoader.addLayerView(storyLayer2, linkLayerView);
                    // Link views have no click handler; only load and reaction events reach the
                    // loader.
                    linkLayerView.setOnLayerLoad$peltedor_release(new LayerReloadAction(peltedorLayerLoader, linkLayerView));
                    linkLayerView.setOnUserReaction$peltedor_release(new UserReactionRelayCallback(peltedorLayerLoader));
                    linkLayerView.bindLayer(storyLayer2);
                } else if (layerContent instanceof ProductGroupContent) {
                    // When daldeLiaItem is null, the product group layer is skipped silently: no
                    // view is added and no error is raised.
                    DaldeLiaItem daldeLiaItem = peltedorLayerLoader.daldeLiaItem;
                    if (daldeLiaItem != null) {
                        Context context3 = peltedorLayerLoader.context;
                        StoryCondition storyCondition2 = peltedorLayerLoader.peltedorItem;
                        // Here peltedorItem is checked before the view is created, so a missing
                        // item throws without adding a view.
                        if (storyCondition2 != null) {
                            String id = daldeLiaItem.id;
                            STRConfig config = peltedorLayerLoader.config;
                            LocalizationManager localizationManager2 = peltedorLayerLoader.localizationManager;
                            // Built from fields read fresh from the loader rather than from the
                            // snapshots taken at the top, plus the group item's id.
                            ProductGroupLayerView productGroupLayerView = new ProductGroupLayerView(context3, storyCondition2, id, config, localizationManager2);
                            peltedorLayerLoader.addLayerView(storyLayer2, productGroupLayerView);
                            productGroupLayerView.setOnLayerLoad$peltedor_release(new LayerRefreshDeferredAction(peltedorLayerLoader, productGroupLayerView));
                            productGroupLayerView.setOnUserReaction$peltedor_release(new UserReactionNotifier(peltedorLayerLoader));
                            productGroupLayerView.bindLayer(storyLayer2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("peltedorItem");
                            throw null;
                        }
                    }
                } else if (layerContent instanceof CountdownContent) {
                    // Countdown views also report interaction start and end, which reach the
                    // loader's own start and end callbacks.
                    CountdownLayerView countdownLayerView = new CountdownLayerView(context2, sTRConfig, localizationManager);
                    peltedorLayerLoader.addLayerView(storyLayer2, countdownLayerView);
                    countdownLayerView.setOnLayerLoad$peltedor_release(new LayerLoadedRelayAlt(peltedorLayerLoader, countdownLayerView));
                    countdownLayerView.setOnUserReaction$peltedor_release(new ReactionRelayStickerLayer(peltedorLayerLoader));
                    countdownLayerView.setOnUserInteractionStarted$peltedor_release(new InteractionStartedRelay(peltedorLayerLoader));
                    countdownLayerView.setOnUserInteractionEnded$peltedor_release(new InteractionEndedRelayVideo(peltedorLayerLoader));
                    countdownLayerView.bindLayer(storyLayer2);
                } else if (layerContent instanceof InteractiveContent) {
                    InteractiveLayerView interactiveLayerView = new InteractiveLayerView(context2, sTRConfig);
                    peltedorLayerLoader.addLayerView(storyLayer2, interactiveLayerView);
                    interactiveLayerView.setOnLayerLoad$peltedor_release(new LayerRefreshRetryAction(peltedorLayerLoader, interactiveLayerView));
                    interactiveLayerView.setOnUserReaction$peltedor_release(new UserReactionCallback(peltedorLayerLoader));
                    interactiveLayerView.setOnUserInteractionStarted$peltedor_release(new InteractionStartedListener(peltedorLayerLoader));
                    interactiveLayerView.setOnUserInteractionEnded$peltedor_release(new InteractionEndedForwarder(peltedorLayerLoader));
                    // A tap point on any interactive view pauses every InteractiveLayerView the
                    // loader's iterator reaches, the tapped one included.
                    interactiveLayerView.setOnUserTapPoint$peltedor_release(new PlayerLayersPauser(peltedorLayerLoader));
                    interactiveLayerView.setOnUserActionClicked(new ProductClickDispatcher(peltedorLayerLoader));
                    // Like the sticker branch, a missing peltedorItem throws only after the view
                    // was added and wired.
                    StoryCondition storyCondition3 = peltedorLayerLoader.peltedorItem;
                    if (storyCondition3 != null) {
                        interactiveLayerView.setPeltedorItem$peltedor_release(storyCondition3);
                        interactiveLayerView.bindLayer(storyLayer2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("peltedorItem");
                        throw null;
                    }
                } else if (layerContent instanceof ReactionContent) {
                    // Reaction views wire five callbacks, covering load failure, image ready,
                    // reaction, click and load, before binding.
                    ReactionLayerView reactionLayerView = new ReactionLayerView(context2, sTRConfig);
                    peltedorLayerLoader.addLayerView(storyLayer2, reactionLayerView);
                    reactionLayerView.setOnLayerLoadFail$peltedor_release(new LoadFailAdapter(1, peltedorLayerLoader));
                    reactionLayerView.setOnImageReady$peltedor_release(new ImageReadyRelayAlt(peltedorLayerLoader, reactionLayerView));
                    reactionLayerView.setOnUserReaction$peltedor_release(new UserReactionRelayCallbackTwo(peltedorLayerLoader));
                    reactionLayerView.setOnUserActionClicked(new UserActionRelayTwo(peltedorLayerLoader));
                    reactionLayerView.setOnLayerLoad$peltedor_release(new LayerLoadedRelayTwo(peltedorLayerLoader, reactionLayerView));
                    reactionLayerView.bindLayer(storyLayer2);
                } else if (layerContent instanceof ProductContent) {
                    ProductLayerView productLayerView2 = new ProductLayerView(context2, sTRConfig);
                    // The flag is set before the view is registered and bound.
                    productLayerView2.setZentaBex$peltedor_release(true);
                    peltedorLayerLoader.addLayerView(storyLayer2, productLayerView2);
                    productLayerView2.setOnLayerLoad$peltedor_release(new ProductLayerLoadedRelay(peltedorLayerLoader, productLayerView2));
                    productLayerView2.setOnLayerLoadFail$peltedor_release(new LayerLoadFailRelayView(peltedorLayerLoader));
                    productLayerView2.setOnUserReaction$peltedor_release(new ReactionRelayZentaBex(peltedorLayerLoader));
                    productLayerView2.setOnUserInteractionStarted$peltedor_release(new StoryLoadAction(1, peltedorLayerLoader));
                    productLayerView2.setOnUserInteractionEnded$peltedor_release(new InteractionEndedRelayLayer(peltedorLayerLoader));
                    productLayerView2.setOnUserActionClicked(new ProductClickNotifier(peltedorLayerLoader));
                    // Product views are the only ones given a wishlist-update handler.
                    productLayerView2.setOnWishlistUpdate$peltedor_release(new WishlistUpdateHandler(peltedorLayerLoader));
                    productLayerView2.bindLayer(storyLayer2);
                } else if (layerContent instanceof EmojiContent) {
                    EmojiLayerView emojiLayerView = new EmojiLayerView(context2, sTRConfig, localizationManager);
                    peltedorLayerLoader.addLayerView(storyLayer2, emojiLayerView);
                    emojiLayerView.setOnUserReaction$peltedor_release(new UserReactionBridgeTwo(peltedorLayerLoader));
                    emojiLayerView.setOnLayerLoad$peltedor_release(new LayerRefreshQueuedAction(peltedorLayerLoader, emojiLayerView));
                    emojiLayerView.bindLayer(storyLayer2);
                } else if (layerContent instanceof BackgroundContent) {
                    // Background views get no click handler; their bitmap-extraction supplier
                    // returns the loader's getInitialLayers() when called.
                    BackgroundLayerView backgroundLayerView = new BackgroundLayerView(context2, sTRConfig);
                    peltedorLayerLoader.addLayerView(storyLayer2, backgroundLayerView);
                    backgroundLayerView.setOnUserInteractionStarted$peltedor_release(new InteractionStartedRelayLayer(peltedorLayerLoader));
                    backgroundLayerView.setOnUserInteractionEnded$peltedor_release(new InteractionEndedRelay(peltedorLayerLoader));
                    backgroundLayerView.setOnUserReaction$peltedor_release(new ReactionRelayPollLayer(peltedorLayerLoader));
                    backgroundLayerView.setOnLayerLoad$peltedor_release(new BackgroundLayerLoadRefreshRelay(peltedorLayerLoader, backgroundLayerView));
                    backgroundLayerView.setOnExtractBackgroundBitmap$peltedor_release(new InitialLayerProvider(peltedorLayerLoader));
                    backgroundLayerView.bindLayer(storyLayer2);
                } else if (layerContent instanceof VideoContent) {
                    // Video needs both daldeLiaItem and peltedorItem. A missing group item skips
                    // the layer silently. A missing peltedorItem throws before any view is created.
                    DaldeLiaItem daldeLiaItem2 = peltedorLayerLoader.daldeLiaItem;
                    if (daldeLiaItem2 != null) {
                        StoryCondition storyCondition4 = peltedorLayerLoader.peltedorItem;
                        if (storyCondition4 != null) {
                            // The video view takes peltedorItem and the group item instead of the
                            // shared config.
                            VideoLayerView videoLayerView = new VideoLayerView(context2, storyCondition4, daldeLiaItem2);
                            peltedorLayerLoader.addLayerView(storyLayer2, videoLayerView);
                            videoLayerView.setOnLayerLoad$peltedor_release(new VideoLayerLoadedRelay(peltedorLayerLoader, videoLayerView));
                            videoLayerView.setOnLayerLoadFail$peltedor_release(new VideoLayerLoadFailRelay(peltedorLayerLoader));
                            videoLayerView.setOnVideoReady$peltedor_release(new VideoReadyRelay(peltedorLayerLoader, videoLayerView));
                            // Buffer-end, buffer-start and session-time events are passed on to
                            // the loader's callbacks; session time arrives as a Long.
                            videoLayerView.setOnBufferEnd$peltedor_release(new BufferEndRelay(peltedorLayerLoader));
                            videoLayerView.setOnBufferStart$peltedor_release(new ProductGroupCollector(1, peltedorLayerLoader));
                            videoLayerView.setOnSessionTimeUpdated$peltedor_release(new SessionTimeRelay(peltedorLayerLoader));
                            videoLayerView.bindLayer(storyLayer2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("peltedorItem");
                            throw null;
                        }
                    }
                } else if (layerContent instanceof AdContent) {
                    // Ad views take only the context: no config or localization manager.
                    AdLayerView adLayerView = new AdLayerView(context2);
                    peltedorLayerLoader.addLayerView(storyLayer2, adLayerView);
                    adLayerView.setOnLayerLoad$peltedor_release(new AdLayerLoadedRelay(peltedorLayerLoader, adLayerView));
                    // The ad-ready event goes to LayerSelectionHandler, which holds this view.
                    adLayerView.setOnAdReady$peltedor_release(new LayerSelectionHandler(peltedorLayerLoader, adLayerView));
                    adLayerView.setOnUserActionClicked(new ProductClickForwarder(peltedorLayerLoader));
                    adLayerView.bindLayer(storyLayer2);
                } else if (layerContent instanceof CouponContent) {
                    // Coupon views wire load, image-ready, reaction and load-failure handlers, but
                    // no click handler.
                    CouponLayerView couponLayerView = new CouponLayerView(context2, sTRConfig, localizationManager);
                    peltedorLayerLoader.addLayerView(storyLayer2, couponLayerView);
                    couponLayerView.setOnLayerLoad$peltedor_release(new LayerHideAction(peltedorLayerLoader, couponLayerView));
                    couponLayerView.setOnImageReady$peltedor_release(new ImageReadyRelayThree(peltedorLayerLoader, couponLayerView));
                    couponLayerView.setOnUserReaction$peltedor_release(new UserReactionHandlerCoupon(peltedorLayerLoader));
                    couponLayerView.setOnLayerLoadFail$peltedor_release(new LayerLoadFailRelay(peltedorLayerLoader));
                    couponLayerView.bindLayer(storyLayer2);
                }
            } else {
                // Reached at the first layer met while the loader is LoadFailed. One
                // LoadFailedLayersAction is sent if an updater exists, and the break leaves the
                // remaining layers unbuilt.
                PeltedorLayerLoader.LayerViewUpdater layerViewUpdater = peltedorLayerLoader.layerViewUpdater;
                if (layerViewUpdater != null) {
                    layerViewUpdater.update(LoadFailedLayersAction.INSTANCE);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
