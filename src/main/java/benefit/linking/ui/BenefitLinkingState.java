/*
 * Immutable UI states of the linking screen with value-based equality, which lets the view model's
 * MutableStateFlow ignore an update equal to the current value. Loaded carries the method list,
 * whose first element the screen shows as selected, and the screen source. Loading is a shared
 * singleton, and Error wraps an ErrorInfo.
 */
package benefit.linking.ui;

import app.payment6.ScreenSource;

import errors.ErrorInfo;

import domain.benefit.LinkingMethod;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BenefitLinkingState {
	public static final class Loaded extends BenefitLinkingState {
		public final List<LinkingMethod> availableMethods;
		public final ScreenSource sourceScreen;

		/**
		 * Rejects null arguments; the caller's list reference is stored as is, so it must not be
		 * changed afterwards.
		 */
		public Loaded(List<? extends LinkingMethod> availableMethods, ScreenSource sourceScreen) {
			Intrinsics.checkNotNullParameter(availableMethods, "availableMethods");
			Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");

			this.availableMethods = (List<LinkingMethod>) availableMethods;
			this.sourceScreen = sourceScreen;
		}

		@Override
		public final boolean equals(Object p1) {
			// Lists are compared element by element in order, so [A, B] and [B, A] differ;
			// sourceScreen is compared by reference.
			if ((p1 instanceof BenefitLinkingState.Loaded) &&
				Intrinsics.areEqual(this.availableMethods, ((BenefitLinkingState.Loaded) p1).availableMethods) &&
				this.sourceScreen == ((BenefitLinkingState.Loaded) p1).sourceScreen
			) {
				return true;
			}

			return false;
		}

		@Override
		public final int hashCode() {
			return this.sourceScreen.hashCode() + (this.availableMethods.hashCode() * 31);
		}

		@Override
		public final String toString() {
			return "Loaded(availableMethods=" + this.availableMethods + ", sourceScreen=" + this.sourceScreen + ")";
		}
	}

	public static final class Loading extends BenefitLinkingState {
		/**
		 * Shared instance; equals accepts any Loading, so a second instance would still compare
		 * equal.
		 */
		public static final BenefitLinkingState.Loading instance = new BenefitLinkingState.Loading();

		@Override
		public final boolean equals(Object p1) {
			return p1 instanceof BenefitLinkingState.Loading;
		}

		@Override
		public final int hashCode() {
			return 1636894183;
		}

		@Override
		public final String toString() {
			return "Loading";
		}
	}

	public static final class Error extends BenefitLinkingState {
		public final ErrorInfo error;

		public Error(ErrorInfo error) {
			this.error = error;
		}

		@Override
		public final boolean equals(Object p1) {
			if (this == p1) {
				return true;
			}

			if ((p1 instanceof BenefitLinkingState.Error) && Intrinsics.areEqual(this.error, ((BenefitLinkingState.Error) p1).error)) {
				return true;
			}

			return false;
		}

		@Override
		public final int hashCode() {
			return this.error.hashCode();
		}

		@Override
		public final String toString() {
			return "Error(error=" + this.error + ")";
		}
	}
}
