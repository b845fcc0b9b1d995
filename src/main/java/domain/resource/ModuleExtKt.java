/*
 * Two static helpers: one wraps a Flow together with a Function1 in a new OnSuccessFlow, the other
 * tests a Resource's subtype.
 */
package domain.resource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class ModuleExtKt {
    public static final OnSuccessFlow toDefinition(final Flow receiver, final Function1 getStandardWaitUseCaseDefinition2) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return new OnSuccessFlow(receiver, getStandardWaitUseCaseDefinition2);
    }

    public static final boolean isSingleton(final Resource<?> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // True only for Resource.Loading instances; a null receiver fails the check above instead
        // of returning false.
        return receiver instanceof Resource.Loading;
    }
}
