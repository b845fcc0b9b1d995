/*
 * A stored call that runs BenefitSectionKt.RenderBenefitCard again with the kept text item and
 * modifier. The third constructor argument is dropped, so ch0.c.c always receives 1 rather than
 * flags from the original call.
 */
package app.benefit.info;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemContent implements Function2 {
    public final BenefitItem.TextItem textItem;
    public final Modifier modifier;

    public ItemContent(BenefitItem.TextItem textItem, Modifier modifier, int i) {
        this.textItem = textItem;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        int updateChangedFlags = ch0.c.c(1);
        BenefitSectionKt.RenderBenefitCard(textItem, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
