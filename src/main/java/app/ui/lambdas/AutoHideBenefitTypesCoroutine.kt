/*
 * Hides the benefit types after a 300 ms pause, but only when they are currently shown.
 */
package app.ui.lambdas

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun autoHideBenefitTypesCoroutine(benefitTypesVisible: MutableState<Boolean>): Unit {
    if (benefitTypesVisible.value == true) {
        delay(300L);
        benefitTypesVisible.value = false;
    }
}
