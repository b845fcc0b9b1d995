/*
 * Hands one argument to a callback chosen by kind: kinds 0 and 1 hold a function, and any other
 * kind holds a MerchantInfoFragment. InputField builds kind 0 around onStateChanged, so edits
 * reach the caller only after gk0.w_2.Z(50, …). Kind 1 forwards a Long. The default kind reads a
 * SiteInfo from a pair and, when the location and the map are both present, passes a
 * MerchantMapCallback to the map's g method.
 */
package app.inputform;

import ah0.i0_2;

import app.analytics.LatLngMapper;
import app.location.Coordinates;
import app.merchantmap.MerchantMapCallback;

import com.google.android.gms.maps.model.LatLng;

import fi.velriria.mobile.merchantinfo.MerchantInfoFragment;

import site.model.SiteInfo;

/**
 * Value-change callback adapters.
 *
 * - Case 0: String value passed on with a limit of 50.
 * - Case 1: Long value passed on unchanged.
 * - Case 2: site location handed to the fragment's map.
 */
public final class ValueChangeLambda implements oh0.l_2 {
    public final Object callback;
    public final int kind;

    public ValueChangeLambda(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                oh0.l_2 cb = (oh0.l_2) callback;
                String newValue = (String) arg;
                ph0.k_2.h(newValue, "newValue");
                // cb receives the result of Z, not newValue itself.
                cb.invoke(gk0.w_2.Z(50, newValue));
                return i0_2.a;
            }
            case 1: {
                // Delegate Long unchanged
                oh0.l_2 cb = (oh0.l_2) callback;
                Long l = (Long) arg;
                // Unboxing makes a null argument fail here before cb is reached.
                l.longValue();
                cb.invoke(l);
                return i0_2.a;
            }
            default: {
                MerchantInfoFragment merchantInfoFragment = (MerchantInfoFragment) callback;
                ah0.q_2 pair = (ah0.q_2) arg;
                // Only pair.a is read here, but the whole pair is also passed on to
                // MerchantMapCallback.
                SiteInfo siteInfo = (SiteInfo) pair.a;
                if (siteInfo != null) {
                    Coordinates location = siteInfo.getLocation();
                    if (location != null) {
                        LatLng latLng = LatLngMapper.toLatLng(location);
                        at.c map = merchantInfoFragment.googleMap;
                        // When googleMap is null, the event is dropped and the lambda still
                        // returns i0_2.a.
                        if (map != null) {
                            map.g(new MerchantMapCallback(map, latLng, pair, merchantInfoFragment));
                        }
                    }
                }
                return i0_2.a;
            }
        }
    }
}
