/*
 * Abstract binding for the history header item, holding the listener and benefit-type data that
 * HistoryHeaderBindingImpl pushes into its BenefitTypesView; bind casts the binding found for a
 * view of the header layout.
 */
package app.history.databinding;

import android.view.View;


import app.history.epoxy.HistoryListener;
import app.view.support.BenefitTypesData;

import androidx.databinding.ViewDataBinding;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class HistoryHeaderBinding extends ViewDataBinding {
  public HistoryListener callback;

  public BenefitTypesData benefitTypes;

  public HistoryHeaderBinding(Object applier, View root_, int localFieldCount) {
    super(applier, root_, localFieldCount);
  }

  public static HistoryHeaderBinding bind(View root_) {
    return (HistoryHeaderBinding) bind(null, root_, R.layout.epoxy_item_history_header);
  }
}
