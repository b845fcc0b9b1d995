/*
 * Binds a history day header's two text views and its top margin from three variables set by id.
 * setVariable stores a value, marks its dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock. It updates only the views whose own bit, or the all
 * bit set by invalidateAll, is present.
 */
package app.history.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import fi.eventbrokers.sporttipassimobile.R;

/**
 * Binding of epoxy_item_history_day_header: the weekday (a string resource, variable 95) and the
 * date (26) of a day's first purchase; shouldHaveTopMargin (72) spaces the first day of a month
 * from the month's statistics. Dirty bits: 0x1 weekday, 0x2 date, 0x4 top margin, 0x8 all.
 */
public final class HistoryDayHeaderBindingImpl extends HistoryDayHeaderBinding {
  public long dirtyFlags = -1L;

  public HistoryDayHeaderBindingImpl(DataBindingComponent applier, View root) {
    this(applier, root, mapBindings(applier, root, 3, null, null));
  }

  private HistoryDayHeaderBindingImpl(DataBindingComponent applier, View root, Object[] binds) {
    super(applier, root, (TextView) binds[2], (TextView) binds[1]);
    root.setTag(null);
    amountText.setTag(null);
    titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int field, Object what) {
    // This value is a string resource id, which executeBindings resolves into titleText; a null
    // clears the text.
    if (95 == field) {
      dayCount = (Integer) what;
      markDirty(0x1L);
      return true;
    }
    if (26 == field) {
      dayLabel = (String) what;
      markDirty(0x2L);
      return true;
    }
    if (72 == field) {
      selected = (Boolean) what;
      markDirty(0x4L);
      return true;
    }
    return false;
  }

  private void markDirty(long flag) {
    synchronized(this) {
      dirtyFlags |= flag;
    }
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Mask 0x9 is this variable's bit 0x1 plus the all bit 0x8, so a full rebind also redraws it.
    // The masks 0xa and 0xc below pair 0x2 and 0x4 with 0x8 the same way.
    if ((dirtyFlags & 0x9L) != 0) {
      titleText.setText(dayCount != null ? titleText.getContext().getString(dayCount) : null);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      amountText.setText(dayLabel);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      ViewGroup.LayoutParams params = getRoot().getLayoutParams();
      // The margin changes only when the parent supplied margin params. A true selected gives
      // margin_small, while false or null (safeUnbox gives false) gives 0. setLayoutParams is
      // called so the new margin takes effect.
      if (params instanceof ViewGroup.MarginLayoutParams) {
        ((ViewGroup.MarginLayoutParams) params).topMargin = safeUnbox(selected)
            ? getRoot().getResources().getDimensionPixelSize(R.dimen.margin_small) : 0;
        getRoot().setLayoutParams(params);
      }
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object what, int i) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }
}
