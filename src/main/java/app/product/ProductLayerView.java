/*
 * Shows a strip of product cards as one layer of a story screen. bindLayer reads a layer item and
 * turns its colors, visibility flags and wishlist texts into a ProductListItemEntity. It hands
 * that entity and the product lists to a ProductRecyclerView that is built lazily.
 * layoutInSafeFrame turns the layer item's percentages and position into pixel layout params, then
 * nests the recycler inside a FadingEdgeLayout that fills this view. The view stays invisible
 * until show() slides and fades it in; hide() and onDetach() hide it and cancel any toast it
 * holds. The interaction callbacks must be set before the recycler is first built, because its
 * initializer reads them through getters that throw when unset.
 */
package app.product;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavio.peltedor.StoryComponent;
import com.fentavio.peltedor.analytics.PeltedorEvent;
import com.fentavio.peltedor.config.STRConfig;
import com.fentavio.peltedor.data.managers.product.STRProductItem;
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult;
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig;

import app.display.ScreenUtils;
import app.display.ViewUtilsKt;

import event.ReactionEvent;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import app.media2.Color2;
import model.LayerContent;
import model.ProductData;
import model.StorylyLayer;
import model.StorylyLayerItem;
import app.media2.PeltedorProductLayerItem;
import app.media2.WishlistIconPair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import reaction.SwipeDirection;

import peltedor.ui.BaseLayerView;
import peltedor.ui.ProductActionHandler;
import peltedor.ui.SafeFrame;

import theme.DefaultColor;

import widget.FadingEdgeLayout;

@SuppressLint("ViewConstructor")
public final class ProductLayerView extends BaseLayerView implements ProductActionHandler {
    /**
     * Layout config. When its runtime type is the sidebar-capable config subtype and the sidebar
     * check passes, both the view width and the right-edge fade are adjusted.
     */
    public final STRConfig config;
    /**
     * Lazy holder for the single ProductRecyclerView, created on the first getRecyclerView call.
     * bindLayer, layoutInSafeFrame and highlightProduct all work on that same instance.
     */
    public final Lazy recyclerView;
    /**
     * Lazy holder for the FadingEdgeLayout that wraps the recycler. It is created the first time
     * layoutInSafeFrame attaches it.
     */
    public final Lazy fadingEdgeLayout;
    /**
     * Handed to the recycler once, when the recycler is built. Assigning a new value afterwards
     * does not reach an already built recycler. The same holds for onUserInteractionEnded.
     */
    public Function0<Unit> onUserInteractionStarted;
    public Function0<Unit> onUserInteractionEnded;
    /**
     * Stored through its setter and returned through a getter that throws while it is unset.
     */
    public Function5<? super SwipeDirection, ? super StorylyLayerItem, ? super StoryComponent, ? super ReactionEvent, ? super Function1<? super Boolean, Unit>, Unit> onUserReaction;
    /**
     * Stored through its setter and read back through a getter that throws while it is unset.
     */
    public Function4<? super PeltedorEvent, ? super STRProductItem, ? super Function1<? super STRProductItem, Unit>, ? super Function1<? super STRWishlistEventResult, Unit>, Unit> onWishlistUpdate;
    /**
     * Read by getOnUserActionClicked, which throws instead of returning null while this is unset.
     */
    public Function3<? super StorylyLayerItem, ? super String, ? super List<STRProductItem>, Unit> onUserActionClicked;
    /**
     * Picks the bottom offset in layoutInSafeFrame. True uses a footer dimension; false uses a
     * fraction of the screen height.
     */
    public boolean zentaBex;
    /**
     * Assigned by bindLayer from the layer item's content and then read back for every style
     * value.
     */
    public StorylyLayer peltedorLayer;
    /**
     * Toast held by this view. hide and onDetach cancel it and clear the reference.
     */
    public Toast toast;

    /**
     * Forces the lazy value. The first call runs the initializer, which throws if the interaction
     * callbacks have not been set yet.
     */
    private final ProductRecyclerView getRecyclerView() {
        return (ProductRecyclerView) this.recyclerView.getValue();
    }

    private final FadingEdgeLayout getFadingEdgeLayout() {
        return (FadingEdgeLayout) this.fadingEdgeLayout.getValue();
    }

