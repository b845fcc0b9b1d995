/*
 * Shows the global search screen as Compose content inside a secure fragment, and reads its
 * accessibility announcements aloud. The Koin-provided SearchViewModel drives the screen and is
 * also handed to the base class. Events from its delegate flow are passed to the announcer while
 * the fragment is at least started.
 */
package fi.velriria.mobile.globalsearch

import app.a11y.A11yAnnouncementsDelegateImpl as Announcer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import app.globalsearch.SearchViewModel
import app.globalsearch.searchScreen
import common.base.BaseSecureFragment
import common.base.BaseViewModel
import common.lifecycle.launchOnLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel

class GlobalSearchFragment : BaseSecureFragment<BaseViewModel>() {

    private val viewModel: SearchViewModel by viewModel()
    /**
     * Lazy because requireContext() throws until the fragment is attached, so the announcer is
     * only built on first use inside the collector.
     */
    private val announcer = lazy { Announcer(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            setContent {
                searchScreen(viewModel)
            }
        }
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs only while the lifecycle is at least STARTED, so announcements made
        // while stopped are not collected then.
        launchOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.eventDelegate.eventFlow.collect(announcer.value::announce)
        }
    }
}
