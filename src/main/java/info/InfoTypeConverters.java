package info;

import ah0.Lazy;

import b40.i0_2;
import b40.s_2;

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
    public final s_2<Address> addressAdapter;
    public final s_2<OpeningHours> openingHoursAdapter;

    public InfoTypeConverters() {
        this.moshi = cn0.b_2.e(i0_2.class, null, null, 6);
        this.addressAdapter = ((i0_2) ((Lazy) moshi).getValue()).a(Address.class);
        this.openingHoursAdapter = ((i0_2) ((Lazy) moshi).getValue()).a(OpeningHours.class);
    }

}
