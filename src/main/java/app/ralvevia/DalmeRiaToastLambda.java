/*
 * Acts as showToast's restart block: it keeps the three string resource ids and the click handler
 * and, when the runtime invokes it, calls showToast again with them and the given composer.
 */
package app.ralvevia;

import composeflags.RandomUtil;

import composeruntime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DalmeRiaToastLambda implements Function2 {
    public final int titleRes;
    public final int messageRes;
    public final int buttonRes;
    public final Function0 onButtonClicked;

    public DalmeRiaToastLambda(int titleRes, int messageRes, int buttonRes, Function0 onButtonClicked, int i) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.buttonRes = buttonRes;
        this.onButtonClicked = onButtonClicked;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The new changed bits come from the constant 1, not from the call that created this
        // block.
        int changed = RandomUtil.updateChangedFlags(1);
        DalmeRiaToastKt.showToast(titleRes, messageRes, buttonRes, onButtonClicked, composer, changed);
        return Unit.INSTANCE;
    }
}
