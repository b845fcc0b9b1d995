/*
 * Shows one heading-styled paragraph built from the onboarding_data_and_privacy_description
 * string, with a list of names formatted into it as an enumeration. The context for string lookup
 * is read from the composition's LocalContext. The finished text is passed to c6_2.b with the
 * largeHeading style. A DispatchLambda of kind 0 is left on the restart scope, so recomposition
 * calls PrivacyText again with the same list.
 */
package legal.onboarding;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.datastore.preferences.protobuf.v0_2;

import app.collections.z_2;

import fi.eventbrokers.sporttipassimobile.R;

import g8.m;

import j2.c6_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.theme.Typography;

public final class PrivacyTextKt {

    public static final void PrivacyText(List<String> list, Composer composer, int changed) {

        ComposerImpl composerImpl = (ComposerImpl) composer.startRestartGroup(-260062062);

        // Only the list's slot is checked. Skipping needs exactly 2 in the low two bits and a
        // composer that is skipping.
        int changedFlag = (composerImpl.changedInstance(list) ? 4 : 2) | changed;
        if ((changedFlag & 3) != 2 || !composerImpl.getSkipping()) {

            // A null list draws nothing, but the restart callback is still registered below.
            if (list != null) {

                composerImpl.M(1745069671);

                ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                Context context = (Context) composerImpl.consume(localContext);
                Intrinsics.checkNotNullParameter(context, "<this>");

                // Joins the names as "a and b" or "a, b and c"
                final Object obj;
                // Lists of zero to two names go through z_2.R, with the common_and text wrapped in
                // spaces as the separator.
                if (list.size() < 3) {

                    obj = z_2.R((Iterable) list, v0_2.b(" ", context.getString(R.string.common_and), " "), null, null, null, 62);

                } else {
                    // With three names, lastIndex is 2. The names at indices 0 and 1 are joined by
                    // the comma string plus a space, and then the common_and text in spaces and
                    // the name at index 2 are appended.
                    int lastIndex = list.size() - 1;
                    String joinToString = z_2.R((Iterable) list.subList(0, lastIndex), m.a(context.getString(R.string.comma), " "), null, null, null, 62);
                    
                    String string3 = " " + context.getString(R.string.common_and) + " ";
                    
                    obj = joinToString + string3 + (String) list.get(lastIndex);
                }

                // The joined names fill the description's single format argument.
                String stringRes = context.getString(R.string.onboarding_data_and_privacy_description, obj);
                Intrinsics.checkNotNullExpressionValue(stringRes, "getString(...)");
                c6_2.b(stringRes, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.HeadingStyles.styles.largeHeading.textStyle, composerImpl, 0, 0, 65534);

                composerImpl.V(false);
            }

        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {

            endRestartGroup.d = new DispatchLambda(list, changed, 0);
        }
    }
}
