/*
 * Renders a month cell from a HistoryMonth: the background follows the opened state, the chevron
 * the expanded state, the title or a loading GIF the loading state, and countText gets the payment
 * count. The setters set dirty bits (indicator 0x1, month 0x2) and request a rebind. invalidateAll
 * sets 0x4, which starts the GIF load and, because every mask below includes it, refreshes all
 * views. executeBindings snapshots and clears the bits under the lock, derives values first and
 * applies them to the views afterwards.
 */
package app.history.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import resources.DrawableHelper;
import app.history.epoxy.HistoryMonth;
import com.bumptech.glide.Glide;
import app.ui.VisibilityBindingsKt;
import app.view.support.BalanceTextBinder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.eventbrokers.sporttipassimobile.R;

public final class HistoryMonthCellBindingImpl extends HistoryMonthCellBinding {
  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public HistoryMonthCellBindingImpl(DataBindingComponent applier, View[] roots) {
    // mapBindings over the roots array finds 6 views: slot 0 is the root layout, 1 the chevron, 2
    // the count, 3 the title, 4 the progress and 5 the active indicator, in the order the
    // constructor feeds them to super.
    this(applier, roots, mapBindings(applier, roots, 6, null, null));
  }

  private HistoryMonthCellBindingImpl(DataBindingComponent applier, View[] roots, Object[] binds) {
    super(applier, roots[0], (ImageView) binds[5], (TextView) binds[3], (ImageView) binds[4], (TextView) binds[2], (ImageView) binds[1]);
    rootLayout = (ConstraintLayout) binds[0];
    rootLayout.setTag(null);
    activeIndicatorView.setTag(null);
    titleText.setTag(null);
    progressView.setTag(null);
    countText.setTag(null);
    chevronView.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int field, Object what) {
    // Ids 73 and 48 delegate to the typed setters, so both paths set the same dirty bits.
    if (73 == field) {
      setShowActiveIndicator((Boolean) what);
      return true;
    } else if (48 == field) {
      setMonth((HistoryMonth) what);
      return true;
    }
    return false;
  }

  @Override
  public final void setMonth(HistoryMonth month) {
    this.month = month;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    requestRebind();
  }

  @Override
  public final void setShowActiveIndicator(Boolean showActiveIndicator) {
    this.showActiveIndicator = showActiveIndicator;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(73);
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    Boolean mShowActiveIndicator;
    HistoryMonth mMonth;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    mShowActiveIndicator = showActiveIndicator;
    mMonth = month;
    boolean dataPaymentExpanded = false;
    boolean progressVisible = false;
    // Only a full refresh loads the raw progress_bar resource; otherwise progressRes stays 0 and
    // the Glide call below is skipped anyway.
    int progressRes = (dirtyFlags & 0x4L) != 0 ? R.raw.progress_bar : 0;
    // 0x5 means indicator (0x1) or refresh (0x4); a null flag unboxes to false and hides the
    // indicator.
    boolean action2 = (dirtyFlags & 0x5L) != 0 ? safeUnbox(mShowActiveIndicator) : false;
    long action3 = dirtyFlags & 0x6L;
    String dataPaymentCountLabelRootContext = null;
    int dataPaymentCount;
    boolean action4;
    Drawable action5;
    Drawable action6_1;
    if (action3 != 0) {
      boolean dataPaymentOpened;
      boolean dataPaymentLoading;
      // For a null month: not loading, not opened, not expanded, count 0, label null. The cell
      // then shows an empty but visible title, a down chevron and the white rounded background.
      if (mMonth != null) {
        dataPaymentLoading = mMonth.loading;
        dataPaymentOpened = mMonth.opened;
        dataPaymentExpanded = mMonth.expanded;
        dataPaymentCount = mMonth.count;
        dataPaymentCountLabelRootContext = mMonth.countLabel(getRoot().getContext());
      } else {
        dataPaymentLoading = false;
        dataPaymentOpened = false;
        dataPaymentCount = 0;
      }
      if (action3 != 0) {
        if (dataPaymentExpanded) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      // The title and the spinner are exclusive: loading=true gives action4 false (title gone) and
      // progressVisible true (spinner shown).
      action4 = !dataPaymentLoading;
      // The chevron points up while the month is expanded and down otherwise, resolved against the
      // chevron's own context.
      action5 = DrawableHelper.getDrawable(dataPaymentExpanded ? R.drawable.ic_chevron_up : R.drawable.ic_chevron_down,
          this.chevronView.getContext());
      if ((((dirtyFlags) & (0x6L)) != (0L))) {
        if (!dataPaymentOpened) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
      Context rootLayoutContext;
      int drawableRootLayoutProgressbar;
      // An opened month gets month_cell_background_opened; any other month gets the small white
      // rounded rectangle.
      if (!dataPaymentOpened) {
        rootLayoutContext = this.rootLayout.getContext();
        drawableRootLayoutProgressbar = R.drawable.rectangle_rounded_corners_small_white;
      } else {
        rootLayoutContext = this.rootLayout.getContext();
        drawableRootLayoutProgressbar = R.drawable.month_cell_background_opened;
      }
      action6_1 = DrawableHelper.getDrawable(drawableRootLayoutProgressbar, rootLayoutContext);
      progressVisible = dataPaymentLoading;
    } else {
      action4 = false;
      dataPaymentCount = 0;
      dataPaymentCountLabelRootContext = null;
      action6_1 = null;
      action5 = null;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // setBackground is called only when the build SDK is 16 or higher; below that the background
      // is left unchanged.
      if (getBuildSdkInt() >= 16) {
        this.rootLayout.setBackground(action6_1);
      }
      // titleText receives the month's name (countLabel) and countText the payment count, which
      // setTextStyle writes as its text.
      this.titleText.setText(dataPaymentCountLabelRootContext);
      VisibilityBindingsKt.setVisibleGone(this.titleText, action4);
      VisibilityBindingsKt.setVisibleGone(this.progressView, progressVisible);
      BalanceTextBinder.setTextStyle(this.countText, dataPaymentCount);
      this.chevronView.setImageDrawable(action5);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      VisibilityBindingsKt.setVisibleGone(this.activeIndicatorView, action2);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Glide loads the progress_bar raw resource as an animated GIF into progressView once per
      // full refresh; later month changes only toggle its visibility.
      Glide.with(this.progressView).asGif().load(progressRes).into(this.progressView);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns 0x4 instead of OR-ing, so a pending indicator or month bit is replaced by the
      // refresh bit, which covers them.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object what, int i) {
    return false;
  }
}
