/*
 * Maps a Resource to a Boolean that is true only for a Success whose TopUpInfo is present with
 * enabled set to true. Loading, errors, missing data or a null enabled flag all give false.
 */
package topup;

import functions.Function1;

import domain.resource.Resource;

import wallet.TopUpInfo;

public final class IsEnabledMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        TopUpInfo topUpInfo;
        Boolean enabled;
        boolean z;
        if (resource instanceof Resource.Success && (topUpInfo = (TopUpInfo) ((Resource.Success) resource).data) != null
                && (enabled = topUpInfo.enabled) != null) {
            z = enabled;
        } else {
            z = false;
        }
        return z;
    }
}
