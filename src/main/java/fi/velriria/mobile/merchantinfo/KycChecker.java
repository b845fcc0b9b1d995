/*
 * Decides whether a payment needs KYC by looking for the KYC_REQUIRED status code. It checks the
 * PaymentError from paymentKind() first, then each funding source's noSetupError. A null anywhere
 * in the chain counts as not required rather than throwing.
 */
package fi.velriria.mobile.merchantinfo;

import funding.FundingSource;

import payment2.PaymentError;
import payment2.PaymentState;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class KycChecker {

    public static final KycChecker INSTANCE = new KycChecker();

    public static boolean isKycRequired(PaymentState paymentState) {
        PaymentError kind = paymentState != null ? paymentState.paymentKind() : null;
        PaymentError.StatusCode statusCode = kind != null ? kind.statusCode : null;
        if (statusCode != null ? statusCode.equals(PaymentError.StatusCode.KYC_REQUIRED) : false) {
            return true;
        } else {
            List<FundingSource> options = paymentState != null ? paymentState.options() : null;
            if (options != null) {
                Iterable<FundingSource> iterable = (Iterable<FundingSource>) options;
                // An empty collection skips the loop and returns false. An iterable that is not a
                // Collection is always iterated.
                if (!(iterable instanceof Collection) || !((Collection<FundingSource>)iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        // Returns on the first source whose error carries KYC_REQUIRED, and
                        // sources with no error are passed over. For example, options [A with no
                        // error, B with KYC_REQUIRED] gives true at B.
                        PaymentError kind1 = ((FundingSource) iterator.next()).noSetupError;
                        PaymentError.StatusCode statusCode1 = kind1 != null ? kind1.statusCode : null;
                        boolean is = statusCode1 != null ? statusCode1.equals(PaymentError.StatusCode.KYC_REQUIRED) : false;
                        if (is) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }
}
