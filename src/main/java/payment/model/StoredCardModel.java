/*
 * Represents a saved card as an immutable value. id and isRemovable are exposed through the
 * StoredPaymentModel getters, while imageId, lastFour, expiryMonth, expiryYear and environment
 * complete the record. Equality, hashing and toString cover all seven fields, so two instances
 * with the same values are interchangeable as map keys or set members. Kind 2 comes from the base
 * class.
 */
package payment.model;

import app.store.RemoteResourceConfig;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import launcher.splash.MiscUtilsKt;
import text.TextConcat;

public final class StoredCardModel extends StoredPaymentModel {
    public final String id;
    public final String imageId;
    public final boolean isRemovable;
    public final String lastFour;
    public final String expiryMonth;
    public final String expiryYear;
    public final RemoteResourceConfig environment;

    public StoredCardModel(String id, String imageId, boolean isRemovable, String lastFour, String expiryMonth, String expiryYear, RemoteResourceConfig environment) {
        // Only environment is null-checked. The string fields are not, but hashCode dereferences
        // id, so a null id makes hashing throw.
        Intrinsics.checkNotNullParameter(environment, "environment");
        this.id = id;
        this.imageId = imageId;
        this.isRemovable = isRemovable;
        this.lastFour = lastFour;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.environment = environment;
    }

    /**
     * This id is what the stored-model contract exposes, yet equals still needs every field to
     * match, not only id.
     */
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
        if (!(obj instanceof StoredCardModel)) {
            return false;
        }
        StoredCardModel other = (StoredCardModel) obj;
        // Fields are compared in declaration order, returning false at the first mismatch. Strings
        // use null-safe areEqual, and isRemovable is compared with imageId.
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageId, other.imageId) || this.isRemovable != other.isRemovable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastFour, other.lastFour)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiryMonth, other.expiryMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiryYear, other.expiryYear) || !Intrinsics.areEqual(this.environment, other.environment)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from id's hash times 31 and folds imageId, isRemovable, lastFour, expiryMonth and
        // expiryYear in that order through the combine helpers with multiplier 31. environment's
        // hash is added at the end.
        return this.environment.hashCode() + MiscUtilsKt.combineHash(MiscUtilsKt.combineHash(MiscUtilsKt.combineHash(HashCombiner.combineHash(MiscUtilsKt.combineHash(this.id.hashCode() * 31, 31, this.imageId), 31, this.isRemovable), 31, this.lastFour), 31, this.expiryMonth), 31, this.expiryYear);
    }

    public final String toString() {
        // Lists all seven fields by name in declaration order; expiry values appear exactly as
        // their stored strings.
        StringBuilder b = TextConcat.start("StoredCardModel(id=", this.id, ", imageId=", this.imageId, ", isRemovable=");
        b.append(this.isRemovable);
        b.append(", lastFour=");
        b.append(this.lastFour);
        b.append(", expiryMonth=");
        androidx.camera.extensions.internal.sessionprocessor.b_2.b(b, this.expiryMonth, ", expiryYear=", this.expiryYear, ", environment=");
        b.append(this.environment);
        b.append(")");
        return b.toString();
    }
}
