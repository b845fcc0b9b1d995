/*
 * A stored call that runs BenefitSectionKt.RenderBenefitList again with the kept text item and
 * modifier. Unlike ItemContent it keeps the caller's flags, ORs them with 1, and passes the result
 * through ch0.c.c.
 */
package app.benefit.info;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {
    public final BenefitItem.TextItem textItem;
    public final Modifier modifier;
    public final int changed;

    public ItemLambda(BenefitItem.TextItem textItem, Modifier modifier, int i) {
        this.textItem = textItem;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        int updateChangedFlags = ch0.c.c(this.changed | 1);
        BenefitSectionKt.RenderBenefitList(textItem, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
