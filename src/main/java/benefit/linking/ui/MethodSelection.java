/*
 * Picks the activation screen to show for the selected linking method, and also holds two helpers
 * that convert between an Android 3x3 Matrix and a 4x4 column-major float array. show dispatches
 * on the method's ordinal and registers MethodSelectionLambda as its restart block. The matrix
 * helpers use a caller-supplied array of at least 16 floats as scratch space.
 */
package benefit.linking.ui;

import android.graphics.Matrix;

import androidx.compose.runtime.Composer;

import app.activation.ActivationScreenKt;

import app.payment6.ScreenSource;

import app.menu.NavigationCommand;

import domain.benefit.LinkingMethod;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MethodSelection {
	public static final void show(LinkingMethod method, ScreenSource sourceScreen, Function1<? super NavigationCommand, Unit> onCompleted, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
		Intrinsics.checkNotNullParameter(onCompleted, "onCompleted");
		var h = composer.startRestartGroup(1418757947);
		// Each argument gets two bits, 2, 16 or 128 when unchanged and 4, 32 or 256 when changed,
		// merged with the caller's flags; mask 147 gives 146 only when all three are unchanged and
		// bit 0 is clear, and only then may the composer skip.
		int dirty = (h.changed(method) ? 4 : 2) | changed | (h.changed(sourceScreen) ? 32 : 16) | (h.changedInstance(onCompleted) ? 256 : 128);
		if ((dirty & 147) != 146 || !h.getSkipping()) {
			int ordinal = method.ordinal();
			// Ordinal 0 goes to the bank ID screen, 1 and 2 go to the shared activation screen,
			// and any other value throws NoWhenBranchMatchedException.
			if (ordinal != 0) {
				if (ordinal != 1 && ordinal != 2) {
					h.startReplaceGroup(-1629631256);
					h.end(false);
					throw new NoWhenBranchMatchedException();
				}
				h.startReplaceGroup(-1629629021);
				// 1022 keeps bits 1 to 9 and drops the force bit, since ActivationScreen takes the
				// same three arguments in the same order.
				ActivationScreenKt.ActivationScreen(method, sourceScreen, onCompleted, h, dirty & 1022);
				h.end(false);
			} else {
				h.startReplaceGroup(-1629623574);
				// Shifting by 3 moves the sourceScreen and onCompleted bits down to the first two
				// argument slots, and 126 keeps bits 1 to 6.
				bankid.activation.ActivationScreenKt.BankIdActivationScreen(sourceScreen, onCompleted, h, (dirty >> 3) & 126);
				h.end(false);
			}
		} else {
			h.skipToGroupEnd();
		}

		var endRestartGroup = h.endRestartGroup();

		if (endRestartGroup != null) {
			var scopeUpdateScope = new MethodSelectionLambda(method, sourceScreen, onCompleted, changed);
			endRestartGroup.block = scopeUpdateScope;
		}
	}

	// Loads a 4x4 column-major matrix into the 3x3 Matrix, using temp as scratch space and restoring it afterwards.
	public static final void setColumnMajor(Matrix matrix, float[] temp) {
		var matrixSymbol = temp[0];
		var matrixSymbol_2 = temp[1];
		var matrixSymbol_3 = temp[2];
		var matrixSymbol_4 = temp[3];
		var matrixSymbol_5 = temp[4];
		var matrixSymbol_6 = temp[5];
		var matrixSymbol_7 = temp[6];
		var matrixSymbol_8 = temp[7];
		var matrixSymbol_9 = temp[8];
		var matrixSymbol_10 = temp[12];
		var matrixSymbol_11 = temp[13];
		var matrixSymbol_12 = temp[15];

		temp[0] = matrixSymbol;
		temp[1] = matrixSymbol_5;
		temp[2] = matrixSymbol_10;
		temp[3] = matrixSymbol_2;
		temp[4] = matrixSymbol_6;
		temp[5] = matrixSymbol_11;
		temp[6] = matrixSymbol_4;
		temp[7] = matrixSymbol_8;
		temp[8] = matrixSymbol_12;

		// Example: a translation stored at column-major indices 12 and 13 lands at 3x3 positions 2
		// and 5, MTRANS_X and MTRANS_Y.
		matrix.setValues(temp);

		temp[0] = matrixSymbol;
		temp[1] = matrixSymbol_2;
		temp[2] = matrixSymbol_3;
		temp[3] = matrixSymbol_4;
		temp[4] = matrixSymbol_5;
		temp[5] = matrixSymbol_6;
		temp[6] = matrixSymbol_7;
		temp[7] = matrixSymbol_8;
		temp[8] = matrixSymbol_9;
	}

	// Writes the 3x3 Matrix into temp as a 4x4 column-major matrix.
	public static final void toColumnMajor4x4(Matrix matrix, float[] temp) {
		matrix.getValues(temp);

		var matrixSymbol = temp[0];
		var matrixSymbol_2_ = temp[1];
		var matrixSymbol_3_ = temp[2];
		var matrixSymbol_4 = temp[3];
		var matrixSymbol_5 = temp[4];
		var matrixSymbol_6 = temp[5];
		var matrixSymbol_7 = temp[6];
		var matrixSymbol_8 = temp[7];
		var matrixSymbol_9 = temp[8];

		// With getValues order [a b c; d e f; g h i], the columns become (a, d, 0, g), (b, e, 0,
		// h), (0, 0, 1, 0) and (c, f, 0, i).
		temp[0] = matrixSymbol;

		temp[1] = matrixSymbol_4;

		temp[2] = 0.0f;

		temp[3] = matrixSymbol_7;

		temp[4] = matrixSymbol_2_;
		temp[5] = matrixSymbol_5;
		temp[6] = 0.0f;
		temp[7] = matrixSymbol_8;
		temp[8] = 0.0f;
		temp[9] = 0.0f;
		temp[10] = 1.0f;
		temp[11] = 0.0f;
		temp[12] = matrixSymbol_3_;
		temp[13] = matrixSymbol_6;
		temp[14] = 0.0f;
		temp[15] = matrixSymbol_9;
	}
}
