/*
 * Semantics block for the onboarding sheet title: it marks the receiver node InvisibleToUser and
 * returns Unit. A null receiver fails the parameter check before anything is set.
 */
package app.onboarding;

import functions.Function1;

import intrinsics.Intrinsics;

import reflection.KProperty;

import semantics.SemanticsProperties;
import semantics.SemanticsPropertyKey;
import semantics.SemanticsPropertyKeysKt;
import semantics.SemanticsPropertyReceiver;

import stdlib.Unit;

public final class SemanticsPropertyLambda implements Function1 {
    @Override
    public final Object invoke(Object receiverObject) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) receiverObject;
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        KProperty[] properties = SemanticsPropertyKeysKt.properties;
        SemanticsPropertyKey invisibleToUser = SemanticsProperties.InvisibleToUser;
        Unit unit = Unit.INSTANCE;
        receiver.set(invisibleToUser, unit);
        return unit;
    }
}
