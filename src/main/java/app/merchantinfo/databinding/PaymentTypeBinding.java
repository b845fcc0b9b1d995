/*
 * Binds a payment type row to three values: an icon, a label colour and a favourite flag. Each
 * setter stores its value, sets one dirty bit (icon 0x1, label colour 0x2, favourite 0x4) and
 * requests a rebind. invalidateAll sets 0x8 for a full pass. executeBindings takes and clears the
 * bits under the lock and updates only the views whose bit, or the full-pass bit, is set.
 */
package app.merchantinfo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import fi.eventbrokers.sporttipassimobile.R;
import app.ui.VisibilityBindingsKt;
import app.view.support.BalanceTextBinder;
import app.view.support.TextViewDrawablesKt;

public final class PaymentTypeBinding extends MerchantHeaderBinding {
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long dirtyFlags = -1;

  public PaymentTypeBinding(DataBindingComponent bindingComponent, View[] roots) {
    // Four slots are filled from the tagged views, with viewIndexes adding the chevron, found by
    // id, in slot 3.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, null, viewIndexes));
  }

  // The bound views are looked up once and handed on to the superclass.
  private PaymentTypeBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 3 becomes the first view argument and slot 0, the container, the third. roots[0] is the
    // root given to the superclass, so roots must not be empty.
    super(bindingComponent, roots[0], (ImageView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
    this.labelText.setTag(null);
    this.container.setTag(null);
    this.statusText.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch (variableId){
      case 61: {
        setIcon((Drawable) variable);
        return true;
      }
      case 63: {
        setLabelColor((Integer) variable);
        return true;
      }
      case 62: {
        setFavourite((Boolean) variable);
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setIcon(Drawable icon) {
    this.icon = icon;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(61);
    requestRebind();
  }

  @Override
  public final void setFavourite(Boolean favourite) {
    this.favourite = favourite;
    synchronized(this) {
      dirtyFlags |= 4;
    }
    notifyPropertyChanged(62);
    requestRebind();
  }

  @Override
  public final void setLabelColor(Integer labelColor) {
    this.labelColor = labelColor;
    synchronized(this) {
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(63);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final Drawable icon;
    final Integer unboxInt_labelColor;
    int unboxInt_labelColor1 = 0;
    final Boolean favourite;
    boolean unboxBoolean_favourite = false;
    icon = this.icon;
    unboxInt_labelColor = this.labelColor;
    favourite = this.favourite;
    // safeUnbox turns a null label colour into 0 and a null favourite into false, so nulls do not
    // throw here.
    if ((dirtyFlags & 0xa) != 0) {
      unboxInt_labelColor1 = safeUnbox(unboxInt_labelColor); // 0x2
    }
    if ((dirtyFlags & 0xc) != 0) {
      unboxBoolean_favourite = safeUnbox(favourite); // 0x4
    }
    // Example: after only setFavourite the bits are 0x4, so only labelText's visibility runs;
    // masks 0xa and 0x9 miss it.
    if ((dirtyFlags & 0xc) != 0) {
      VisibilityBindingsKt.setVisibleGone(this.labelText, unboxBoolean_favourite);
    }
    if ((dirtyFlags & 0xa) != 0) {
      BalanceTextBinder.setTextRes(this.statusText, unboxInt_labelColor1);
    }
    // Mask 0x9 means the icon is reapplied on an icon change or a full pass, with null passed as
    // the second drawable.
    if ((dirtyFlags & 0x9) != 0) {
      TextViewDrawablesKt.setDrawablesRelative(this.statusText, icon, (Drawable) null);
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
          // Assigns rather than ORs, so pending setter bits are dropped; every mask includes 0x8,
          // so the full pass still applies all three values.
          this.dirtyFlags = 0x8;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  static {
    viewIndexes.put(R.id.payment_type_chevron,3);
  }
}
