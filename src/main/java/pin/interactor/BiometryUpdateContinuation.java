package pin.interactor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * State for updateBiometryAvailability, which has two suspension points.
 */
@DebugMetadata(c = "fi.velriria.mobile.pin.v2.pin.interactor.VerifySecretFlowFactory", f = "VerifySecretFlowFactory.kt", l = {62,
        63}, m = "updateBiometryAvailability")
public final class BiometryUpdateContinuation extends ContinuationImpl {
    // Flow kept across the suspension points of the resumed call.
    public VerifySecretFlow savedFlow;
    public Object result;
    // Records which suspension point to resume at. The sign bit is set on resume.
    public int label;
    public final VerifySecretFlow owner;

    public BiometryUpdateContinuation(VerifySecretFlow factory, ContinuationImpl continuation) {
        super(continuation);
        this.owner = factory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        // Re-enters awaitResult with this same object, so it continues from label instead of
        // starting over.
        return this.owner.awaitResult(this);
    }
}