    /**
     * Only declares how the two children are built. Nothing is created until the lazy values are
     * first read, so the callbacks can still be set after construction.
     */
    public ProductLayerView(@NotNull Context context, @NotNull STRConfig sTRConfig) {
        super(context);
        this.config = sTRConfig;
        this.recyclerView = LazyKt.lazy(new Function0<ProductRecyclerView>() {
            @Override
            public final ProductRecyclerView invoke() {
                // Each handler below receives this view, so the recycler's wishlist, toast and
                // click events are routed back through it.
                ProductRecyclerView recyclerView2 = new ProductRecyclerView(context, ProductLayerView.this.config);
                // Reads the callbacks through their throwing getters, so both interaction setters
                // must run before the first getRecyclerView call.
                recyclerView2.setOnUserInteractionStarted$peltedor_release(ProductLayerView.this.getOnUserInteractionStarted$peltedor_release());
                recyclerView2.setOnUserInteractionEnded$peltedor_release(ProductLayerView.this.getOnUserInteractionEnded$peltedor_release());
                recyclerView2.setOnWishlistUpdate$peltedor_release(new WishlistUpdateHandler(ProductLayerView.this));
                recyclerView2.setOnShowToast$peltedor_release(new ShowToastAction(context, ProductLayerView.this));
                recyclerView2.setOnProductClick$peltedor_release(new ProductClickHandler(ProductLayerView.this));
                return recyclerView2;
            }
        });
        this.fadingEdgeLayout = LazyKt.lazy(new Function0<FadingEdgeLayout>() {
            @Override
            public final FadingEdgeLayout invoke() {
                FadingEdgeLayout fadingEdgeLayout2 = new FadingEdgeLayout(context);
                // The right fade is switched on unconditionally. Its gradient width is given a
                // value only for sidebar configs further down.
                fadingEdgeLayout2.fadeRight = true;
                // Mark every enabled edge with a gradient size as needing a redraw
                if (fadingEdgeLayout2.fadeTop && fadingEdgeLayout2.gradientSizeTop > 0) {
                    fadingEdgeLayout2.dirtyFlags |= 1;
                }
                if (fadingEdgeLayout2.fadeBottom && fadingEdgeLayout2.gradientSizeBottom > 0) {
                    fadingEdgeLayout2.dirtyFlags |= 4;
                }
                if (fadingEdgeLayout2.fadeLeft && fadingEdgeLayout2.gradientSizeLeft > 0) {
                    fadingEdgeLayout2.dirtyFlags |= 2;
                }
                if (fadingEdgeLayout2.gradientSizeRight > 0) {
                    fadingEdgeLayout2.dirtyFlags |= 8;
                }
                // DST_IN keeps the destination pixels scaled by the source alpha, so the gradients
                // mask the children's edges rather than painting over them. One xfermode instance
                // is shared by all four paints.
                PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
                fadingEdgeLayout2.gradientPaintTop = new Paint(Paint.ANTI_ALIAS_FLAG);
                fadingEdgeLayout2.gradientPaintTop.setXfermode(xfermode);
                fadingEdgeLayout2.gradientPaintLeft = new Paint(Paint.ANTI_ALIAS_FLAG);
                fadingEdgeLayout2.gradientPaintLeft.setXfermode(xfermode);
                fadingEdgeLayout2.gradientPaintBottom = new Paint(Paint.ANTI_ALIAS_FLAG);
                fadingEdgeLayout2.gradientPaintBottom.setXfermode(xfermode);
                fadingEdgeLayout2.gradientPaintRight = new Paint(Paint.ANTI_ALIAS_FLAG);
                fadingEdgeLayout2.gradientPaintRight.setXfermode(xfermode);
                fadingEdgeLayout2.gradientRectTop = new Rect();
                fadingEdgeLayout2.gradientRectBottom = new Rect();
                fadingEdgeLayout2.gradientRectLeft = new Rect();
                fadingEdgeLayout2.gradientRectRight = new Rect();
                STRConfig strConfig = ProductLayerView.this.config;
                // Any config that is not the sidebar subtype, or that reports no sidebar, leaves
                // the right gradient size as FadingEdgeLayout had it.
                PeltedorZentaBexConfig config2 = strConfig instanceof PeltedorZentaBexConfig ? (PeltedorZentaBexConfig) strConfig : null;
                if (config2 != null && config2.hasSidebar$peltedor_release()) {
                    // For example, a screen 1080 px wide gives (int)(1080 × 0.05) = 54 px of right
                    // gradient.
                    fadingEdgeLayout2.setGradientSizeRight$peltedor_release((int) (ScreenUtils.getScreenRect().width() * 0.05f));
                }
                return fadingEdgeLayout2;
            }
        });
    }

