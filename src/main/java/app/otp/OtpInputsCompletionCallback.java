/*
 * Called with the arguments of each text change but ignores them and reads the fragment's
 * otpInputs afresh each time. When no input is empty, it joins their texts into one code,
 * announces a hint for accessibility and starts launchAction in the view model's viewModelScope,
 * so clearing the view model cancels that call. Every path that does not throw returns Unit.
 */
package app.otp;


import app.view.support.UiTextKt;

import fi.velriria.mobile.otp.v2.OneTimePasswordFragment;
import fi.velriria.mobile.otp.v2.view.OtpInputEditText;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import logging.AppLogger;

/**
 * Once every OTP input holds a character, announces the PIN hint and launches
 * the action with the joined code.
 */
public final class OtpInputsCompletionCallback implements Function4 {
    public final OneTimePasswordFragment fragment;
    public OtpInputsCompletionCallback(OneTimePasswordFragment fragment) {
        this.fragment = fragment;
    }

     @Override
     public Object invoke(Object charSequence, Object start, Object before, Object count) {
         boolean isEmpty = false;
         List<OtpInputEditText> layoutInputs = this.fragment.otpInputs;
         if (layoutInputs == null) {
             Intrinsics.throwUninitializedPropertyAccessException("otpInputs");
             throw null;
         }
         Iterable<OtpInputEditText> iterable = layoutInputs;
         // A list with no inputs skips the check, so the joined code is empty and the action is
         // still launched.
         if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
             isEmpty = true;
         }
         if (!isEmpty) {
             Iterator<OtpInputEditText> it = iterable.iterator();
             while (it.hasNext()) {
                 CharSequence text = it.next().getText();
                 // Any input with null or empty text ends the call here, so only a full code is
                 // ever sent.
                 if (text == null) {
                     return Unit.INSTANCE;
                 }
                 if (text.length() == 0) {
                     return Unit.INSTANCE;
                 }
             }
         }
         List<OtpInputEditText> inputs = this.fragment.otpInputs;
         if (inputs != null) {
             // The join uses no separator, prefix or postfix, and limit -1 means no limit; e.g.
             // inputs that TextOrFloatFunction(0) turns into "7", "3", "9" and "1" give "7391".
             String otp = CollectionsKt.joinToString(inputs, "", "", "", -1, "...", (Function1) new TextOrFloatFunction(0));
             this.fragment.getAnnouncer()
                     .announce(UiTextKt.resourceText(fi.eventbrokers.sporttipassimobile.R.string.a11y_pin_code_hint));
             OtpViewModel viewModel = this.fragment.provideViewModel();
             AppLogger.INSTANCE.log("launchAction()");
             BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> LaunchActionCoroutineKt.launchAction(viewModel, otp, continuation));
             return Unit.INSTANCE;
         }
         // Reached only if otpInputs became null between the check above and this read.
         Intrinsics.throwUninitializedPropertyAccessException("otpInputs");
         throw null;
     }
}
