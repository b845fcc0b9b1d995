/*
 * Looks up partners by a type string and returns a raw Flow; this interface does not fix the
 * element type.
 */
package app.partner;

import kotlinx.coroutines.flow.Flow;

public interface PartnerApi {
    Flow fetchPartner(String partnerType);
}
