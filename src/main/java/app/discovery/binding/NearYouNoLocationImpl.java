/*
 * Binding for the near-you no-location item, which has no variables or observables; it only tracks
 * whether a pass is pending.
 */
package app.discovery.binding;

import android.util.SparseIntArray;
import android.view.View;

import fi.eventbrokers.sporttipassimobile.R;

public final class NearYouNoLocationImpl extends NearYouNoLocationBinding {
	public static final SparseIntArray viewIds;
	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIds = sparseIntArray;
		sparseIntArray.put(R.id.no_sites_no_location_nearby_title, 1);
		sparseIntArray.put(R.id.no_sites_no_location_nearby_description, 2);
	}

	public NearYouNoLocationImpl(Object obj, View view, int i) {
		super(obj, view, i);
	}

	@Override // databinding.flow.ComponentHolder
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override // databinding.flow.ComponentHolder
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override // databinding.flow.ComponentHolder
	public void invalidateAll() {
		synchronized (this) {
			// 1 marks a pass as pending until executeBindings resets the flag to 0.
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override // databinding.flow.ComponentHolder
	protected boolean onFieldChange(int i, Object obj, int i2) {
		// Nothing is observed, so no change is handled.
		return false;
	}

	@Override // databinding.flow.ComponentHolder
	public boolean setVariable(int i, Object obj) {
		// Accepts any id and value without storing either.
		return true;
	}
}
