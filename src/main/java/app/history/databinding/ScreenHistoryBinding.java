/*
 * Declares the screen_history binding's two id-referenced views and the view model slot that the
 * concrete binding fills. inflate goes through DataBindingUtil, which creates the binding class
 * generated for this layout. getViewModel returns whatever setViewModel last stored.
 */
package app.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.history.epoxy.HistoryViewModel;
import com.airbnb.epoxy.EpoxyRecyclerView;

import fi.eventbrokers.sporttipassimobile.R;

/**
 * Binding of screen_history (HistoryFragment): the history list, its pull to refresh, and the
 * loading and empty states of the view model.
 */
public abstract class ScreenHistoryBinding extends ViewDataBinding {
  public final EpoxyRecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  protected HistoryViewModel mViewModel;

  protected ScreenHistoryBinding(DataBindingComponent applier, View root, int localFieldCount,
      EpoxyRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(applier, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The implementation stores the value into mViewModel, marks its dirty bit and schedules a
   * rebind.
   */
  public abstract void setViewModel(HistoryViewModel viewModel);

  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
   */
  public static ScreenHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.screen_history, root, attachToRoot);
  }
}
