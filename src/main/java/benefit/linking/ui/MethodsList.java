/*
 * Lays out the loaded linking screen as a full-size column with a background and screen padding.
 * The column holds a back button, the caller's content lambda, a weighted spacer and, when there
 * are several methods, the method picker at the bottom. Change flags for the list and both
 * callbacks decide whether the column can be skipped, and MethodsListContentLambda is registered
 * to replay the call on restart.
 */
package benefit.linking.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.compose.BackButton;

import benefit.linking.methods.LinkingMethodPicker;

import compose.node.CompositeKeyHashUpdater;

import domain.benefit.LinkingMethod;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import theme.AppColors;
import theme.Dimensions;

public final class MethodsList {
	public static final void show(List<? extends LinkingMethod> methods, Function1<? super LinkingMethod, Unit> onMethodClicked, Function0<Unit> onBack, ComposableLambda content, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(methods, "methods");
		var Composer = composer.startRestartGroup(1131125318);

		// changedInstance compares by reference, so a new list object counts as changed even with
		// equal elements. Example: with changed 3072 and all three unchanged, dirty & 1171 is 1024
		// + 128 + 16 + 2 = 1170, so the body may be skipped.
		int dirty = changed | (Composer.changedInstance(methods) ? 4 : 2) | (Composer.changedInstance(onMethodClicked) ? 32 : 16) | (Composer.changedInstance(onBack) ? 256 : 128);

		if ((dirty & 1171) == 1170 && Composer.getSkipping()) {
			Composer.skipToGroupEnd();
		} else {
			var fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
			var modifier2 = PaddingKt.padding(BackgroundKt.background(fillMaxSize, AppColors.background, RectangleShapeKt.RectangleShape), Dimensions.screenPadding);
			var measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, Composer, 0);
			var compositeKeyHash = Composer.getCompoundKeyHash();
			var localMap = Composer.getCurrentCompositionLocalMap();
			var modifier3 = ComposedModifierKt.materializeModifier(modifier2, Composer);
			ComposeUiNode.Companion.getClass();
			var constructor = ComposeUiNode.Companion.Constructor;
			// Starts the column's layout node, creating it on first composition and reusing it
			// otherwise; end(true) below closes it.
			Composer.startReusableNode();

			if (Composer.inserting) {
				Composer.createNode(constructor);
			} else {
				Composer.useNode();
			}

			Updater.set(measurePolicy, Composer, ComposeUiNode.Companion.SetMeasurePolicy);
			Updater.set(localMap, Composer, ComposeUiNode.Companion.SetResolvedCompositionLocals);
			var setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;

			// The key hash is written only on insertion or when it differs from the remembered
			// one.
			if (Composer.inserting || !Intrinsics.areEqual(Composer.rememberedValue(), compositeKeyHash)) {
				CompositeKeyHashUpdater.update(compositeKeyHash, Composer, compositeKeyHash, setCompositeKeyHash);
			}

			Updater.set(modifier3, Composer, ComposeUiNode.Companion.SetModifier);

			// Shifting by 3 moves the onBack bits from positions 7-9 to 10-12, the slot of
			// BackButtonContent's fourth argument.
			BackButton.BackButtonContent(null, R.drawable.ic_back, Dimensions.iconSize, onBack, Composer, (dirty << 3) & 7168, 1);
			content.invoke(Composer, 6);

			if (!(1.0F > 0.0)) {
				InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
			}
			// Weight 1 with fill makes the spacer take all leftover height, which pushes the
			// picker to the bottom.
			SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), Composer);

			Composer.startReplaceGroup(-1257838041);

			// The picker is only offered when there is more than one method to choose from.
			if (methods.size() > 1) {
				// The picker gets a list built by toList, and dirty & 112 passes the
				// onMethodClicked bits in the picker's second-argument slot.
				LinkingMethodPicker.show(CollectionsKt.toList((Iterable) methods), onMethodClicked, Composer, dirty & 112);
			}

			Composer.end(false);
			Composer.end(true);
		}

		var scopeUpdateScope = Composer.endRestartGroup();

		if (scopeUpdateScope != null) {
			var function2 = new MethodsListContentLambda(methods, onMethodClicked, onBack, content, changed);
			scopeUpdateScope.block = function2;
		}
	}
}
