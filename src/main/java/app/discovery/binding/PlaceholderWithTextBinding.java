/*
 * Binds the near-you placeholder as a linear layout holding three included merchant
 * placeholder-with-text layouts, and has no variables of its own. Each included layout gets a
 * child binding that points back here through parentBinding. invalidateAll, executeBindings and
 * hasPendingBindings forward to all three, so refreshing this binding refreshes every placeholder.
 */
package app.discovery.binding;

import android.view.View;
import android.widget.LinearLayout;

import databinding.flow.ComponentHolder;
import databinding.DataBindingComponent;

import fi.eventbrokers.sporttipassimobile.R;

public final class PlaceholderWithTextBinding extends NearYouPlaceholderBinding {
	public static final ComponentHolder.IncludedLayouts includedLayouts;
	public final MerchantPlaceholderBinding placeholderOne;
	public final MerchantPlaceholderBinding placeholderThree;
	public final MerchantPlaceholderBinding placeholderTwo;
	/**
	 * This initializer runs after the superclass constructor and before the constructor body,
	 * whose invalidateAll call then sets the mask to 1.
	 */
	public long dirtyFlags = -1;

	static {
		// Four slots: 0 is the linear layout, and its includes fill slots 1 to 3 with the three
		// placeholders.
		ComponentHolder.IncludedLayouts includedLayouts2 = new ComponentHolder.IncludedLayouts(4);
		includedLayouts = includedLayouts2;
		String[] ss = {"merchant_placeholder_with_text", "merchant_placeholder_with_text", "merchant_placeholder_with_text"};
		includedLayouts2.setIncludes(0, new int[]{1, 2, 3}, new int[]{R.layout.merchant_placeholder_with_text, R.layout.merchant_placeholder_with_text, R.layout.merchant_placeholder_with_text}, ss);
	}

	public PlaceholderWithTextBinding(DataBindingComponent bindingComponent, View root) {
		// The views are mapped before the superclass constructor runs.
		this(bindingComponent, root, ComponentHolder.mapBindings(bindingComponent, root, 4, includedLayouts, null));
	}

	private PlaceholderWithTextBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
		super(bindingComponent, root, 0);
		MerchantPlaceholderBinding merchantPlaceholderBinding = (MerchantPlaceholderBinding) objArr[1];
		this.placeholderOne = merchantPlaceholderBinding;
		// A child is linked to this parent only if mapping produced it.
		if (merchantPlaceholderBinding != null) {
			merchantPlaceholderBinding.parentBinding = this;
		}
		((LinearLayout) objArr[0]).setTag((Object) null);
		MerchantPlaceholderBinding merchantPlaceholderBinding2 = (MerchantPlaceholderBinding) objArr[2];
		this.placeholderTwo = merchantPlaceholderBinding2;
		if (merchantPlaceholderBinding2 != null) {
			merchantPlaceholderBinding2.parentBinding = this;
		}
		MerchantPlaceholderBinding merchantPlaceholderBinding3 = (MerchantPlaceholderBinding) objArr[3];
		this.placeholderThree = merchantPlaceholderBinding3;
		if (merchantPlaceholderBinding3 != null) {
			merchantPlaceholderBinding3.parentBinding = this;
		}
		setRootTag(root);
		invalidateAll();
	}

	@Override // databinding.flow.ComponentHolder
	public void executeBindings() {
		synchronized (this) {
			// Clears only this binding's own flag; executeBindingsOn then runs each child in
			// order.
			this.dirtyFlags = 0;
		}
		executeBindingsOn(this.placeholderOne);
		executeBindingsOn(this.placeholderTwo);
		executeBindingsOn(this.placeholderThree);
	}

	@Override // databinding.flow.ComponentHolder
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True if this binding or any of the three children is pending; the third child's
			// answer is returned directly.
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		if (this.placeholderOne.hasPendingBindings()) {
			return true;
		}
		if (this.placeholderTwo.hasPendingBindings()) {
			return true;
		}
		return this.placeholderThree.hasPendingBindings();
	}

	@Override // databinding.flow.ComponentHolder
	public void invalidateAll() {
		synchronized (this) {
			// Also invalidates all three children before scheduling a rebind.
			this.dirtyFlags = 1;
		}
		this.placeholderOne.invalidateAll();
		this.placeholderTwo.invalidateAll();
		this.placeholderThree.invalidateAll();
		requestRebind();
	}

	@Override // databinding.flow.ComponentHolder
	public boolean onFieldChange(Object localFieldObject, int fieldId, int bindingComponentLayoutIndex) {
		// No observables are registered here, so field changes are never handled.
		return false;
	}

	@Override // databinding.flow.ComponentHolder
	public boolean setVariableInternal(int variableId, Object variable) {
		// Every variable id is accepted and ignored.
		return true;
	}
}
