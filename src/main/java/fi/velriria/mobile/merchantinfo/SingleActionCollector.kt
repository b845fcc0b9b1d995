package fi.velriria.mobile.merchantinfo

import l7.k0_2
import payments.PaymentMethodKind

/**
 * Holds the state built by [PhoneActionCollector].
 */
class SingleActionCollector : k0_2<PaymentMethodKind?>()
