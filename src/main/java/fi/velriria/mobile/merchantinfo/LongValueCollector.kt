/*
 * Declares a body-less subclass of k0_2 typed to Long.
 */
package fi.velriria.mobile.merchantinfo

import l7.k0_2

class LongValueCollector : k0_2<Long>()
