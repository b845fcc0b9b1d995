/*
 * Restart block for RemoveAccountScaffold. It keeps the back and web-page callbacks and, when
 * invoked with a composer, calls the scaffold again with both of them.
 */
package app.removeaccount;

import functions.Function0;
import functions.Function2;

import lang.Unit;

import random.RandomUtil;

import runtime.Composer;

public final class RemoveAccountDialogLambda implements Function2 {
    public final Function0<Unit> $onBack;
    public final Function0<Unit> $onOpenWebPage;

    public RemoveAccountDialogLambda(Function0 function0, Function0 function02, int i) {
        this.$onBack = function0;
        this.$onOpenWebPage = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p0 = (Composer) obj;
        Function0 function0 = this.$onBack;
        Function0 function02 = this.$onOpenWebPage;
        // The changed flags for the re-run are computed on each invocation by
        // RandomUtil.updateChangedFlags with 1.
        int i = RandomUtil.updateChangedFlags(1);
        RemoveAccountScreenKt.RemoveAccountScaffold(function0, function02, p0, i);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
