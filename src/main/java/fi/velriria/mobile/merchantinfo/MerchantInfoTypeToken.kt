/*
 * Fixes k0_2's type parameter to ErrorWrapper in a concrete subclass.
 */
package fi.velriria.mobile.merchantinfo

import l7.k0_2

class MerchantInfoTypeToken : k0_2<ErrorWrapper>()
