/*
 * Represents another kind of saved payment method as an immutable value. It is shaped like
 * StoredCardModel but has no expiry fields, only id, imageId, isRemovable, lastFour and
 * environment. It reports kind 2 through StoredPaymentModel and provides value equality, hashing
 * and a field-by-field string.
 */
package payment.model;

import app.store.RemoteResourceConfig;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import launcher.splash.MiscUtilsKt;
import text.TextConcat;

public final class StoredDorreRioModel extends StoredPaymentModel {
    public final String id;
    public final String imageId;
    public final boolean isRemovable;
    public final String lastFour;
    public final RemoteResourceConfig environment;

    public StoredDorreRioModel(String id, String imageId, boolean isRemovable, String lastFour, RemoteResourceConfig environment) {
        // Only environment is null-checked; a null id is accepted here but makes hashCode throw.
        Intrinsics.checkNotNullParameter(environment, "environment");
        this.id = id;
        this.imageId = imageId;
        this.isRemovable = isRemovable;
        this.lastFour = lastFour;
        this.environment = environment;
    }

    @Override // payment.model.StoredPaymentModel
    public final String getId() {
        return this.id;
    }

    @Override // payment.model.StoredPaymentModel
    public final boolean isRemovable() {
        return this.isRemovable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredDorreRioModel)) {
            return false;
        }
        StoredDorreRioModel other = (StoredDorreRioModel) obj;
        // Compares id, then imageId with isRemovable, then lastFour with environment, stopping at
        // the first difference.
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageId, other.imageId) || this.isRemovable != other.isRemovable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastFour, other.lastFour) || !Intrinsics.areEqual(this.environment, other.environment)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from id's hash times 31, folds imageId, isRemovable and lastFour through the
        // helpers with multiplier 31, then adds environment's hash.
        return this.environment.hashCode() + MiscUtilsKt.combineHash(HashCombiner.combineHash(MiscUtilsKt.combineHash(this.id.hashCode() * 31, 31, this.imageId), 31, this.isRemovable), 31, this.lastFour);
    }

    public final String toString() {
        StringBuilder b = TextConcat.start("StoredDorreRioModel(id=", this.id, ", imageId=", this.imageId, ", isRemovable=");
        b.append(this.isRemovable);
        b.append(", lastFour=");
        b.append(this.lastFour);
        b.append(", environment=");
        b.append(this.environment);
        b.append(")");
        return b.toString();
    }
}
