/*
 * Singleton ViewModelProvider.Factory that builds a ViewModel from the model class alone. The
 * extras are ignored, and a null modelClass fails the Kotlin null check before ViewModelCreator is
 * called.
 */
package app.viewmodel3;

import creation.CreationExtras;

import intrinsics.Intrinsics;

import lifecycle.ViewModel;
import lifecycle.ViewModelProvider;

import reflect.KotlinClass;

import viewmodelsupport.ViewModelCreator;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public final ViewModel create(KotlinClass modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return ViewModelCreator.create(com.google.gson.internal.a_2.j(modelClass));
    }
}
