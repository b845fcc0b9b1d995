/*
 * Binding for the near-you no-sites item, which has no variables or observables and only tracks
 * whether a pass is pending.
 */
package app.discovery.binding;

import android.util.SparseIntArray;
import android.view.View;

import fi.eventbrokers.sporttipassimobile.R;

public final class NearYouNoSitesImpl extends NearYouNoSitesBinding {
	public static final SparseIntArray viewIds;
	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIds = sparseIntArray;
		sparseIntArray.put(R.id.no_sites_nearby_title, 1);
		sparseIntArray.put(R.id.no_sites_nearby_description, 2);
	}

	public NearYouNoSitesImpl(Object obj, View view, int i) {
		super(obj, view, i);
	}

	@Override // databinding.flow.ComponentHolder
	public void executeBindings() {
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
	public boolean onFieldChange(Object obj, int i, int i2) {
		// Nothing is observed, so no change is handled.
		return false;
	}

	@Override // databinding.flow.ComponentHolder
	public boolean setVariableInternal(int i, Object obj) {
		// Accepts any variable id without storing the value.
		return true;
	}
}
