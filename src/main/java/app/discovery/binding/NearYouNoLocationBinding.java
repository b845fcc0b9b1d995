package app.discovery.binding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import databinding.flow.ComponentHolder;
import databinding.DataBinderHolder;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class NearYouNoLocationBinding extends ComponentHolder {

	public NearYouNoLocationBinding(Object obj, View view, int i) {
		super(obj, view, i);
	}

	/**
	 * The cast assumes the view's root was inflated from epoxy_item_near_you_no_location.
	 */
	public static NearYouNoLocationBinding bind(View view) {
		DataBinderMapperImpl dataBinderMapperImpl = DataBinderHolder.mapper;
		return (NearYouNoLocationBinding) ComponentHolder.inflateInternal(null, view, R.layout.epoxy_item_near_you_no_location);
	}
}
