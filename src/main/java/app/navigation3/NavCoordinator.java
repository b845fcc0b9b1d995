/*
 * Base class for coordinators that navigate by editing a shared SnapshotStateList of SecurityRoute
 * entries. The backStack field must be set before peekPrevious or pushEntry runs; otherwise either
 * call throws IllegalStateException. pushEntry appends a route and can trim every entry below a
 * given key, while peekPrevious pops the top route but never removes the last one. Subclasses
 * supply onBackStackChanged, and createEntryProvider builds a provider over a fresh, empty
 * EntryRegistry.
 */
package app.navigation3;

import app.compose.SecurityCoordinatorEntryKey;

import app.navigation.EntryProvider;
import app.navigation.EntryRegistry;
import app.navigation.SecurityRoute;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public abstract class NavCoordinator {

    /**
     * Nothing in this class assigns this list, so it must be attached from outside. Because it is
     * snapshot state, Compose readers of it see each add and remove.
     */
    public SnapshotStateList<SecurityRoute> backStack;

    public abstract void onBackStackChanged();

    /**
     * Each call returns a new provider with its own new registry, so registrations are not shared
     * between calls.
     */
    public EntryProvider createEntryProvider() {

        EntryRegistry options = new EntryRegistry<>();
        return new EntryProvider(0, options);
    }

    /**
     * Removes and returns the top route only while more than one entry remains, so the root is
     * never popped. For example, [A, B] yields B and leaves [A], while [A] yields null and stays
     * unchanged.
     */
    public SecurityRoute peekPrevious() {
        SnapshotStateList<SecurityRoute> backStack = this.backStack;
        if (backStack == null) {
            throw new IllegalStateException("Coordinator is not currently attached to the navigation back stack!");
        }
        if (backStack == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backStack");
            throw null;
        }
        if (backStack.size() > 1) {
            backStack = this.backStack;
            if (backStack == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backStack");
                throw null;
            }
            return (SecurityRoute) kotlin.collections.CollectionsKt.removeLast(backStack);
        }
        return null;
    }

    public final void pushEntry(SecurityRoute entry, SecurityCoordinatorEntryKey exitAt) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        SnapshotStateList<SecurityRoute> backStack = this.backStack;
        if (backStack == null) {
            throw new IllegalStateException("Coordinator is not currently attached to the navigation back stack!");
        }
        if (backStack == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backStack");
            throw null;
        }
        // The entry is appended before exitAt is looked up, so the trim below always keeps the new
        // entry on top.
        backStack.add(entry);
        if (exitAt != null) {
            SnapshotStateList<SecurityRoute> backStack2 = this.backStack;
            if (backStack2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backStack");
                throw null;
            }
            int indexOfKey = backStack2.indexOf(exitAt);
            // If exitAt is absent, the stack keeps every earlier entry plus the new one.
            if (indexOfKey < 0) {
                return;
            }
            SnapshotStateList<SecurityRoute> backStack3 = this.backStack;
            if (backStack3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backStack");
                throw null;
            }
            // removeRange drops indices from 0 up to but not including indexOfKey, so exitAt
            // becomes the bottom entry. For example, [A, K, B] plus C with exitAt K gives [K, B,
            // C].
            backStack3.removeRange(0, indexOfKey);
        }
    }
}
