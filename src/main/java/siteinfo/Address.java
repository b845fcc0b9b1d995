package siteinfo;

/**
 * A merchant site's street address, as shown on the merchant info screen and stored as JSON in the
 * infos table.
 */
public final class Address {
    public final String postcode;
    public final String street;
    public final String city;
    public final String country;
    public final String comment;

    public Address(String postcode, String street, String city, String country, String comment) {
        this.postcode = postcode;
        this.street = street;
        this.city = city;
        this.country = country;
        this.comment = comment;
    }
}
