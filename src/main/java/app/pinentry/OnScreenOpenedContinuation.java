/*
 * Carries the suspended state of PinEntryViewModel.onScreenOpened between suspensions: the resume
 * result, the label, and a slot for the view model.
 */
package app.pinentry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "fi.velriria.mobile.pin.v2.pin.view.PinEntryViewModel", f = "PinEntryViewModel.kt", l = {119}, m = "onScreenOpened")
public final class OnScreenOpenedContinuation extends ContinuationImpl {
    // Progress marker of the suspended call; its top bit is set on each resume.
    public int label;
    public Object result;
    public final PinEntryViewModel viewModelHolder;
    public PinEntryViewModel viewModel;

    public OnScreenOpenedContinuation(PinEntryViewModel pinEntryViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModelHolder = pinEntryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit with Integer.MIN_VALUE while keeping the lower bits. It then re-enters
        // onScreenOpened with this continuation, so the value stored in result is available there.
        this.label |= Integer.MIN_VALUE;
        return this.viewModelHolder.onScreenOpened(this);
    }
}
