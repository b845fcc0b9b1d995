/*
 * Base type for the merchant thumbnail binding; it only passes its three constructor arguments on
 * to ComponentHolder.
 */
package app.discovery.binding;

import android.view.View;

import databinding.flow.ComponentHolder;

public abstract class MerchantThumbnailBinding extends ComponentHolder {

	public MerchantThumbnailBinding(Object obj, View view, int i) {
		super(obj, view, i);
	}
}
