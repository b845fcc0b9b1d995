/*
 * A Function1 that dispatches on kind over three unrelated actions, with target as the captured
 * object. A target or argument of the wrong type for its kind fails with ClassCastException.
 */
package bankid.activation;

import al0.v1_2;

import app.menu.NavigationCommand;

import app.payment.lambdas.PaymentSupportFunction;

import domain.resource.Resource;

import fi.velriria.mobile.payment.PaymentAgreementChecks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import yk0.i_2;
import yk0.j_2;

public final class ThunkFunction1 implements Function1 {
    public final int kind;
    public final Object target;

    public ThunkFunction1(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 wraps a navigation callback: it null-checks the command, forwards it, and
                // returns Unit whatever the callback returns.
                Function1 function1 = (Function1) this.target;
                NavigationCommand navigationCommand = (NavigationCommand) obj;
                Intrinsics.checkNotNullParameter(navigationCommand, "command");
                function1.invoke(navigationCommand);
                return Unit.INSTANCE;
            case 1:
                PaymentAgreementChecks paymentAgreementChecks = (PaymentAgreementChecks) this.target;
                // Kind 1 only null-checks the success value, then delegates to handleSuccess on
                // the target and returns its result.
                Resource.Success success = (Resource.Success) obj;
                Intrinsics.checkNotNullParameter(success, "it");
                return paymentAgreementChecks.handleSuccess();
            default:
                wk0.h_2 serializer = (wk0.h_2) this.target;
                yk0.a_2 builder = (yk0.a_2) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // The builder gets a "type" element and a "value" element. The value's nested
                // descriptor is named "kotlinx.serialization.Sealed<" + serializer.a.w() + ">" and
                // is built with PaymentSupportFunction(3, serializer).
                yk0.a_2.a(builder, "type", v1_2.b);
                yk0.e_2 descriptor = i_2.c("kotlinx.serialization.Sealed<" + serializer.a.w() + ">", j_2.a_2.a, new yk0.e_2[0], new PaymentSupportFunction(3, serializer));
                yk0.a_2.a(builder, "value", descriptor);
                // After a null check, the builder's b field is replaced with serializer.b.
                List list = serializer.b;
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                builder.b = list;
                return Unit.INSTANCE;
        }
    }
}
