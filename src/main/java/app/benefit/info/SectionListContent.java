/*
 * A stored call that runs BenefitSectionsKt.sourceList again with the kept items and modifier. The
 * caller's flags are dropped, so ch0.c.c always receives 1.
 */
package app.benefit.info;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SectionListContent implements Function2 {
    public final List items;
    public final Modifier modifier;

    public SectionListContent(List list, Modifier modifier, int i) {
        this.items = list;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        int updateChangedFlags = ch0.c.c(1);
        BenefitSectionsKt.sourceList(items, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
