/*
 * Holds the views of one balance row as public final fields for subclasses and callers to fill.
 * The class binds nothing itself: it passes the component and root to ViewDataBinding and stores
 * the eleven views it is handed, in the order they are given.
 */
package app.balance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout epoxy_item_balance (BalanceModel), with its implementation BalanceItemBinding:
 * the views of one balance row.
 */
public abstract class BindingBase extends ViewDataBinding {
  public final ImageView typeIcon;
  public final TextView typeTitle;
  public final TextView cultureTitle;
  public final ImageView cultureIcon;
  public final View divider;
  public final TextView flexLabel;
  public final ImageView questionMark;
  public final TextView subtitle;
  public final TextView amount;
  public final TextView pending;
  public final TextView usages;

  public BindingBase(DataBindingComponent component, View root, ImageView typeIcon, TextView typeTitle,
      TextView cultureTitle, ImageView cultureIcon, View divider, TextView flexLabel, ImageView questionMark,
      TextView subtitle, TextView amount, TextView pending, TextView usages) {
    // The 0 is the count of observable local fields, so this binding watches no observable objects
    // and no field change triggers a rebind.
    super(component, root, 0);
    this.typeIcon = typeIcon;
    this.typeTitle = typeTitle;
    this.cultureTitle = cultureTitle;
    this.cultureIcon = cultureIcon;
    this.divider = divider;
    this.flexLabel = flexLabel;
    this.questionMark = questionMark;
    this.subtitle = subtitle;
    this.amount = amount;
    this.pending = pending;
    this.usages = usages;
  }
}
