/*
 * Binds a horizontally scrolling row that includes three merchant placeholder layouts and one
 * add-favourite layout, and has no variables of its own. Each included layout has its own child
 * binding whose parentBinding points here, and this binding only forwards work to them.
 * invalidateAll, executeBindings and hasPendingBindings each fan out to the four children, so
 * refreshing the row refreshes every placeholder and the add button.
 */
package app.discovery.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import databinding.flow.ComponentHolder;
import databinding.DataBindingComponent;

import fi.eventbrokers.sporttipassimobile.R;

public final class FavouritesPlaceholderBinding2 extends FavouritesPlaceholderBinding {
	public static final ComponentHolder.IncludedLayouts includedLayouts;
	public final FavouritesAddBinding addFavouritesButton;
	public long dirtyFlags;
	public final ViewBindingBase placeholderOne;
	public final ViewBindingBase placeholderThree;
	public final ViewBindingBase placeholderTwo;

	static {
		// Six slots: 0 is the scroll view and 1 the linear layout. The linear layout's includes
		// fill slots 2 to 5 with the three placeholders and the add layout, in that order, and the
		// name array and layout id array line up with those slots.
		ComponentHolder.IncludedLayouts includedLayouts2 = new ComponentHolder.IncludedLayouts(6);
		includedLayouts = includedLayouts2;
		String[] ss = {"merchant_placeholder", "merchant_placeholder", "merchant_placeholder", "epoxy_item_favourites_add"};
		includedLayouts2.setIncludes(1, new int[]{2, 3, 4, 5}, new int[]{R.layout.merchant_placeholder, R.layout.merchant_placeholder, R.layout.merchant_placeholder, R.layout.epoxy_item_favourites_add}, ss);
	}

	public FavouritesPlaceholderBinding2(DataBindingComponent bindingComponent, View root) {
		// The views are mapped before the superclass constructor runs.
		this(bindingComponent, root, ComponentHolder.mapBindings(bindingComponent, root, 6, includedLayouts, null));
	}

	private FavouritesPlaceholderBinding2(DataBindingComponent bindingComponent, View root, Object[] res) {
		super(bindingComponent, root, 0);
		// The invalidateAll call at the end of this constructor overwrites this with 1.
		this.dirtyFlags = -1L;
		((HorizontalScrollView) res[0]).setTag(null);
		((LinearLayout) res[1]).setTag(null);
		ViewBindingBase viewBindingBase = (ViewBindingBase) res[2];
		this.placeholderOne = viewBindingBase;
		// A child binding is linked to this parent only if mapping produced it.
		if (viewBindingBase != null) {
			viewBindingBase.parentBinding = this;
		}
		ViewBindingBase viewBindingBase2 = (ViewBindingBase) res[3];
		this.placeholderTwo = viewBindingBase2;
		if (viewBindingBase2 != null) {
			viewBindingBase2.parentBinding = this;
		}
		ViewBindingBase viewBindingBase3 = (ViewBindingBase) res[4];
		this.placeholderThree = viewBindingBase3;
		if (viewBindingBase3 != null) {
			viewBindingBase3.parentBinding = this;
		}
		FavouritesAddBinding favouritesAddBinding = (FavouritesAddBinding) res[5];
		this.addFavouritesButton = favouritesAddBinding;
		if (favouritesAddBinding != null) {
			favouritesAddBinding.parentBinding = this;
		}
		setRootTag(root);
		invalidateAll();
	}

	@Override // databinding.flow.ComponentHolder
	public void executeBindings() {
		// Clears only this binding's own flag, then has executeBindingsOn run each child in row
		// order.
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
		executeBindingsOn(this.placeholderOne);
		executeBindingsOn(this.placeholderTwo);
		executeBindingsOn(this.placeholderThree);
		executeBindingsOn(this.addFavouritesButton);
	}

	@Override // databinding.flow.ComponentHolder
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Returns true if this binding or any child has pending work, checking the children in
			// order and stopping at the first match.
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
		if (this.placeholderThree.hasPendingBindings()) {
			return true;
		}
		if (this.addFavouritesButton.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override // databinding.flow.ComponentHolder
	public void invalidateAll() {
		synchronized (this) {
			// Also invalidates every child, so one call here reschedules bindings for the whole
			// row.
			this.dirtyFlags = 1L;
		}
		this.placeholderOne.invalidateAll();
		this.placeholderTwo.invalidateAll();
		this.placeholderThree.invalidateAll();
		this.addFavouritesButton.invalidateAll();
		requestRebind();
	}

	@Override // databinding.flow.ComponentHolder
	public boolean onFieldChange(Object localFieldObject, int fieldId, int bindingComponentLayoutIndex) {
		// No observables are registered, so no field change is ever handled.
		return false;
	}

	@Override // databinding.flow.ComponentHolder
	public boolean setVariableInternal(int variableId, Object value) {
		// Accepts every variable id without storing anything.
		return true;
	}
}
