package app.webview

/** The captcha's solution (CaptchaSource.getState): loading the page, solved, or failed. */
sealed interface SolutionState {
    object Loading : SolutionState

    data class Loaded(@JvmField val solution: String) : SolutionState

    object Failed : SolutionState
}
