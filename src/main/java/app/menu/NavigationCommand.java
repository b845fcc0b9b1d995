/*
 * Family of navigation requests consumed by NavCommandHandler. Each subclass carries only the data
 * its action needs: an action id with arguments, a graph id, a destination id, a URL text, a
 * result launcher or a result code. Subclasses with fields define equals, hashCode and toString
 * over those fields, so two commands built from equal data compare equal. BackCommand,
 * FinishActivityCommand and NoCommand have no fields, are used through a shared INSTANCE and fall
 * back to the base toString. Constructors that take a mask resolve default parameter values from
 * its bits.
 */
package app.menu;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.datastore.preferences.protobuf.v0_2;
import androidx.navigation.NavDirections;

import hashing.HashCodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import radix.RadixChecks;

import strings.IntFormat;

import text.format.TextSource;

public abstract class NavigationCommand {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    /**
     * Requests navigation along an action of the current destination. When restoreState is true,
     * NavCommandHandler drops every transition animation.
     */
    public static final class ToDirectionsCommand extends NavigationCommand {
        public final Direction directions;
        public final boolean restoreState;

        // Bit 8 of the mask selects the default value (false) for the flag.
        public ToDirectionsCommand(Direction directions, boolean restore, int mask) {
            // Example: mask 14 (binary 1110) has bit 8 set, so restoreState is false even when
            // restore is true, while mask 0 keeps restore.
            boolean restoreState = (mask & 8) != 0 ? false : restore;
            this.directions = directions;
            this.restoreState = restoreState;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToDirectionsCommand)) {
                return false;
            }
            ToDirectionsCommand toDirectionsCommand = (ToDirectionsCommand) other;
            if (Intrinsics.areEqual(this.directions, toDirectionsCommand.directions) && this.restoreState == toDirectionsCommand.restoreState) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.restoreState) + HashCodes.mix(this.directions.hashCode() * 961, 31, false);
        }

        @Override // app.menu.NavigationCommand
        public final String toString() {
            // Only the action id is printed, in base 16 without a prefix: 255 becomes ff and -1
            // stays -1. The arguments and restoreState are left out, though equals compares them.
            int actionId = this.directions.actionId;
            RadixChecks.checkRadix(16);
            String hexString = Integer.toString(actionId, 16);
            Intrinsics.checkNotNullExpressionValue(hexString, "toString(...)");
            return v0_2.b("To(", hexString, ")");
        }
    }

    /**
     * Requests a switch to another navigation graph through the hosting NavigationHost, optionally
     * with directions inside it. navDirections may be null, and equals and hashCode both handle
     * that case.
     */
    public static final class ToGraphCommand extends NavigationCommand {
        public final int graphId;
        public final NavDirections navDirections;

        public ToGraphCommand(int graphId, Direction direction) {
            this.graphId = graphId;
            this.navDirections = direction;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ToGraphCommand) {
                    ToGraphCommand launchGraph = (ToGraphCommand) other;
                    if (this.graphId == launchGraph.graphId && Intrinsics.areEqual(this.navDirections, launchGraph.navDirections)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: graphId 3 with null directions hashes to 3 * 31 + 0 = 93.
            int hashCode = Integer.hashCode(this.graphId) * 31;
            NavDirections navDirections = this.navDirections;
            return hashCode + (navDirections == null ? 0 : navDirections.hashCode());
        }

        @Override // app.menu.NavigationCommand
        public final String toString() {
            return "ToGraph(graphId=" + this.graphId + ", navDirections=" + this.navDirections + ")";
        }
    }

    /**
     * Pops one back-stack entry. equals is not overridden, so instances compare by identity, and
     * the shared INSTANCE is the one to use.
     */
    public static final class BackCommand extends NavigationCommand {
        public static final BackCommand INSTANCE = new BackCommand();
    }

    /**
     * Finishes the hosting activity without setting a result.
     */
    public static final class FinishActivityCommand extends NavigationCommand {
        public static final FinishActivityCommand INSTANCE = new FinishActivityCommand();
    }

    /**
     * Does nothing beyond being logged by NavCommandHandler.
     */
    public static final class NoCommand extends NavigationCommand {
        public static final NoCommand INSTANCE = new NoCommand();
    }

    public static final class ActivityForResultCommand extends NavigationCommand {
        /**
         * Always LOGIN, so NavCommandHandler stores the launcher as its login launcher.
         */
        public final String identifier = "LOGIN";
        public final ActivityResultLauncher<Intent> launcher;

        public ActivityForResultCommand(ActivityResultLauncher<Intent> activityResultLauncher) {
            // The launcher must be non-null; hashCode and equals rely on it.
            Intrinsics.checkNotNullParameter(activityResultLauncher, "launcher");
            this.launcher = activityResultLauncher;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActivityForResultCommand)) {
                return false;
            }
            ActivityForResultCommand activityForResultCommand = (ActivityForResultCommand) other;
            if (!Intrinsics.areEqual(this.identifier, activityForResultCommand.identifier) || !Intrinsics.areEqual(this.launcher, activityForResultCommand.launcher)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.launcher.hashCode() + (this.identifier.hashCode() * 31);
        }

        @Override // app.menu.NavigationCommand
        public final String toString() {
            return "ActivityForResult(identifier=" + this.identifier + ", launcher=" + this.launcher + ")";
        }
    }

    public static final class ActivityCommand extends NavigationCommand {
        public final String identifier;
        /**
         * May be null: hashCode maps null to 0, and equals treats two null configurators as equal.
         */
        public final Function1<Intent, Unit> intentConfigurator;

        @SuppressWarnings("unchecked")
        public ActivityCommand(String identifier, Function1<? super Intent, Unit> function1) {
            this.identifier = identifier;
            // The cast is sound because the function only receives Intents, and a consumer of any
            // supertype of Intent accepts an Intent.
            this.intentConfigurator = (Function1<Intent, Unit>) function1;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActivityCommand)) {
                return false;
            }
            ActivityCommand activityCommand = (ActivityCommand) other;
            if (!Intrinsics.areEqual(this.identifier, activityCommand.identifier) || !Intrinsics.areEqual(this.intentConfigurator, activityCommand.intentConfigurator)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hashCode = this.identifier.hashCode() * 31;
            Function1<Intent, Unit> function1 = this.intentConfigurator;
            return hashCode + (function1 == null ? 0 : function1.hashCode());
        }

        @Override // app.menu.NavigationCommand
        public final String toString() {
            return "Activity(identifier=" + this.identifier + ", intentConfigurator=" + this.intentConfigurator + ")";
        }
    }

    public static final class OpenWebPageCommand extends NavigationCommand {
        /**
         * The TextSource stays unresolved until NavCommandHandler resolves it against a Context.
         */
        public final TextSource url;

        public OpenWebPageCommand(TextSource textSource) {
            Intrinsics.checkNotNullParameter(textSource, "url");
            this.url = textSource;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenWebPageCommand)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, ((OpenWebPageCommand) other).url)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.url.hashCode();
        }

        @Override // app.menu.NavigationCommand
        public final String toString() {
            return "OpenWebPage(url=" + this.url + ")";
        }
    }

    public static final class OpenWebCustomTabCommand extends NavigationCommand {
        /**
         * Holds only a TextSource.FormatString, unlike OpenWebPageCommand, which takes any
         * TextSource.
         */
        public final TextSource.FormatString url;

        public OpenWebCustomTabCommand(TextSource.FormatString formatString) {
            this.url = formatString;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof OpenWebCustomTabCommand)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.url, ((OpenWebCustomTabCommand) other).url)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.url.hashCode();
        }

        @Override // app.menu.NavigationCommand
        public final String toString() {
            return "OpenWebCustomTab(url=" + this.url + ")";
        }
    }

    public static final class FinishActivityWithResultCommand extends NavigationCommand {
        public final Integer resultCode;

        /**
         * Mask 3 has bit 1 set, so this constructor leaves resultCode null, which
         * NavCommandHandler turns into -1.
         */
        public FinishActivityWithResultCommand() {
            this(3);
        }

        // Bit 1 of the mask selects the default result code (null) instead of 555.
        public FinishActivityWithResultCommand(int mask) {
            // Any mask with bit 1 clear yields 555.
            this.resultCode = (mask & 1) != 0 ? null : Integer.valueOf(555);
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof FinishActivityWithResultCommand)) {
                    return false;
                }
                FinishActivityWithResultCommand finish = (FinishActivityWithResultCommand) other;
                if (!Intrinsics.areEqual(this.resultCode, finish.resultCode)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Integer num = this.resultCode;
            // Example: resultCode 555 hashes to 555 * 31 = 17205 and null hashes to 0; the
            // trailing + 0 adds nothing.
            return ((num == null ? 0 : num.hashCode()) * 31) + 0;
        }

        @Override // app.menu.NavigationCommand
        public final String toString() {
            return "FinishActivityWithResult(resultCode=" + this.resultCode + ", intent=" + ((Object) null) + ")";
        }
    }

    public static final class BackToCommand extends NavigationCommand {
        /**
         * Pops back to an existing destination and keeps it on the stack. Equality compares the
         * destination id, and the hash is the id itself.
         */
        public final int destinationId;

        public BackToCommand(int destinationId) {
            this.destinationId = destinationId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BackToCommand)) {
                return false;
            }
            if (this.destinationId != ((BackToCommand) other).destinationId) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.destinationId);
        }

        @Override // app.menu.NavigationCommand
        public final String toString() {
            return IntFormat.wrap(this.destinationId, "BackTo(destinationId=", ")");
        }
    }

    /**
     * NavCommandHandler pops the current entry and then asks the NavigationHost to open
     * destinationId as a graph. Equality and hash work on the id, as in BackToCommand.
     */
    public static final class BackToGraphCommand extends NavigationCommand {
        public final int destinationId;

        public BackToGraphCommand(int destinationId) {
            this.destinationId = destinationId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BackToGraphCommand)) {
                return false;
            }
            if (this.destinationId != ((BackToGraphCommand) other).destinationId) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.destinationId);
        }

        @Override // app.menu.NavigationCommand
        public final String toString() {
            return IntFormat.wrap(this.destinationId, "BackToGraph(destinationId=", ")");
        }
    }
}
