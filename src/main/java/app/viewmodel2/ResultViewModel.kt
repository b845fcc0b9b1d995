package app.viewmodel2

import common.base.BaseViewModel
import app.common2.Event
import l7.l0_2

class ResultViewModel : BaseViewModel() {

    val _result = l0_2<Event<Unit>>()
    /**
     * resultData is the same instance as _result, not a separate copy.
     */
    val resultData = _result
}
