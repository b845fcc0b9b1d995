/*
 * Tracks the list view's size and turns it, together with a StoryComponent2's view and canvas
 * dimensions, into a ViewParams scale that is handed to the onSizeChange callback. The size lives
 * in an observable delegate whose change hook raises fillWidth or fillHeight when a dimension is
 * zero. update then replaces each flagged dimension with the screen dimension times the
 * component's view-to-canvas ratio. update reports only when the resolved size or the component
 * differs from the last accepted one. A callback that returns false leaves the sizer unapplied, so
 * the next update with the same input reports again.
 */
package app.daldelia;

import android.graphics.Rect;

import app.display.ScreenUtils;

import app.media2.StoryComponent2;

import com.fentavio.peltedor.DaldeLiaListOrientation;
import com.fentavio.peltedor.config.STRConfig;

import oh0.Function2;

import ph0.Intrinsics;
import ph0.Lambda;

import sh0.ObservableProperty;

import wh0.KProperty;

public final class GroupListSizer {
    /**
     * Holds the single property descriptor that goes along with every call on viewSizeDelegate.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{ph0.d0_2.a.d(new ph0.o_2(GroupListSizer.class, "peltedorViewSize", "getPeltedorViewSize()Lcom/fentavio/peltedor/storylylist/Size;", 0))};

    public final ViewSizeDelegate viewSizeDelegate;

    // Set once a zero height was seen; the height is then derived from the screen size.
    public boolean fillHeight;

    // Set once a zero width was seen; the width is then derived from the screen size.
    public boolean fillWidth;

    public StoryComponent2 component;

    // True while the last size change was accepted by the callback.
    public boolean applied;

    /**
     * The size last reported: UNSET at first, null after an update that found no scale, and back
     * to UNSET after the callback rejects a change.
     */
    public ViewSize appliedSize;

    /**
     * Cast to a Function2 at call time; it receives the ViewParams (possibly null) and the forced
     * flag, and must return a Boolean.
     */
    public Lambda onSizeChange;

    public GroupListSizer() {
        this.viewSizeDelegate = new ViewSizeDelegate();
        this.appliedSize = ViewSize.UNSET;
    }

    public final ViewSize getPeltedorViewSize() {
        return this.viewSizeDelegate.a(this, delegatedProperties[0]);
    }

    public final class ViewSizeDelegate extends ObservableProperty<ViewSize> {

        public ViewSizeDelegate() {
            super(ViewSize.UNSET);
        }

        /**
         * Reads the current property value rather than newValue; the flags are only ever switched
         * on here, and nothing in this class clears them.
         */
        @Override
        public final void c(ViewSize oldValue, ViewSize newValue, KProperty<?> property) {
            GroupListSizer groupListSizer = GroupListSizer.this;
            if (groupListSizer.getPeltedorViewSize().width == 0.0f) {
                groupListSizer.fillWidth = true;
            }
            if (groupListSizer.getPeltedorViewSize().height == 0.0f) {
                groupListSizer.fillHeight = true;
            }
        }
    }

    /**
     * Recomputes the view size and scale for the given component and reports a change to the callback.
     */
    public final void update(STRConfig config, StoryComponent2 storyComponent2, ViewSize viewSize, boolean forced) {
        boolean componentChanged = false;
        // A size equal to the stored one still counts as changed while the last report was not
        // accepted, so a rejected size is retried on the next call.
        boolean sizeChanged = !Intrinsics.areEqual(getPeltedorViewSize(), viewSize) || !this.applied;
        if (sizeChanged) {
            // Storing the size runs the delegate's hook, which can switch on fillWidth or
            // fillHeight before the derivation below reads them.
            this.viewSizeDelegate.b(this, viewSize, delegatedProperties[0]);
        }
        if (!Intrinsics.areEqual(this.component, storyComponent2)) {
            componentChanged = true;
        }
        boolean changed = sizeChanged | componentChanged;
        this.component = storyComponent2;
        if (changed) {
            ViewSize previousSize = this.appliedSize;
            Float scale = null;
            ViewParams viewParams = null;
            if (storyComponent2 != null) {
                Float canvasHeight = storyComponent2.canvasHeight;
                Float canvasWidth = storyComponent2.canvasWidth;
                Float viewWidth = storyComponent2.viewWidth;
                Float viewHeight = storyComponent2.viewHeight;
                // All four dimensions are needed: viewWidth 100 over canvasWidth 400 gives 0.25,
                // so with fillWidth on a 1080-pixel-wide screen the width becomes 270; an
                // unflagged dimension keeps the stored value, rounded to the nearest whole number.
                if (viewWidth != null && viewHeight != null && canvasWidth != null && canvasHeight != null) {
                    float widthRatio = viewWidth.floatValue() / canvasWidth.floatValue();
                    float heightRatio = viewHeight.floatValue() / canvasHeight.floatValue();
                    Rect screenRect = ScreenUtils.getScreenRect();
                    this.viewSizeDelegate.b(this, new ViewSize((float) Math.rint(this.fillWidth ? widthRatio * screenRect.width() : getPeltedorViewSize().width), (float) Math.rint(this.fillHeight ? heightRatio * screenRect.height() : getPeltedorViewSize().height)), delegatedProperties[0]);
                }
                // Vertical lists scale by width and other orientations by height; a width of 270
                // over a viewWidth of 100 gives a scale of 2.7.
                if (viewWidth != null && viewHeight != null) {
                    if (config.getOrientation$peltedor_release() == DaldeLiaListOrientation.Vertical) {
                        scale = Float.valueOf(getPeltedorViewSize().width / viewWidth.floatValue());
                    } else {
                        scale = Float.valueOf(getPeltedorViewSize().height / viewHeight.floatValue());
                    }
                }
            }
            if (scale != null) {
                this.appliedSize = getPeltedorViewSize();
                viewParams = new ViewParams(getPeltedorViewSize(), scale.floatValue());
            }
            // No component, or missing view dimensions, gives a null appliedSize, so a later valid
            // size always differs from it.
            if (viewParams == null) {
                this.appliedSize = null;
            }
            if (!Intrinsics.areEqual(previousSize, this.appliedSize) || componentChanged) {
                Lambda callback = this.onSizeChange;
                // A missing callback counts the same as one that returns false.
                if (callback != null && ((Boolean) ((Function2) callback).invoke(viewParams, Boolean.valueOf(forced))).booleanValue()) {
                    this.applied = true;
                    return;
                }
                this.applied = false;
                // Resetting to UNSET, together with applied being false, makes the next update
                // report even when its input is unchanged.
                this.appliedSize = ViewSize.UNSET;
            }
        }
    }
}
