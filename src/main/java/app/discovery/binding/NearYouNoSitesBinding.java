/*
 * Base binding for the near-you no-sites item; bind returns the binding for an existing view of
 * that layout.
 */
package app.discovery.binding;

import android.view.View;

import databinding.flow.ComponentHolder;
import databinding.DataBinderHolder;
import androidx.databinding.DataBinderMapperImpl;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class NearYouNoSitesBinding extends ComponentHolder {

	public NearYouNoSitesBinding(Object obj, View view, int i) {
		super(obj, view, i);
	}

	public static NearYouNoSitesBinding bind(View view) {
		DataBinderMapperImpl dataBinderMapperImpl = DataBinderHolder.mapper;
		// Calls ComponentHolder.inflateInternal with no binding component and casts the result to
		// this type.
		return (NearYouNoSitesBinding) ComponentHolder.inflateInternal(null, view, R.layout.epoxy_item_near_you_no_sites);
	}
}
