/*
 * Reads the view model's state on each pass and shows either the rating screen or the thank-you
 * screen. For Feedback it keeps three function references bound to the view model, for rating
 * picks, text edits and sending, and passes them with the state's fields to RatingFeedbackScreen.
 * ThankYou goes to RatingThankYouScreen.ThankYouContent, and any other state throws. A
 * VeldaTixContentWrapper is then registered so the screen can run again.
 */
package app.rating.feedback;

import ah0.i0_2;

import java.util.List;

import l2.k_2$a_2$a;
import l2.p2_2;

import veldatix.VeldaTixUiState;
import app.veldatix.VeldaTixViewModel;
import veldatix.UserRating;

public final class VeldaTixScreenKt {
    public static final void VeldaTixScreen(VeldaTixViewModel viewModel, l2.k_2 composer, int changed) {
        ph0.k_2.h(viewModel, "viewModel");
        l2.n_2 restartComposer = composer.h(-229538518);
        // Bit 1 or 2 from restartComposer.z(viewModel) is added only when bits 1 and 2 of changed
        // are both clear. The body is skipped when the low two bits equal 2 and
        // restartComposer.i() is true. Example: changed 0 with a false check gives 2 and may skip;
        // a true check gives 4 (low bits 0), and changed 1 gives 3 or 1, so all of these redraw.
        if ((((changed & 6) == 0 ? (restartComposer.z(viewModel) ? 4 : 2) | changed : changed) & 3) == 2
                && restartComposer.i()) {
            restartComposer.F();
        } else {
            VeldaTixUiState uiState = viewModel.getUiState();
            // Runs on every pass that is not skipped; the content lambda below uses the uiState
            // read just above.
            rn0.a_2.a.a("uiState = " + uiState);
            ac.f_2.b(null, t2.f_2.b(507900916, new oh0.p_2() {
                @Override
                public final Object y(Object composerArg, Object changedArg) {
                    l2.k_2 content = (l2.k_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && content.i()) {
                        content.F();
                    } else {
                        VeldaTixUiState state = uiState;
                        if (state instanceof VeldaTixUiState.Feedback) {
                            content.M(106001856);
                            VeldaTixUiState.Feedback feedback = (VeldaTixUiState.Feedback) state;
                            int titleRes = feedback.titleRes;
                            boolean allowFeedback = feedback.allowFeedback;
                            String userFeedbackMessage = feedback.userFeedbackMessage;
                            List<UserRating> userRatings = feedback.userRatings;
                            content.M(106010077);
                            VeldaTixViewModel model = viewModel;
                            // Each of the three references is rebuilt and stored with content.r
                            // only when content.z(model) is true or the slot holds the sentinel.
                            // The same view model therefore keeps the same reference objects for
                            // RatingFeedbackScreen's own argument checks.
                            boolean selectChanged = content.z(model);
                            Object rememberedSelect = content.x();
                            k_2$a_2$a empty = l2.k_2.a_2.a;
                            if (selectChanged || rememberedSelect == empty) {
                                SelectUserRatingReference selectReference = new SelectUserRatingReference(1, model,
                                        VeldaTixViewModel.class, "onSelectUserRating",
                                        "onSelectUserRating(Lcom/example/mobile/veldatix/UserRating;)V", 0);
                                content.r(selectReference);
                                rememberedSelect = selectReference;
                            }
                            wh0.g_2 selectFunction = (wh0.g_2) rememberedSelect;
                            content.G();
                            oh0.l_2 onSelect = (oh0.l_2) selectFunction;
                            content.M(106012711);
                            boolean messageChanged = content.z(model);
                            Object rememberedMessage = content.x();
                            if (messageChanged || rememberedMessage == empty) {
                                rememberedMessage = new UserFeedbackMessageReference(1, model, VeldaTixViewModel.class,
                                        "onUserFeedbackMessageChanged", "onUserFeedbackMessageChanged(Ljava/lang/String;)V", 0);
                                content.r(rememberedMessage);
                            }
                            wh0.g_2 messageFunction = (wh0.g_2) rememberedMessage;
                            content.G();
                            oh0.l_2 onMessageChanged = (oh0.l_2) messageFunction;
                            content.M(106015135);
                            boolean sendChanged = content.z(model);
                            Object rememberedSend = content.x();
                            if (sendChanged || rememberedSend == empty) {
                                SendFeedbackReference sendReference = new SendFeedbackReference(0, model,
                                        VeldaTixViewModel.class, "onSendFeedbackTapped", "onSendFeedbackTapped()V", 0);
                                content.r(sendReference);
                                rememberedSend = sendReference;
                            }
                            wh0.g_2 sendFunction = (wh0.g_2) rememberedSend;
                            content.G();
                            // feedback.onDismissed is passed as is, and null there means no close
                            // icon. The 0 for changed leaves every argument check to
                            // RatingFeedbackScreen.
                            RatingFeedbackScreenKt.RatingFeedbackScreen(titleRes, allowFeedback, userFeedbackMessage,
                                    userRatings, onSelect, onMessageChanged, (oh0.a_2) sendFunction, feedback.onDismissed,
                                    content, 0);
                            content.G();
                        } else {
                            // Any state other than Feedback or ThankYou opens and closes an empty
                            // group, then throws ah0.o_2.
                            if (!(state instanceof VeldaTixUiState.ThankYou)) {
                                content.M(105999855);
                                content.G();
                                throw new ah0.o_2();
                            }
                            content.M(-1008327392);
                            VeldaTixUiState.ThankYou thankYou = (VeldaTixUiState.ThankYou) state;
                            boolean showFeedback = thankYou.showFeedback;
                            // ThankYouContent takes its arguments in the order 0, composer,
                            // onDone, showFeedback.
                            RatingThankYouScreen.ThankYouContent(0, content, thankYou.onDone, showFeedback);
                            content.G();
                        }
                    }
                    return i0_2.a;
                }
            }, restartComposer), restartComposer, 48);
        }
        // When X() returns a scope, its d field gets a VeldaTixContentWrapper, which calls
        // VeldaTixScreen again with the same view model and ch0.c.c(changed | 1).
        p2_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new VeldaTixContentWrapper(viewModel, changed);
        }
    }
}
