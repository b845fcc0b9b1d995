package info;

import kotlin.Lazy;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import siteinfo.Address;
import siteinfo.OpeningHours;

/**
 * Type converters mapping types to database columns using JSON encoding.
 */
public final class InfoTypeConverters {
    public final Object moshi;
    /**
     * These adapters both write the JSON in InfoInsertAdapter and read it back in
     * InfoDaoImpl.loadInfos, so the stored format stays symmetric.
     */
    public final JsonAdapter<Address> addressAdapter;
    public final JsonAdapter<OpeningHours> openingHoursAdapter;

    public InfoTypeConverters() {
        this.moshi = cn0.b_2.e(Moshi.class, null, null, 6);
        this.addressAdapter = ((Moshi) ((Lazy) moshi).getValue()).a(Address.class);
        this.openingHoursAdapter = ((Moshi) ((Lazy) moshi).getValue()).a(OpeningHours.class);
    }

}
