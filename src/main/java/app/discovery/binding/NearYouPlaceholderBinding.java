/*
 * Base binding for the near-you placeholder item; bind returns the binding for an existing view of
 * that layout.
 */
package app.discovery.binding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import databinding.flow.ComponentHolder;
import databinding.DataBinderHolder;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class NearYouPlaceholderBinding extends ComponentHolder {

	public NearYouPlaceholderBinding(Object obj, View view, int i) {
		super(obj, view, i);
	}

	public static NearYouPlaceholderBinding bind(View view) {
		DataBinderMapperImpl dataBinderMapperImpl = DataBinderHolder.mapper;
		// Calls ComponentHolder.inflateInternal with no binding component and casts the result,
		// which PlaceholderWithTextBinding implements.
		return (NearYouPlaceholderBinding) ComponentHolder.inflateInternal(null, view, R.layout.epoxy_item_near_you_placeholder);
	}
}
