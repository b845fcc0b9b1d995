/*
 * One-argument function whose kind selects between two unrelated jobs. Kind 0 filters a View down
 * to a TextView, and any other kind fills a module with three factory definitions.
 */
package app.view.support;

import android.view.View;
import android.widget.TextView;

import app.balances.support.DefinitionRegistrar;
import app.compose.ConsentViewModelDefinition;
import app.compose.FlowStateDefinition;
import app.compose.SecurityFragment2;
import app.compose.ViewModelFactory;
import app.pinentry.PinEntryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import pin.unlock.UnlockSecretInteractor;

public final class SwitchFunction implements Function1 {
  public final int kind;

  public SwitchFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object argument) {
    switch (kind) {
      case 0:
        {
          View view = (View) argument;
          Intrinsics.checkNotNullParameter(view, "it");
          // Returns null for any View that is not a TextView, so a caller can use it to pick out
          // TextViews.
          return view instanceof TextView ? (TextView) view : null;
        }
      default:
        {
          // The argument is the module receiver; an argument of a different type fails with
          // ClassCastException.
          tm0.a_2 module = (tm0.a_2) argument;
          Intrinsics.checkNotNullParameter(module, "$this$module");

          FlowStateDefinition flowStateDefinition = new FlowStateDefinition();
          // All three definitions share this qualifier and factory kind, and each passes null as
          // its third constructor argument.
          wm0.b_2 rootScopeQualifier = xm0.b_2.e;
          pm0.c factoryKind = pm0.c.Factory;
          pm0.a_2 fragmentDefinition =
              new pm0.a_2<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(SecurityFragment2.class),
                  null, flowStateDefinition, factoryKind);
          // Registers SecurityFragment2, built by FlowStateDefinition, by wrapping its definition
          // and adding it to the module.
          module.a(new rm0.a_2<>(fragmentDefinition));

          ViewModelFactory viewModelFactory = new ViewModelFactory(0);
          pm0.a_2 viewModelDefinition =
              new pm0.a_2<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PinEntryViewModel.class),
                  null, viewModelFactory, factoryKind);
          // Registers PinEntryViewModel the same way, built by a ViewModelFactory of kind 0.
          module.a(new rm0.a_2<>(viewModelDefinition));

          ConsentViewModelDefinition consentDefinition = new ConsentViewModelDefinition();
          // UnlockSecretInteractor, built by ConsentViewModelDefinition, is registered through
          // DefinitionRegistrar.registerFactory instead of through module.a directly.
          DefinitionRegistrar.registerFactory(
              new pm0.a_2<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(UnlockSecretInteractor.class),
                  null, consentDefinition, factoryKind),
              module);
          return Unit.INSTANCE;
        }
    }
  }
}
