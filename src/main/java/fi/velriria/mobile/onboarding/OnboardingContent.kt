@file:JvmName("OnboardingContentKt")

package fi.velriria.mobile.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import onboarding2.SecurityRoute

/**
 * The onboarding's frame: the whole window when edge to edge (the screens keep clear of the system
 * bars themselves), else inside the system bars.
 */
@Composable
fun LayoutState(edgeToEdge: Boolean, content: @Composable () -> Unit) {
    Box(modifier = if (edgeToEdge) Modifier.fillMaxSize() else Modifier.fillMaxSize().systemBarsPadding()) {
        content()
    }
}

/** The login flow's current screen, once the view model has left its empty start. */
@Composable
fun OnboardingFragment.OnboardingContent() {
    val viewModel = provideViewModel()
    val route by viewModel.uiState.collectAsState()
    if (route is SecurityRoute.SecurityEntryPoint) {
        val screen by viewModel.navigator.currentScreen.collectAsState()
        screen.Content(currentComposer)
    }
}
