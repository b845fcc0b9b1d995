/*
 * Builds a Material3 alert dialog from a PinUiModel and also holds three unrelated helpers. The
 * first wraps a database handle, table names and a callable into one object. The second runs a
 * callable either directly or on a transaction coroutine context. The third collects a module
 * graph into a set. showConfirmDialog turns the model's title, optional text, primary label and
 * optional secondary label into composable slots. It then registers a ConfirmDialogLambda so that
 * recomposition can call it again with the same arguments.
 */
package app.pinentry;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.backbutton.PinUiModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.collections.ArrayDeque;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConfirmDialogKt {
    /**
     * Requires non-null callbacks. onConfirm is attached only to the primary button, while
     * onDismiss serves as both the dismiss request and the secondary button action.
     */
    public static final void showConfirmDialog(PinUiModel uiModel, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        ComposerImpl composerImpl = composer.startRestartGroup(1852494179);
        // Adds one pair of change bits per argument to the caller's flags: 4 or 2 for uiModel, 32
        // or 16 for onConfirm, and 256 or 128 for onDismiss. With changed 0 and nothing changed, i
        // is 2|16|128 = 146.
        int i = changed | (composerImpl.changed(uiModel) ? 4 : 2) | (composerImpl.changedInstance(onConfirm) ? 32 : 16) | (composerImpl.changedInstance(onDismiss) ? 256 : 128);
        // Masking with 147 keeps those bits plus bit 1. The body is skipped only when the result
        // is exactly 146 and the composer is skipping. For example, with changed 0 and uiModel
        // changed, i is 4|16|128 = 148, and 148 & 147 = 144, so the dialog is rebuilt.
        if ((i & 147) != 146 || !composerImpl.getSkipping()) {
            int c = uiModel.getTitle();
            composerImpl.startReplaceableGroup(-53316270);
            ComposableLambda titleContent = ComposableLambdaKt.composableLambda(838280213, new DialogTitleContent(c), composerImpl);
            composerImpl.V(false);
            Number c2 = uiModel.getText();
            composerImpl.startReplaceableGroup(1140500191);
            ComposableLambda textContent;
            // A null text resource leaves the text slot null, so the dialog gets no body text.
            if (c2 == null) {
                textContent = null;
            } else {
                int c3 = c2.intValue();
                composerImpl.startReplaceableGroup(-851364031);
                textContent = ComposableLambdaKt.composableLambda(-684055522, new DialogTextContent(c3), composerImpl);
                composerImpl.V(false);
            }
            composerImpl.V(false);
            int confirmTextRes = uiModel.getPrimaryTextRes();
            composerImpl.startReplaceableGroup(-711449776);
            // The primary button is always created and runs onConfirm.
            ComposableLambda confirmButton = ComposableLambdaKt.composableLambda(1554754733, new ButtonRowContent(confirmTextRes, onConfirm), composerImpl);
            composerImpl.endReplaceableGroup();
            ComposableLambda dismissContent = null;
            Number c4 = uiModel.getSecondaryTextRes();
            composerImpl.startReplaceableGroup(1140505566);
            // Without a secondary label there is no second button, but onDismiss still handles the
            // dialog's dismiss request below.
            if (c4 != null) {
                int sResId = c4.intValue();
                composerImpl.startReplaceableGroup(-711449776);
                dismissContent = ComposableLambdaKt.composableLambda(1554754733, new ButtonRowContent(sResId, onDismiss), composerImpl);
                composerImpl.endReplaceableGroup();
            }
            composerImpl.V(false);
            // The shift (i >> 6) & 0xe moves onDismiss's change bits down to the first parameter's
            // position. For example, 256 >> 6 = 4, and 128 >> 6 = 2.
            AlertDialogKt.AlertDialog(onDismiss, confirmButton, null, dismissContent, titleContent, textContent, null, 0L, 0L, new b5.h0_2(5), composerImpl, (i >> 6) & 0xe | 0x30000000, 452);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope is returned, its block is set so that recomposition runs
        // showConfirmDialog again with the same model and callbacks.
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ConfirmDialogLambda(uiModel, onConfirm, onDismiss, changed);
        }
    }

    /**
     * Packs the transaction flag, db, table names and callable into an sa.b_2 block, with null as
     * the last argument, and returns the mk0.y0_2 built around that block.
     */
    public static final mk0.y0_2 createFlow(sa.l_2 db, boolean inTransaction, String[] tableNames, Callable callable) {
        sa.b_2 block = new sa.b_2(inTransaction, db, tableNames, callable, null);
        return new mk0.y0_2<>(block);
    }

    // Runs the callable at once when the open database is already in a transaction,
    // otherwise on the transaction dispatcher.
    public static final Object execute(sa.l_2 db, Callable callable, Continuation continuation) {
        try {
            cb.b_2 database = db.a;
            // If db.a is null or its isOpen() returns false, the check stops before the other
            // calls, and the callable is routed through a coroutine context instead.
            if (database != null && database.a.isOpen() && db.j().y0().J0()) {
                return callable.call();
            }
            // A transaction element already in the caller's coroutine context wins, and its stored
            // context is reused.
            sa.t_2 transactionElement = continuation.getContext().get(sa.t_2.c);
            CoroutineContext context;
            if (transactionElement != null) {
                context = transactionElement.a;
            } else {
                Map<String, Object> backingFieldMap = db.k;
                // The dispatcher is cached in db.k under the key TransactionDispatcher. Only the
                // first call without a transaction element builds it from the executor; later
                // calls reuse that instance.
                Object dispatcher = backingFieldMap.get("TransactionDispatcher");
                if (dispatcher == null) {
                    sa.u_2 executor = db.c_3;
                    if (executor == null) {
                        // An unset executor fails with an UninitializedPropertyAccessException
                        // naming internalTransactionExecutor. That call always throws, so the
                        // throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
                        throw null;
                    }
                    dispatcher = fm0.a_2.a(executor);
                    backingFieldMap.put("TransactionDispatcher", dispatcher);
                }
                context = (CoroutineDispatcher) dispatcher;
            }
            // Hands the callable, wrapped in sa.c, to jk0.e_2.e together with the chosen context
            // and the continuation, and returns whatever that call returns.
            return jk0.e_2.e(context, new sa.c(callable, null), continuation);
        } catch (Throwable thrown) {
            // Any Throwable, including a checked exception from callable.call(), is rethrown as is
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Collects the given modules and every module they include, transitively.
    public static final LinkedHashSet flatten(List modules) {
        LinkedHashSet moduleSet = new LinkedHashSet<>();
        // The stack starts with the input modules in list order, and removeLast pops from the end.
        // The walk is therefore depth-first, starting with the last module given.
        ArrayDeque stack = new ArrayDeque<>(bh0.w_2.v(modules));
        while (!stack.isEmpty()) {
            tm0.a_2 current = (tm0.a_2) stack.removeLast();
            // Modules already collected are dropped here, so duplicates and include cycles cannot
            // loop. Example: with [A], where A includes B and C and B includes C, the result is A,
            // C, B.
            if (!moduleSet.add(current)) {
                continue;
            }
            // The included modules are read from current.f, cast to ArrayList. Those already in
            // the set are not pushed, which keeps the stack small.
            for (tm0.a_2 included : (ArrayList<tm0.a_2>) current.f) {
                if (!moduleSet.contains(included)) {
                    stack.addLast(included);
                }
            }
        }
        return moduleSet;
    }

    // Rethrows checked exceptions of the callable without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the exception escapes undeclared. The RuntimeException
        // return type only lets callers write throw sneakyThrow(t); the method never returns.
        throw (T) thrown;
    }
}
