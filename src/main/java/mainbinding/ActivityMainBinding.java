package mainbinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import fi.eventbrokers.sporttipassimobile.R;

/**
 * Binding of layout activity_main: the bottom navigation (tag binding_1) and the nav host container
 * (by id), found through the data-binding registry (module fi.velriria.mobile). The layout has no
 * variables.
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

  /**
   * Called by the registry fi.velriria.mobile.DataBinderMapperImpl for a view tagged
   * layout/activity_main_0.
   */
  public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
    // The count 3 matches the indices read: 0 is the root LinearLayout, 1 the
    // BottomNavigationView, 2 the FragmentContainerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (BottomNavigationView) bindings[1], (FragmentContainerView) bindings[2]);
    // -1 marks every binding as dirty
    this.dirtyFlags = -1L;
    // Tags are cleared only after the constructor has taken the views.
    this.bottomNavigation.setTag(null);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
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
