/*
 * Holds one payment method entry as an immutable value, with equality, hashing and toString built
 * from all six fields. getKind returns the fixed tag 3, distinct from 5 for PaymentMethodNote and
 * 2 for stored models. Only environment is required to be non-null.
 */
package payment.model;

import app.store.RemoteResourceConfig;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import launcher.splash.MiscUtilsKt;
import textformat.StringBuilders;

public final class PaymentMethodModel implements PaymentMethod2 {
    public final int index;
    public final String type;
    public final String name;
    public final String icon;
    public final boolean drawIconBorder;
    public final RemoteResourceConfig environment;

    public PaymentMethodModel(int index, String type, String name, String icon, boolean drawIconBorder, RemoteResourceConfig environment) {
        // Only environment is checked. type, name and icon may be null, and equals compares them
        // null-safely through areEqual.
        Intrinsics.checkNotNullParameter(environment, "environment");
        this.index = index;
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.drawIconBorder = drawIconBorder;
        this.environment = environment;
    }

    @Override // payment.model.PaymentMethod2
    public final int getKind() {
        return 3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethodModel)) {
            return false;
        }
        PaymentMethodModel other = (PaymentMethodModel) obj;
        // Fields are compared in declaration order and the first difference returns false, so all
        // six must match for equality.
        if (this.index != other.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, other.icon) || this.drawIconBorder != other.drawIconBorder || !Intrinsics.areEqual(this.environment, other.environment)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from index's hash times 31 and folds type, name, icon and drawIconBorder through
        // the combine helpers with multiplier 31. environment's hash is added last without another
        // multiply.
        return this.environment.hashCode() + HashCombiner.combineHash(MiscUtilsKt.combineHash(MiscUtilsKt.combineHash(MiscUtilsKt.combineHash(Integer.hashCode(this.index) * 31, 31, this.type), 31, this.name), 31, this.icon), 31, this.drawIconBorder);
    }

    public final String toString() {
        // Builds text naming every field with its value, from index through environment, closed by
        // a parenthesis.
        StringBuilder a = StringBuilders.fromInt(this.index, "PaymentMethodModel(index=", ", type=", this.type, ", name=");
        androidx.camera.extensions.internal.sessionprocessor.b_2.b(a, this.name, ", icon=", this.icon, ", drawIconBorder=");
        a.append(this.drawIconBorder);
        a.append(", environment=");
        a.append(this.environment);
        a.append(")");
        return a.toString();
    }
}
