/*
 * Stores the content and view model that SupportScreenKt.SupportScreen was called with, so invoke
 * can call it again with them. SupportScreen stores an instance on its returned scope, and y casts
 * its arguments to a composer and an int.
 */
package app.support.screen;

import ah0.i0_2;

import l2.k_2;

import app.ui.compose.ScreenContent;

import oh0.p_2;

public final class SupportScreenUpdate implements p_2 {
    public final ScreenContent screenContent;
    public final SupportViewModel viewModel;

    public SupportScreenUpdate(ScreenContent screenContent, SupportViewModel supportViewModel, int i) {
        this.screenContent = screenContent;
        this.viewModel = supportViewModel;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        invoke((k_2) obj, ((Number) obj2).intValue());
        return i0_2.a;
    }

    public final void invoke(k_2 composer, int i) {
        SupportScreenKt.SupportScreen(this.screenContent, this.viewModel, composer, ch0.c.c(1));
    }
}
