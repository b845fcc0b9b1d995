package fi.velriria.mobile.merchantinfo

import fi.velriria.mobile.merchantinfo.MerchantInfoViewModel.ViewModelEvent
import l7.k0_2

/**
 * Holds the event built by [InfoTypeCombiner].
 */
class InfoTypeCollector : k0_2<ViewModelEvent?>()
