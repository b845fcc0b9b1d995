/*
 * Gets a view model of modelClass from the owner's store, building the provider one of three ways.
 * It uses the explicit factory when one is given, or the owner's default factory when the owner is
 * a t_2. In every other case it uses m1_2.b_2.a. The extras go along in the first two cases.
 */
package ui.viewmodel;

import l2.k_2;

import l7.j1_2;
import l7.m1_2;
import l7.n1_2;
import l7.o1_2;
import l7.t_2;

import viewmodel.f_2;

import wh0.d_2;

public final class ViewModelFactory {
    public static final j1_2 createViewModel(d_2 modelClass, o1_2 owner, String key, m1_2.c factory,
            o7.a_2 extras, k_2 composer) {
        m1_2 viewModelProvider;
        if (factory != null) {
            n1_2 viewModelStore = owner.getViewModelStore();
            viewModelProvider = new m1_2(viewModelStore, factory, extras);
        } else if (owner instanceof t_2) {
            n1_2 viewModelStore = owner.getViewModelStore();
            m1_2.c defaultViewModelProviderFactory = ((t_2) owner).getDefaultViewModelProviderFactory();
            viewModelProvider = new m1_2(viewModelStore, defaultViewModelProviderFactory, extras);
        } else {
            viewModelProvider = m1_2.b_2.a(owner, null, 6);
        }
        // With no key, the key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by
        // the name from modelClass.s(). The same class therefore always yields the same key, and a
        // null name throws.
        if (key != null) {
            return viewModelProvider.a.a(key, modelClass);
        }
        f_2 providerImpl = viewModelProvider.a;
        String qualifiedName = modelClass.s();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return providerImpl.a("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
    }
}
