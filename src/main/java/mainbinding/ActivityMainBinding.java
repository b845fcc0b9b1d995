package mainbinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import fi.eventbrokers.sporttipassimobile.R;

/**
 * Binding of layout activity_main: the bottom navigation (tag binding_1) and the nav host container
 * (by id). The layout has no variables.
 */
public class ActivityMainBinding extends ViewDataBinding {

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.navHostContainer, 2);
  }

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView navHostContainer;

  public long dirtyFlags = -1;

  public ActivityMainBinding(DataBindingComponent bindingComponent, View root,
      BottomNavigationView bottomNavigation, FragmentContainerView navHostContainer) {
    super(bindingComponent, root, 0);
    this.bottomNavigation = bottomNavigation;
    this.navHostContainer = navHostContainer;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return bind(inflater.inflate(R.layout.activity_main, root, attachToRoot));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    Object[] bindings = mapBindings(null, view, 3, null, viewsWithIds);
    ActivityMainBinding binding = new ActivityMainBinding(null, view,
        (BottomNavigationView) bindings[1], (FragmentContainerView) bindings[2]);
    binding.bottomNavigation.setTag(null);
    view.setTag(null);
    binding.setRootTag(view);
    binding.invalidateAll();
    return binding;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
