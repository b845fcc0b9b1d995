/*
 * Binds the balances screen layout. The public constructor maps its views into an 11-slot array
 * and passes the ten typed views to the base class. A long of dirty bits, guarded by this object's
 * lock, tracks pending work. setBalances and invalidateAll set bits and request a rebind,
 * hasPendingBindings reports whether any bit is set, and executeBindings clears them all without
 * writing to any view.
 */
package app.balance;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import fi.eventbrokers.sporttipassimobile.R;
import fi.velriria.mobile.balances.BalancesItems;
import fi.velriria.mobile.common.view.KycView;
import fi.velriria.mobile.common.view.error.ErrorView;

/**
 * Binding of layout screen_balances (hand-written like the generated ones): its views by id; the
 * variable balances is held for the views that read it.
 */
public class ScreenBalancesBinding extends AbstractBalancesBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each value is the array slot the private constructor casts for that id, so renumbering one
    // means changing the matching cast too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.balancesEmptyView, 1);
    sViewsWithIds.put(R.id.balancesRecyclerView, 2);
    sViewsWithIds.put(R.id.balancesRefreshLayout, 3);
    sViewsWithIds.put(R.id.balancesContentLayout, 4);
    sViewsWithIds.put(R.id.balancesLogoImage, 5);
    sViewsWithIds.put(R.id.balancesKycView, 6);
    sViewsWithIds.put(R.id.balancesErrorView, 7);
    sViewsWithIds.put(R.id.balancesDivider, 8);
    sViewsWithIds.put(R.id.balancesActionButton, 9);
    sViewsWithIds.put(R.id.balancesTitleText, 10);
  }

  /**
   * Every bit starts set, so hasPendingBindings is true even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ScreenBalancesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 slots are index 0 for the root view plus one for each of the ten ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ScreenBalancesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (View) bindings[1], (EpoxyRecyclerView) bindings[2],
        (SwipeRefreshLayout) bindings[3], (ConstraintLayout) bindings[4], (ImageView) bindings[5],
        (KycView) bindings[6], (ErrorView) bindings[7], (View) bindings[8], (Button) bindings[9],
        (TextView) bindings[10]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding; invalidateAll then leaves the flags at 0x2 until the first
    // binding pass clears them.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ScreenBalancesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return new ScreenBalancesBinding(null, inflater.inflate(R.layout.screen_balances, root, attachToRoot));
  }

  @Override
  public void setBalances(@Nullable BalancesItems balances) {
    this.balances = balances;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id returns false, which tells the caller this binding has no such
    // variable.
    if (45 == variableId) {
      setBalances((BalancesItems) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
