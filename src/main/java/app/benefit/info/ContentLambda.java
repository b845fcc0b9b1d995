/*
 * A stored call to one of two composables, chosen by kind. Each constructor fixes kind and keeps
 * that call's arguments. When invoked with a composer, it calls BenefitSectionKt.RenderBenefitInfo
 * or SiteListScreen.siteList again with them.
 */
package app.benefit.info;

import androidx.compose.ui.Modifier;

import app.sites.ui.SiteListScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l2.s1_2;

public final class ContentLambda implements Function2 {
    // 0 re-runs a benefit info item, 1 re-runs a site list.
    public final int kind;
    public final Modifier modifier;
    /**
     * item and extra are typed Object because their meaning depends on kind. For kind 0 they hold
     * a TextItem and mutable state, and for kind 1 a List and a Function1. invoke casts them back
     * according to kind.
     */
    public final Object item;
    public final Object extra;
    public final int changed;

    public ContentLambda(BenefitItem.TextItem textItem, s1_2 mutableState, Modifier modifier, int i) {
        this.kind = 0;
        this.item = textItem;
        this.extra = mutableState;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                BenefitItem.TextItem textItem = (BenefitItem.TextItem) this.item;
                s1_2 mutableState = (s1_2) this.extra;
                l2.k_2 composer = (l2.k_2) obj;
                int updateChangedFlags = ch0.c.c(this.changed | 1);
                BenefitSectionKt.RenderBenefitInfo(textItem, mutableState, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here; the constructors set only 0 or 1.
            default: {
                List content = (List) this.item;
                Function1 action = (Function1) this.extra;
                l2.k_2 composer2 = (l2.k_2) obj;
                int updateChangedFlags2 = ch0.c.c(this.changed | 1);
                SiteListScreen.siteList(this.modifier, content, action, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }

    public ContentLambda(Modifier modifier, List content, Function1 action, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.item = content;
        this.extra = action;
        this.changed = i;
    }
}
