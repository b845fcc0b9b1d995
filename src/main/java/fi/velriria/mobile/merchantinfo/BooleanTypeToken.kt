/*
 * Fixes k0_2's type parameter to Boolean in a concrete subclass.
 */
package fi.velriria.mobile.merchantinfo

import l7.k0_2

class BooleanTypeToken : k0_2<Boolean>()
