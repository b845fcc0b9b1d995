/*
 * Contract for objects that turn a Context into a display text.
 */
package benefit.info;

import android.content.Context;

import androidx.compose.ui.text.AnnotatedString;

public interface BenefitInfoProvider {
    AnnotatedString build(Context context);
}
