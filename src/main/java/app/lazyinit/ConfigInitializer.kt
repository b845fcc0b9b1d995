package app.lazyinit

import androidx.lifecycle.MutableLiveData
import errors.ErrorMessage

/** Lazy initializers of the OTP view model (kind 1: the screen's error messages, none at first). */
class ConfigInitializer(private val kind: Int, private val owner: Any) : () -> Any {

    override fun invoke(): Any = MutableLiveData<ErrorMessage>()
}
