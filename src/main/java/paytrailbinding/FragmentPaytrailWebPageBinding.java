/*
 * A hand-written binding for fragment_paytrail_web_page. inflate builds the layout, and the
 * constructors take the web view from the mapped views at the index sViewsWithIds gives it. The
 * viewModel variable is only stored and returned. invalidateAll and executeBindings do nothing and
 * hasPendingBindings is always false, so no view is ever refreshed from the variable.
 */
package paytrailbinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.eventbrokers.sporttipassimobile.R;
import paytrail.PaytrailViewModel;

/**
 * Binding of layout fragment_paytrail_web_page (hand-written like the generated ones): the payment
 * page's web view; the variable viewModel is held for the screen.
 */
public class FragmentPaytrailWebPageBinding extends ViewDataBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Index 1 of the bindings array holds the view with id paytrailWebView; index 0 holds the
    // root.
    sViewsWithIds.put(R.id.paytrailWebView, 1);
  }

  @NonNull
  public final WebView paytrailWebView;

  @Nullable
  private PaytrailViewModel viewModel;

  private FragmentPaytrailWebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 2 covers the root and the web view; null means the layout includes no other
    // layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentPaytrailWebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, which matches onFieldChange watching none.
    super(bindingComponent, root, 0);
    // The cast requires the layout's paytrailWebView to be a WebView; any other view type throws
    // ClassCastException.
    this.paytrailWebView = (WebView) bindings[1];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static FragmentPaytrailWebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return new FragmentPaytrailWebPageBinding(null, inflater.inflate(R.layout.fragment_paytrail_web_page, root, attachToRoot));
  }

  @Nullable
  public PaytrailViewModel getViewModel() {
    return viewModel;
  }

  public void setViewModel(@Nullable PaytrailViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any PaytrailViewModel is accepted whatever variableId is passed; any other object returns
    // false and is ignored.
    if (variable instanceof PaytrailViewModel) {
      setViewModel((PaytrailViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
