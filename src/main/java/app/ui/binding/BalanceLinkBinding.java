/*
 * Abstract binding for a balance link row. It holds six views supplied by the layout and six
 * nullable values that a subclass writes into them. It also declares one setter per value, so
 * callers can set data without knowing the concrete binding. The views are fixed at construction
 * and the value fields start null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BalanceLinkBinding extends androidx.databinding.ViewDataBinding {

	public static final int NO_ID;

	static {
		NO_ID = 0;
	}

	public Integer count;

	public Integer amount;

	public Boolean isCollapsed;

	public Boolean isVisible;

	public Boolean isHighlighted;

	public View.OnClickListener clickListener;

	public final Button button;

	public final TextView infoView;

	public final TextView amountView;

	public final LinearLayout rootLayout;

	public final TextView countView;

	public final TextView linkView;

	public BalanceLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
            Button button, TextView infoView, TextView amountView, LinearLayout rootLayout,
            TextView countView, TextView linkView) {
        // Passing zero local observable fields means no bound value is observed for changes, so
        // updates arrive only through the setters.
        super(bindingComponent, root_, 0);
        this.button = button;
        this.infoView = infoView;
        this.amountView = amountView;
        this.rootLayout = rootLayout;
        this.countView = countView;
        this.linkView = linkView;
    }

	public abstract void setAmount(Integer model);

	public abstract void setClickListener(View.OnClickListener model);

	public abstract void setCollapsed(Boolean model);

	public abstract void setCount(Integer model);

	public abstract void setHighlighted(Boolean model);

	public abstract void setVisible(Boolean model);

}
