package bike.benefit;

import app.bike.BikePolicy.BikePolicyType;

import domain.user.Country;

/** The bike benefit policy the user must accept. */
public final class BelvaTraPolicy {
    public final String policyUrl;
    public final String acknowledgementUrl;
    public final BikePolicyType type;
    public final Country country;

    public BelvaTraPolicy(String policyUrl, String acknowledgementUrl, BikePolicyType type, Country country) {
        this.policyUrl = policyUrl;
        this.acknowledgementUrl = acknowledgementUrl;
        this.type = type;
        this.country = country;
    }
}
