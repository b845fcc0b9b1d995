/*
 * Binds the KYC banner row. setVariable takes the click listener (id 42, dirty bit 1) and the
 * KycInfo (id 43, bit 2). executeBindings sets the listener on the view under mask 5 and hands the
 * info to KycBannerBinder under mask 6. Bit 4 from invalidateAll is in both masks, so the first
 * bind applies both values, nulls included.
 */
package app.balance;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.balance2.KycInfo;
import app.ui.KycBannerBinder;
import fi.velriria.mobile.common.view.KycView;

/**
 * Binding of layout epoxy_item_kyc (KycEpoxyModel): its root is the KycView, showing kycInfo (id 43)
 * and calling kycClickListener (id 42) when tapped.
 */
public class EpoxyItemKycBinding extends ViewDataBinding {
  public final KycView kycView;
  public View.OnClickListener kycClickListener;
  public KycInfo kycInfo;
  public long dirtyFlags = -1L;

  public EpoxyItemKycBinding(DataBindingComponent component, View view) {
    super(component, view, 0);
    this.kycView = (KycView) mapBindings(component, view, 1, null, null)[0];
    this.kycView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 4 drops any bits set before, which loses nothing because bit 4 alone already
      // selects every branch.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (42 == variableId) {
      kycClickListener = (View.OnClickListener) variable;
      synchronized (this) {
        dirtyFlags |= 1L;
      }
    } else if (43 == variableId) {
      kycInfo = (KycInfo) variable;
      synchronized (this) {
        dirtyFlags |= 2L;
      }
    } else {
      // Any id other than 42 and 43 leaves the state unchanged and returns false.
      return false;
    }
    notifyPropertyChanged(variableId);
    requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    if ((flags & 5L) != 0) {
      kycView.setOnClickListener(kycClickListener);
    }
    if ((flags & 6L) != 0) {
      KycBannerBinder.bindKycInfo(kycView, kycInfo);
    }
  }
}
