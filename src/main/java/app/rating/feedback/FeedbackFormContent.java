/*
 * Builds the feedback form: a title, an input field showing userFeedbackMessage whose edits go to
 * onUserFeedbackMessageChanged, an info caption, and a send button whose action is an ActionLambda
 * built from sendFeedback. The flags in dirty decide two things: whether the layout is built or
 * F() is called instead, and whether the cached button action is rebuilt. After either branch, a
 * FeedbackFormLambda with the same arguments is attached to the scope if X() returns one.
 */
package app.rating.feedback;

import ah0.i0_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.actions.ActionLambda;
import app.theme.AppDimens;
import app.theme.AppTypography;
import app.theme.TextStyles;
import app.ui.compose.ButtonText;
import app.ui.compose.InputFieldKt;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;

import j4.x1_2;

import l2.h4_2;
import l2.p2_2;

public final class FeedbackFormContent {

    public static final void FeedbackForm(String userFeedbackMessage, oh0.l_2<? super String, i0_2> onUserFeedbackMessageChanged, oh0.a_2<i0_2> sendFeedback, l2.k_2 composer, int i) {
        l2.n_2 composerImpl = composer.h(1746698207);
        // Each parameter has one slot, 4, 32 or 256 when its check returns true and 2, 16 or 128
        // when it returns false, all ORed with i.
        int dirty = (composerImpl.L(userFeedbackMessage) ? 4 : 2) | i | (composerImpl.z(onUserFeedbackMessageChanged) ? 32 : 16)
                | (composerImpl.z(sendFeedback) ? 256 : 128);
        // 147 masks the 1, 2, 16 and 128 bits, and 146 means 2, 16 and 128 are set with 1 clear.
        // For example, all three checks false with i equal to 0 gives 2|16|128 = 146.
        if ((dirty & 147) == 146 && composerImpl.i()) {
            composerImpl.F();
        } else {
            float dimSpacingLarge = AppDimens.spacingLarge;
            float dimSpacingMedium = AppDimens.spacingMedium;
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier titleModifier = PaddingKt.g(companion, 0.0f, dimSpacingLarge, 0.0f, dimSpacingMedium, 5);
            String title = e4.f_2.a(R.string.user_rating_tell_us_more_title, composerImpl);
            h4_2 localTypography = TextStyles.localTypography;
            x1_2 titleStyle = ((AppTypography) composerImpl.m(localTypography)).sectionTitle;
            c6_2.b(title, titleModifier, 0L, 0L, 0L, null, new u4.h_2(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65020);
            // The message flag of 4 becomes 4<<3 = 32 under mask 112, and the callback flag of 32
            // becomes 32<<9 = 16384 under mask 57344. 3072 is always added.
            InputFieldKt.InputField(null, userFeedbackMessage, e4.f_2.a(R.string.user_rating_feedback_hint, composerImpl), onUserFeedbackMessageChanged, composerImpl, (dirty << 3 & 112) | 3072 | (dirty << 9 & 57344));
            Modifier infoModifier = PaddingKt.g(companion, 0.0f, AppDimens.spacingSmall, 0.0f, 0.0f, 13);
            String info = e4.f_2.a(R.string.user_rating_feedback_info, composerImpl);
            x1_2 infoStyle = ((AppTypography) composerImpl.m(localTypography)).caption;
            c6_2.b(info, infoModifier, 0L, 0L, 0L, null, new u4.h_2(3), 0L, 0, false, 0, 0, null, infoStyle, composerImpl, 0, 0, 65020);
            Modifier buttonModifier = PaddingKt.g(SizeKt.a, 0.0f, dimSpacingMedium, 0.0f, 0.0f, 13);
            String buttonText = e4.f_2.a(R.string.user_rating_send_button, composerImpl);
            composerImpl.M(524493213);
            boolean changed = (dirty & 896) == 256;
            Object rememberedValue = composerImpl.x();
            // changed is true only when sendFeedback's check gave 256; a false check gives 128. A
            // new ActionLambda goes to r() then, or when x() returns the l2.k_2.a_2.a marker;
            // otherwise the value from x() is reused.
            if (changed || rememberedValue == l2.k_2.a_2.a) {
                rememberedValue = new ActionLambda(1, sendFeedback);
                composerImpl.r(rememberedValue);
            }
            oh0.a_2 onSendClick = (oh0.a_2) rememberedValue;
            composerImpl.V(false);
            ButtonText.PrimaryButton(buttonModifier, buttonText, true, null, null, 0.0f, null, onSendClick, composerImpl, 384, 120);
        }
        // Re-run this composable with the same arguments when its scope is invalidated.
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new FeedbackFormLambda(userFeedbackMessage, onUserFeedbackMessageChanged, sendFeedback, i);
        }
    }
}
