/*
 * Resumption state for a use case's invoke: on resume the result lands in useCaseInput, the sign
 * bit of stateFlags is set, and control re-enters the held UseCase's execute with a null first
 * argument and this continuation.
 */
package domain.resource;

import gh0.c;

@gh0.e_2(c = "fi.velriria.mobile.domain.ResourceCoroutineUseCase", f = "ResourceCoroutineUseCase.kt", l = {18}, m = "invoke")
public final class ResourceUseCaseInvokeContinuation extends c {
    public Object useCaseInput;
    public int stateFlags;
    public final UseCase<Object, Object> useCase;

    @Override
    public final Object m(Object result) {
        this.useCaseInput = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.useCase.execute(null, this);
    }

    public ResourceUseCaseInvokeContinuation(UseCase<Object, Object> useCase, c baseContinuation) {
        super(baseContinuation);
        this.useCase = useCase;
    }
}
