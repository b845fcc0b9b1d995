/*
 * Binds the expandable text view to a text string and an expanded flag. setText sets dirty bit 0x1
 * and setExpanded sets 0x2, each requesting a rebind, while invalidateAll sets 0x4 for a full
 * pass. executeBindings takes and clears the bits under the lock. It then sets the text, colours
 * it by the expanded state and, on a full pass only, applies the KYC style to the container.
 */
package app.merchantinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fi.eventbrokers.sporttipassimobile.R;
import app.view.support.BalanceTextBinder;

public final class ShowMoreTextBinding extends ExpandableTextBinding {
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long dirtyFlags = -1;

  public ShowMoreTextBinding(DataBindingComponent bindingComponent, View[] roots) {
    // Five slots are filled; viewIndexes places the views with ids showMoreLessText and
    // showMoreChevron in slots 3 and 4 by id.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, null, viewIndexes));
  }

  // The bound views are looked up once and handed on to the superclass.
  private ShowMoreTextBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 0 becomes showMoreLessText, while slot 3, the view whose id is showMoreLessText,
    // becomes labelText. roots[0] must exist.
    super(bindingComponent, roots[0], (TextView) bindings[0], (View) bindings[1], (LinearLayout) bindings[2], (ImageView) bindings[4], (TextView) bindings[3]);
    this.showMoreLessText.setTag(null);
    this.clickableView.setTag(null);
    this.containerLayout.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch (variableId){
      case 33: {
        setText((String) variable);
        return true;
      }
      case 86: {
        setExpanded((Boolean) variable);
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setText(String text) {
    this.text = text;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(33);
    requestRebind();
  }

  @Override
  public final void setExpanded(Boolean expanded) {
    this.expanded = expanded;
    synchronized(this) {
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(86);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final String text;
    final Boolean expanded;
    int showMoreLessText_factorizedForm_1 = 0;
    text = this.text;
    expanded = this.expanded;
    // A null expanded unboxes to false, so the text takes labelsLightPrimaryAlpha50; true gives
    // labelsLightPrimary.
    if ((dirtyFlags & 0x6) != 0) {
      boolean unboxBoolean_expanded = safeUnbox(expanded);
      if ((dirtyFlags & 0x6) != 0) {
        // Bit 0x10 marks expanded and 0x8 collapsed, in the local copy of the flags only.
        dirtyFlags |= unboxBoolean_expanded ? 0x10 : 0x8; // 0x8 0x10
      }
      showMoreLessText_factorizedForm_1 = unboxBoolean_expanded ? getColorFromResource(this.showMoreLessText, R.color.labelsLightPrimary) : getColorFromResource(this.showMoreLessText, R.color.labelsLightPrimaryAlpha50);
    }
    // Mask 0x5 sets the text on a text change or on a full pass.
    if ((dirtyFlags & 0x5) != 0) {
      TextViewBindingAdapter.setText(this.showMoreLessText, text);
    }
    if ((dirtyFlags & 0x6) != 0) {
      this.showMoreLessText.setTextColor(showMoreLessText_factorizedForm_1);
    }
    // Only the full-pass bit triggers the style, so it is applied after construction or
    // invalidateAll, never after a setter alone.
    if ((dirtyFlags & 0x4) != 0) {
      LinearLayout containerLayout = this.containerLayout;
      // the style is only read here; setStyle takes the view alone
      BalanceTextBinder.KycButtonStyle style = BalanceTextBinder.KycButtonStyle.BUTTON;
      BalanceTextBinder.applyKycStyle(containerLayout);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // Assigns 0x4 over any pending bits; masks 0x5 and 0x6 both include it, so text and
          // colour are still refreshed.
          this.dirtyFlags = 0x4;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  static {
    viewIndexes.put(R.id.showMoreLessText,3);
    viewIndexes.put(R.id.showMoreChevron,4);
  }
}
