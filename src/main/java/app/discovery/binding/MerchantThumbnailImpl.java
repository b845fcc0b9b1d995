/*
 * Binds the merchant thumbnail layout without updating any view. executeBindings only clears the
 * dirty flag, and the one accepted variable is cast but not kept.
 */
package app.discovery.binding;

import android.util.SparseIntArray;
import android.view.View;

import fi.velriria.mobile.domain.common.Image;
import fi.eventbrokers.sporttipassimobile.R;

public final class MerchantThumbnailImpl extends MerchantThumbnailBinding {
	public static final SparseIntArray viewIds;
	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIds = sparseIntArray;
		sparseIntArray.put(R.id.merchant_thumbnail_image, 1);
		sparseIntArray.put(R.id.site_info, 2);
		sparseIntArray.put(R.id.merchant_thumbnail_name, 3);
		sparseIntArray.put(R.id.merchant_thumbnail_categories, 4);
		sparseIntArray.put(R.id.merchant_banner_distance, 5);
	}

	public MerchantThumbnailImpl(Object obj, View view, int i) {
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
			// Any nonzero value keeps hasPendingBindings true until the next executeBindings
			// clears it.
			this.dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override // databinding.flow.ComponentHolder
	public boolean onFieldChange(Object obj, int i, int i2) {
		return false;
	}

	@Override // databinding.flow.ComponentHolder
	public boolean setVariableInternal(int i, Object obj) {
		// Id 79 is cast to Image.Type, which throws ClassCastException for a non-null value of
		// another type, and then returns true; other ids return false.
		if (79 != i) {
			return false;
		}
		Image.Type type = (Image.Type) obj;
		return true;
	}
}
