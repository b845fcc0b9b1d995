/*
 * Value type with final fields for one row of the infos table, keyed by id. It holds optional
 * contact text plus an address and opening hours, which the DAO stores as JSON. InfoInsertAdapter
 * binds its fields in declaration order and InfoDaoImpl.loadInfos builds it from cursor positions,
 * so adding or reordering a field means changing both. equals, hashCode and toString all cover all
 * eight fields.
 */
package info;

import kotlin.jvm.internal.Intrinsics;

import siteinfo.Address;
import siteinfo.OpeningHours;

/**
 * Info data for current site.
 */
public final class InfoLocal {

    /**
     * This primary key is shared with the site row of the same site, and SiteQueryCallable pairs
     * the two by this value alone.
     */
    public final long id;
    public final String marketingText;
    public final String website;
    public final String servicesWebSite;
    public final String phone;
    public final String email;
    public final Address address;
    public final OpeningHours openingHours;

    public InfoLocal(final long id, final String marketingText, final String website,
                     final String servicesWebSite, final String phone, final String email,
                     final Address address, final OpeningHours openingHours) {
        this.id = id;
        this.marketingText = marketingText;
        this.website = website;
        this.servicesWebSite = servicesWebSite;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.openingHours = openingHours;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InfoLocal)) {
            return false;
        }
        InfoLocal other = (InfoLocal) o;
        if (id != other.id) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so fields
        // absent on both sides compare as equal.
        if (!Intrinsics.areEqual(marketingText, other.marketingText)) {
            return false;
        }
        if (!Intrinsics.areEqual(website, other.website)) {
            return false;
        }
        if (!Intrinsics.areEqual(servicesWebSite, other.servicesWebSite)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, other.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, other.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(openingHours, other.openingHours)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash, with 0 for null, and then multiplies by 31, wrapping on
        // int overflow. For id 1 with every other field null the result is 31 to the 7th power,
        // which wraps to 1742810335.
        int result = Long.hashCode(id) * 31;
        result = (result + (marketingText == null ? 0 : marketingText.hashCode())) * 31;
        result = (result + (website == null ? 0 : website.hashCode())) * 31;
        result = (result + (servicesWebSite == null ? 0 : servicesWebSite.hashCode())) * 31;
        result = (result + (phone == null ? 0 : phone.hashCode())) * 31;
        result = (result + (email == null ? 0 : email.hashCode())) * 31;
        result = (result + (address == null ? 0 : address.hashCode())) * 31;
        return result + (openingHours == null ? 0 : openingHours.hashCode());
    }

    @Override
    public final String toString() {
        // The output looks like InfoLocal(id=1, marketingText=null, ...), and any null field
        // prints as the word null.
        StringBuilder builder = new StringBuilder("InfoLocal(id=");
        builder.append(id);
        builder.append(", marketingText=");
        builder.append(marketingText);
        builder.append(", website=").append(website).append(", servicesWebSite=").append(servicesWebSite);
        builder.append(", phone=").append(phone).append(", email=").append(email);
        return builder.append(", address=").append(address).append(", openingHours=").append(openingHours).append(")").toString();
    }
}