    /**
     * Forwards a card click to the shared helper, with this view as the handler and a null product
     * list.
     */
    @Override
    public void onProductClicked(@Nullable StorylyLayerItem peltedorLayerItem, @NotNull String str) {
        ProductActionHandler.ProductActionHelper.dispatchProductAction(this, peltedorLayerItem, str, null);
    }

    /**
     * Narrows the stored wildcard type to the interface's exact signature. An unset callback
     * throws UninitializedPropertyAccessException rather than returning null.
     */
    @Override
    @NotNull
    public Function3<StorylyLayerItem, String, List<STRProductItem>, Unit> getOnUserActionClicked() {
        Function3<? super StorylyLayerItem, ? super String, ? super List<STRProductItem>, Unit> function3 = this.onUserActionClicked;
        if (function3 != null) {
            return (Function3<StorylyLayerItem, String, List<STRProductItem>, Unit>) (Function3) function3;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onUserActionClicked");
        throw null;
    }

    public void setOnUserActionClicked(@NotNull Function3<? super StorylyLayerItem, ? super String, ? super List<STRProductItem>, Unit> function3) {
        this.onUserActionClicked = function3;
    }

    /**
     * Uses the same throwing pattern as the other callback getters. The recycler initializer
     * relies on it, so an unset callback fails at build time instead of producing a null handler.
     */
    public final Function0<Unit> getOnUserInteractionStarted$peltedor_release() {
        Function0<Unit> function0 = this.onUserInteractionStarted;
        if (function0 != null) {
            return function0;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onUserInteractionStarted");
        throw null;
    }

    public final void setOnUserInteractionStarted$peltedor_release(@NotNull Function0<Unit> function0) {
        this.onUserInteractionStarted = function0;
    }

    public final Function0<Unit> getOnUserInteractionEnded$peltedor_release() {
        Function0<Unit> function0 = this.onUserInteractionEnded;
        if (function0 != null) {
            return function0;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onUserInteractionEnded");
        throw null;
    }

    public final void setOnUserInteractionEnded$peltedor_release(@NotNull Function0<Unit> function0) {
        this.onUserInteractionEnded = function0;
    }

    /**
     * Drops the wildcard bounds through a raw cast. The getter throws if the setter was never
     * called.
     */
    public final Function5<SwipeDirection, StorylyLayerItem, StoryComponent, ReactionEvent, Function1<? super Boolean, Unit>, Unit> getOnUserReaction$peltedor_release() {
        Function5<? super SwipeDirection, ? super StorylyLayerItem, ? super StoryComponent, ? super ReactionEvent, ? super Function1<? super Boolean, Unit>, Unit> function5 = this.onUserReaction;
        if (function5 != null) {
            return (Function5) function5;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onUserReaction");
        throw null;
    }

    public final void setOnUserReaction$peltedor_release(@NotNull Function5<? super SwipeDirection, ? super StorylyLayerItem, ? super StoryComponent, ? super ReactionEvent, ? super Function1<? super Boolean, Unit>, Unit> function5) {
        this.onUserReaction = function5;
    }

    /**
     * Same pattern as the reaction getter: a raw cast of the stored callback, or an exception
     * while it is unset.
     */
    public final Function4<PeltedorEvent, STRProductItem, Function1<? super STRProductItem, Unit>, Function1<? super STRWishlistEventResult, Unit>, Unit> getOnWishlistUpdate$peltedor_release() {
        Function4<? super PeltedorEvent, ? super STRProductItem, ? super Function1<? super STRProductItem, Unit>, ? super Function1<? super STRWishlistEventResult, Unit>, Unit> function4 = this.onWishlistUpdate;
        if (function4 != null) {
            return (Function4) function4;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onWishlistUpdate");
        throw null;
    }

    public final void setOnWishlistUpdate$peltedor_release(@NotNull Function4<? super PeltedorEvent, ? super STRProductItem, ? super Function1<? super STRProductItem, Unit>, ? super Function1<? super STRWishlistEventResult, Unit>, Unit> function4) {
        this.onWishlistUpdate = function4;
    }

    /**
     * Read only during layoutInSafeFrame, so it must be set before that call to affect the bottom
     * offset.
     */
    public final void setZentaBex$peltedor_release(boolean z) {
        this.zentaBex = z;
    }

    /**
     * Converts the layer item's percentages of the safe frame into pixel sizes and a margin
     * position. It then attaches the fading layout to this view and the recycler to the fading
     * layout.
     */
    @Override
    public void layoutInSafeFrame(@NotNull SafeFrame safeFrame) {
        try {
            int roundToInt;
            // Keeps the strip invisible after layout until show() runs its entrance animation.
            setVisibility(View.INVISIBLE);
            float width = safeFrame.getWidth();
            float height = safeFrame.getHeight();
            // A height of exactly 100 percent is replaced by 14 percent. For example, a frame 2000
            // px tall gives round(0.14 × 2000) = 280 px, while 20 percent gives 400 px.
            float f = getPeltedorLayerItem$peltedor_release().heightPercentage == 100.0f ? 14.0f : getPeltedorLayerItem$peltedor_release().heightPercentage;
            int roundToInt2 = MathKt.roundToInt(f / 100.0 * (double) height);
            PeltedorZentaBexConfig config = this.config instanceof PeltedorZentaBexConfig ? (PeltedorZentaBexConfig) this.config : null;
            // Width is widthPercentage of the frame width. With a sidebar, 0.8 of the sidebar
            // dimension is subtracted: a 1000 px frame at 90 percent with a 60 px sidebar gives
            // 900 − 48 = 852 px.
            if (config == null || !config.hasSidebar$peltedor_release()) {
                roundToInt = MathKt.roundToInt(getPeltedorLayerItem$peltedor_release().widthPercentage / 100.0 * (double) width);
            } else {
                roundToInt = MathKt.roundToInt(getPeltedorLayerItem$peltedor_release().widthPercentage / 100.0 * (double) width)
                        - (int) (getResources().getDimensionPixelSize(R.dimen.reels_sidebar_view_width) * 0.8f);
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(roundToInt, roundToInt2);
            // Only the x of the item position becomes the left margin. Gravity 0 leaves placement
            // to the margins.
            layoutParams.leftMargin = getPeltedorLayerItem$peltedor_release().getPosition().x;
            layoutParams.gravity = 0;
            // The footer dimension depends on whether the story title is shown. It is only used
            // when zentaBex is true.
            int footerHeightRes = !this.config.getStory$peltedor_release().isTitleVisible$peltedor_release() ? R.dimen.reels_footer_view_height_without_title : R.dimen.reels_footer_view_height;
            int dimension = this.zentaBex ? getResources().getDimensionPixelSize(footerHeightRes) : (int) (ScreenUtils.getScreenRect().height() * 0.025);
            // A nonzero y is used as given. A y of 0 anchors the strip above the bottom: screen
            // height minus component height minus offset. Example: a 2000 px screen, a 280 px
            // strip and zentaBex false give an offset of (int)(2000 × 0.025) = 50, so top = 1670.
            layoutParams.topMargin = getPeltedorLayerItem$peltedor_release().getPosition().y != 0 ? getPeltedorLayerItem$peltedor_release().getPosition().y : (ScreenUtils.getScreenRect().height() - roundToInt2) - dimension;
            Unit unit = Unit.INSTANCE;
            setLayoutParams(layoutParams);
            // The recycler receives the same pixel height as the layout params.
            getRecyclerView().setComponentHeight$peltedor_release(roundToInt2);
            // Reflection builds ViewGroup.LayoutParams(-1, -1), which is MATCH_PARENT both ways.
            // Checked exceptions from getConstructor and newInstance fall into the catch below.
            ViewUtilsKt.attachViewWithParams(this, getFadingEdgeLayout(), ViewGroup.LayoutParams.class.getConstructor(Integer.TYPE, Integer.TYPE).newInstance(-1, -1));
            ViewUtilsKt.attachViewWithParams(getFadingEdgeLayout(), getRecyclerView(), ViewGroup.LayoutParams.class.getConstructor(Integer.TYPE, Integer.TYPE).newInstance(-1, -1));
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, so callers see its real type without this
            // method declaring it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Removes the fading layout, and with it the recycler, from this view. The lazy instances stay
     * cached, so a later layoutInSafeFrame reattaches the same objects.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        removeAllViews();
        Toast toast2 = this.toast;
        if (toast2 != null) {
            toast2.cancel();
        }
        this.toast = null;
    }

    /**
     * Hides immediately with no animation and leaves the children attached.
     */
    @Override
    public void hide() {
        setVisibility(View.INVISIBLE);
        Toast toast2 = this.toast;
        if (toast2 != null) {
            toast2.cancel();
        }
        this.toast = null;
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
        // Slides from 100 px below the final spot up to it over 400 ms, while the fade runs 600
        // ms. Both start after a 400 ms offset, so the slide ends at 800 ms and the fade at 1000
        // ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 100.0f, 0.0f);
        translateAnimation.setDuration(400);
        translateAnimation.setStartOffset((long) 400);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(600);
        alphaAnimation.setStartOffset((long) 400);
        // Passing true makes both animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        startAnimation(animationSet);
    }

    /**
     * Refreshes the card whose product id matches the given item's id. Only positions from the
     * value of L0 through the value of M0 on the layout manager are checked; cards outside that
     * range are left untouched.
     */
    public final void highlightProduct(STRProductItem sTRProductItem) {
        ProductAdapter.ProductViewHolder productViewHolder;
        ProductItemView productItemView;
        STRProductItem productItem$peltedor_release;
        RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
        LinearLayoutManager linearLayoutManager = null;
        LinearLayoutManager linearLayoutManager2 = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        // When the layout manager is not a LinearLayoutManager, both bounds fall back to 0 and
        // only position 0 is checked.
        int findFirstVisibleItemPosition = linearLayoutManager2 == null ? 0 : linearLayoutManager2.L0();
        RecyclerView.LayoutManager layoutManager2 = getRecyclerView().getLayoutManager();
        if (layoutManager2 instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager2;
        }
        int findLastVisibleItemPosition = linearLayoutManager == null ? 0 : linearLayoutManager.M0();
        // When the first bound exceeds the last, the loop never runs.
        if (findFirstVisibleItemPosition <= findLastVisibleItemPosition) {
            while (true) {
                int i = findFirstVisibleItemPosition + 1;
                RecyclerView.ViewHolder findViewHolderForAdapterPosition = getRecyclerView().I(findFirstVisibleItemPosition);
                if (!(findViewHolderForAdapterPosition instanceof ProductAdapter.ProductViewHolder)) {
                    productViewHolder = null;
                } else {
                    productViewHolder = (ProductAdapter.ProductViewHolder) findViewHolderForAdapterPosition;
                }
                if (productViewHolder == null) {
                    productItemView = null;
                } else {
                    productItemView = productViewHolder.productView;
                }
                if (productItemView == null) {
                    productItemView = null;
                }
                String str = null;
                if (!(productItemView == null || (productItem$peltedor_release = productItemView.getProductItem$peltedor_release()) == null)) {
                    str = productItem$peltedor_release.getProductId();
                }
                // Ids are compared with areEqual, so a null id matches a null id. The
                // productItemView check stops an empty slot from matching. A matching card keeps
                // its own productIndex and gets false as the third argument.
                if (Intrinsics.areEqual(str, sTRProductItem == null ? null : sTRProductItem.getProductId()) && productItemView != null) {
                    productItemView.updateProduct(sTRProductItem, productItemView.productIndex, false);
                }
                // The range is inclusive. The position advances until it equals the last bound,
                // and that final position is processed before returning.
                if (findFirstVisibleItemPosition != findLastVisibleItemPosition) {
                    findFirstVisibleItemPosition = i;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Acts only when the item's layerContent is a StorylyLayer. Any other content returns without
     * touching the recycler or calling onLayerLoad.
     */
    public final void bindLayer(@NotNull StorylyLayerItem peltedorLayerItem) {
        StorylyLayer peltedorLayer2;
        List<List<STRProductItem>> list;
        LayerContent layerContent = peltedorLayerItem.layerContent;
        if (layerContent instanceof StorylyLayer) {
            peltedorLayer2 = (StorylyLayer) layerContent;
        } else {
            peltedorLayer2 = null;
        }
        if (peltedorLayer2 != null) {
            // Stores the layer before the chain below reads it back for every style value.
            this.peltedorLayer = peltedorLayer2;
            setPeltedorLayerItem$peltedor_release(peltedorLayerItem);
            setPeltedorProductLayerItem$peltedor_release(peltedorLayerItem.productLayerItem);
            ProductRecyclerView recyclerView = getRecyclerView();
            StorylyLayer peltedorLayer3 = this.peltedorLayer;
            if (peltedorLayer3 != null) {
                // Each style value falls back when the layer leaves it null. Background and button
                // text use Color2(-1); button background and text color use Color2(-16777216);
                // border, old price and lowest price use DefaultColor entries.
                Color2 color2 = peltedorLayer3.bgColor;
                if (color2 == null) {
                    color2 = new Color2(-1);
                }
                int i = color2.value;
                StorylyLayer peltedorLayer4 = this.peltedorLayer;
                if (peltedorLayer4 != null) {
                    Color2 color22 = peltedorLayer4.borderColor;
                    if (color22 == null) {
                        color22 = DefaultColor.COLOR_EEEEEE.getColor();
                    }
                    int i2 = color22.value;
                    StorylyLayer peltedorLayer5 = this.peltedorLayer;
                    if (peltedorLayer5 != null) {
                        Color2 color23 = peltedorLayer5.buttonBgColor;
                        if (color23 == null) {
                            color23 = new Color2(-16777216);
                        }
                        int i3 = color23.value;
                        StorylyLayer peltedorLayer6 = this.peltedorLayer;
                        if (peltedorLayer6 != null) {
                            Color2 color24 = peltedorLayer6.buttonTextColor;
                            if (color24 == null) {
                                color24 = new Color2(-1);
                            }
                            int i4 = color24.value;
                            StorylyLayer peltedorLayer7 = this.peltedorLayer;
                            if (peltedorLayer7 != null) {
                                Color2 color25 = peltedorLayer7.oldPriceColor;
                                if (color25 == null) {
                                    color25 = DefaultColor.COLOR_9E9E9E.getColor();
                                }
                                int i5 = color25.value;
                                StorylyLayer peltedorLayer8 = this.peltedorLayer;
                                if (peltedorLayer8 != null) {
                                    Color2 color26 = peltedorLayer8.lowestPriceColor;
                                    if (color26 == null) {
                                        color26 = DefaultColor.COLOR_BDBDBD.getColor();
                                    }
                                    int i6 = color26.value;
                                    StorylyLayer peltedorLayer9 = this.peltedorLayer;
                                    if (peltedorLayer9 != null) {
                                        Color2 color27 = peltedorLayer9.textColor;
                                        if (color27 == null) {
                                            color27 = new Color2(-16777216);
                                        }
                                        int i7 = color27.value;
                                        StorylyLayer peltedorLayer10 = this.peltedorLayer;
                                        if (peltedorLayer10 != null) {
                                            // The old price, price and title visibility flags each
                                            // default to true when the layer leaves them null.
                                            Boolean bool = peltedorLayer10.isOldPriceVisible;
                                            if (bool == null) {
                                                bool = Boolean.TRUE;
                                            }
                                            boolean booleanValue = bool.booleanValue();
                                            StorylyLayer peltedorLayer11 = this.peltedorLayer;
                                            if (peltedorLayer11 != null) {
                                                Boolean bool2 = peltedorLayer11.isPriceVisible;
                                                if (bool2 == null) {
                                                    bool2 = Boolean.TRUE;
                                                }
                                                boolean booleanValue2 = bool2.booleanValue();
                                                StorylyLayer peltedorLayer12 = this.peltedorLayer;
                                                if (peltedorLayer12 != null) {
                                                    Boolean bool3 = peltedorLayer12.isTitleVisible;
                                                    if (bool3 == null) {
                                                        bool3 = Boolean.TRUE;
                                                    }
                                                    boolean booleanValue3 = bool3.booleanValue();
                                                    StorylyLayer peltedorLayer13 = this.peltedorLayer;
                                                    if (peltedorLayer13 != null) {
                                                        // A missing purchase text becomes an empty string,
                                                        // because the entity's purchaseText parameter is
                                                        // NotNull.
                                                        String str = peltedorLayer13.purchaseText;
                                                        if (str == null) {
                                                            str = "";
                                                        }
                                                        PeltedorProductLayerItem peltedorProductLayerItem$peltedor_release = getPeltedorProductLayerItem$peltedor_release();
                                                        // Without a product layer item, the wishlist is
                                                        // hidden and its messages and icon are null.
                                                        boolean booleanValue4 = peltedorProductLayerItem$peltedor_release == null ? false : peltedorProductLayerItem$peltedor_release.isWishlistVisible.booleanValue();
                                                        PeltedorProductLayerItem peltedorProductLayerItem$peltedor_release2 = getPeltedorProductLayerItem$peltedor_release();
                                                        String str2 = peltedorProductLayerItem$peltedor_release2 == null ? null : peltedorProductLayerItem$peltedor_release2.wishlistAddedMessage;
                                                        PeltedorProductLayerItem peltedorProductLayerItem$peltedor_release3 = getPeltedorProductLayerItem$peltedor_release();
                                                        String str3 = peltedorProductLayerItem$peltedor_release3 == null ? null : peltedorProductLayerItem$peltedor_release3.wishlistRemovedMessage;
                                                        PeltedorProductLayerItem peltedorProductLayerItem$peltedor_release4 = getPeltedorProductLayerItem$peltedor_release();
                                                        WishlistIconPair e = peltedorProductLayerItem$peltedor_release4 == null ? null : peltedorProductLayerItem$peltedor_release4.getWishlistIcon();
                                                        // Arguments are positional, in this order: border,
                                                        // background, text, button background, button text,
                                                        // old price, lowest price, purchase text, then the
                                                        // price, old-price and title flags, wishlist
                                                        // visibility, removed message, added message and
                                                        // icon. Swapping two of the same-typed ints would
                                                        // compile but show the wrong colors.
                                                        recyclerView.setupEntity(new ProductListItemEntity(i2, i, i7, i3, i4, i5, i6, str, booleanValue2, booleanValue, booleanValue3, booleanValue4, str3, str2, e));
                                                        StorylyLayer peltedorLayer14 = this.peltedorLayer;
                                                        List emptyList = EmptyList.INSTANCE;
                                                        if (peltedorLayer14 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
                                                            throw null;
                                                        } else if (getPeltedorProductLayerItem$peltedor_release() == null) {
                                                            Iterable<ProductData> products = peltedorLayer14.products;
                                                            if (products == null) {
                                                                list = null;
                                                            } else {
                                                                ArrayList<List<STRProductItem>> productLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
                                                                for (ProductData productData : products) {
                                                                    List<String> imageUrls = productData.imageUrls;
                                                                    String title = productData.title;
                                                                    String url = productData.url;
                                                                    // Kotlin default-arguments constructor of STRProductItem
                                                                    STRProductItem productItem = new STRProductItem("", "", title == null ? "" : title, url == null ? "" : url, "", 0.0f, null, null, "", imageUrls, emptyList, null, null, 6144, null);
                                                                    // The three formatted prices are copied in after
                                                                    // construction, since the constructor call passes
                                                                    // none of them.
                                                                    productItem.setFormattedPrice$peltedor_release(productData.formattedPrice);
                                                                    productItem.setFormattedSalesPrice$peltedor_release(productData.formattedSalesPrice);
                                                                    productItem.setFormattedLowestPrice$peltedor_release(productData.formattedLowestPrice);
                                                                    productLists.add(CollectionsKt.listOf(productItem));
                                                                }
                                                                list = productLists;
                                                            }
                                                        } else {
                                                            PeltedorProductLayerItem peltedorProductLayerItem$peltedor_release5 = getPeltedorProductLayerItem$peltedor_release();
                                                            if (peltedorProductLayerItem$peltedor_release5 != null) {
                                                                // With a product layer item, its grouped product
                                                                // lists are used as they come.
                                                                list = peltedorProductLayerItem$peltedor_release5.getProducts();
                                                            } else {
                                                                list = null;
                                                            }
                                                        }
                                                        List<List<STRProductItem>> list2 = list;
                                                        ProductRecyclerView recyclerView2 = getRecyclerView();
                                                        // A null product list becomes the empty list, so
                                                        // setup always receives a list.
                                                        if (list2 == null) {
                                                            list2 = emptyList;
                                                        }
                                                        recyclerView2.setup(list2);
                                                        // onLayerLoad fires only after both the entity and
                                                        // the products have been handed to the recycler.
                                                        getOnLayerLoad$peltedor_release().invoke();
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
            throw null;
        }
    }

    // Rethrows checked reflection exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
