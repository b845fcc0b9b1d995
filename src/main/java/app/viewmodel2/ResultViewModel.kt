package app.viewmodel2

import android.content.Intent
import android.net.Uri
import common.base.BaseViewModel
import app.common2.Event
import androidx.lifecycle.MutableLiveData

class ResultViewModel : BaseViewModel() {

    val _result = MutableLiveData<Event<Intent>>()
    /**
     * resultData is the same instance as _result, not a separate copy.
     */
    val resultData = _result

    /**
     * The kill switch's update button: opens the app's store page.
     */
    fun onUpdateClicked(packageName: String) {
        _result.value = Event(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }
}
