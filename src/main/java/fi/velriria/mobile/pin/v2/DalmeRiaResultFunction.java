/*
 * Opens a web page from a TextSource: invoke casts the inherited field b to SecurityViewModel and
 * sends it a NavigationCommand.OpenWebPageCommand that carries the given text source.
 */
package fi.velriria.mobile.pin.v2;

import ah0.i0_2;

import app.menu.NavigationCommand;

import oh0.l_2;

import ph0.j_2;
import ph0.k_2;

import security.SecurityViewModel;

import text.format.TextSource;

import common.base.BaseViewModel;

public final class DalmeRiaResultFunction extends j_2 implements l_2 {
    public DalmeRiaResultFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        TextSource textSource = (TextSource) obj;
        k_2.h(textSource, "p0");
        BaseViewModel securityViewModel = (SecurityViewModel) this.b;
        // getClass() on a null view model throws NullPointerException here, before any navigation
        // is attempted.
        securityViewModel.getClass();
        securityViewModel.navigate(new NavigationCommand.OpenWebPageCommand(textSource));
        return i0_2.a;
    }
}
