/*
 * Base binding for the near-you no-location item. bind attaches to an already inflated view of
 * that layout through the androidx ViewDataBinding lookup.
 */
package app.discovery.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class NearYouNoLocationBinding extends ViewDataBinding {

	public NearYouNoLocationBinding(Object obj, View view, int i) {
		super(obj, view, i);
	}

	public static NearYouNoLocationBinding bind(View view) {
		return (NearYouNoLocationBinding) bind(null, view, R.layout.epoxy_item_near_you_no_location);
	}
}
