/*
 * Builds the Moshi adapters for Address and OpeningHours that the DAO reads and InfoInsertAdapter
 * use for the JSON columns. The Moshi instance comes from Koin as a Lazy that is resolved inside
 * the constructor, so Koin must already provide Moshi whenever this class is created.
 */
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
    public final JsonAdapter<Address> addressAdapter;
    public final JsonAdapter<OpeningHours> openingHoursAdapter;

    public InfoTypeConverters() {
        this.moshi = org.koin.java.KoinJavaComponent.inject(Moshi.class);
        this.addressAdapter = ((Moshi) ((Lazy) moshi).getValue()).adapter(Address.class);
        this.openingHoursAdapter = ((Moshi) ((Lazy) moshi).getValue()).adapter(OpeningHours.class);
    }

}
