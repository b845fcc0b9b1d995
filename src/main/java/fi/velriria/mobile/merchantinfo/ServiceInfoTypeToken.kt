/*
 * Fixes k0_2's type parameter to FavouriteParams in a concrete subclass.
 */
package fi.velriria.mobile.merchantinfo

import favourite.ToggleFavouriteUseCase.FavouriteParams
import l7.k0_2

class ServiceInfoTypeToken : k0_2<FavouriteParams>()
