/*
 * Immutable NavDirections value that pairs a navigation action id with a Bundle of arguments and
 * compares by both fields. DirectionsBuilder.create fills a fresh Bundle from key/value pairs,
 * picking the typed put method that matches each value's runtime class, and wraps the result in a
 * Direction. NavCommandHandler later reads actionId and arguments to navigate.
 */
package app.menu;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class Direction implements NavDirections {
    public final int actionId;
    public final Bundle arguments;

    public Direction(int actionId, Bundle arguments) {
        this.actionId = actionId;
        this.arguments = arguments;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        return this.arguments;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Direction)) {
            return false;
        }
        Direction direction = (Direction) other;
        if (this.actionId != direction.actionId) {
            return false;
        }
        // Intrinsics.areEqual is null-safe and defers to Bundle's own equals, so two Directions
        // match only when the ids are equal and that equality holds for the Bundles.
        return Intrinsics.areEqual(this.arguments, direction.arguments);
    }

    @Override
    public final int hashCode() {
        // Example: actionId 2 with an arguments hash of 5 gives 5 + 2 * 31 = 67.
        return this.arguments.hashCode() + (Integer.hashCode(this.actionId) * 31);
    }

    @Override
    public final String toString() {
        return "Direction(actionId=" + this.actionId + ", arguments=" + this.arguments + ")";
    }

    public static final class DirectionsBuilder {
        /**
         * Each pair's first element must be a String key, or the cast fails with
         * ClassCastException. A later pair with the same key overwrites an earlier one, because a
         * Bundle keeps one value per key.
         */
        public static Direction create(int actionId, Pair<?, ?>... pairs) {
            Bundle bundle = new Bundle();
            for (Pair<?, ?> pair : pairs) {
                String key = (String) pair.getFirst();
                Object second = pair.getSecond();
                if (second instanceof String) {
                    bundle.putString(key, (String) second);
                } else if (second instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) second);
                } else if (second instanceof Short) {
                    bundle.putShort(key, ((Number) second).shortValue());
                } else if (second instanceof Integer) {
                    bundle.putInt(key, ((Number) second).intValue());
                } else if (second instanceof Long) {
                    bundle.putLong(key, ((Number) second).longValue());
                } else if (second instanceof Float) {
                    bundle.putFloat(key, ((Number) second).floatValue());
                } else if (second instanceof Double) {
                    bundle.putDouble(key, ((Number) second).doubleValue());
                } else if (second instanceof Parcelable) {
                    bundle.putParcelable(key, (Parcelable) second);
                } else if (second instanceof Serializable) {
                    bundle.putSerializable(key, (Serializable) second);
                } else {
                    throw new IllegalArgumentException(second.getClass().getSimpleName().concat(" is not supported"));
                }
            }
            return new Direction(actionId, bundle);
        }
    }
}
