/*
 * A nullable Boolean specialisation of k0_2, used as the agreement flag target.
 */
package fi.velriria.mobile.payment

import l7.k0_2

class BooleanLiveData : k0_2<Boolean?>()
