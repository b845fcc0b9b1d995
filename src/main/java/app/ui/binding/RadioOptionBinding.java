/*
 * Abstract radio option binding that holds the nullable checked state, the label text and the
 * click listener a subclass binds.
 */
package app.ui.binding;

import android.view.View;

public abstract class RadioOptionBinding extends androidx.databinding.ViewDataBinding {

	public Boolean checked;

	public String text;

	public android.view.View.OnClickListener clickListener;

	public RadioOptionBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
}
