package base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import common.base.BaseViewModel
import org.koin.android.ext.android.getKoin
import kotlin.reflect.KClass

/**
 * A screen whose view model, of [viewModelClass], comes from Koin and is kept in the fragment's
 * view model store; the fragment's arguments reach it when the fragment is created.
 */
abstract class BaseViewModelFragment<VM : BaseViewModel> : Fragment() {

    abstract val viewModelClass: KClass<VM>

    val viewModel: VM by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = getKoin().get(modelClass.kotlin, null, null)
        })[viewModelClass.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onArgumentsReceived(arguments ?: Bundle())
    }
}
