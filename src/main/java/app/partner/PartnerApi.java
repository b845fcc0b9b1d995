package app.partner;

import mk0.y0_2;

public interface PartnerApi {
    /**
     * Looks up a partner by its type and returns the result in a y0_2.
     */
    y0_2 fetchPartner(String partnerType);
}
