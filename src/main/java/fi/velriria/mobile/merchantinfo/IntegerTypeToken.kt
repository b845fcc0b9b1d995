/*
 * Fixes k0_2's type parameter to Int in a concrete subclass.
 */
package fi.velriria.mobile.merchantinfo

import l7.k0_2

class IntegerTypeToken : k0_2<Int>()
