/*
 * Kotlin Function1 whose behaviour is fixed by the id given at construction. Id 0 tests an
 * ErrorMessage for non-null, id 1 ignores its input and returns Unit, and id 2 reports whether a
 * Resource is anything other than Loading. Any other id acts as a Koin module block that registers
 * SearchViewModel as a factory definition.
 */
package app.ui.lambdas;

import errors.ErrorMessage;
import domain.resource.Resource;
import app.globalsearch.SearchViewModel;
import app.globalsearch.SearchModule.SearchViewModelFactory;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

public final class ModuleFunction implements Function1 {
    public final int $id;

    public ModuleFunction(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                // A null ErrorMessage yields false, and casting null does not throw.
                return (ErrorMessage) obj != null;
            case 1: {
                return Unit.INSTANCE;
            }
            case 2:
                // instanceof is false for null, so a null Resource returns true, as does every
                // state that is not Loading.
                return !((Resource) obj instanceof Resource.Loading);
            default: {
                Module module = (Module) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                SearchViewModelFactory definition = new SearchViewModelFactory();
                org.koin.core.qualifier.Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // With the Factory kind, Koin creates a new SearchViewModel on every request
                // instead of reusing one instance.
                Kind kind = Kind.Factory;
                // The definition is registered under the root scope qualifier with no named
                // qualifier and an empty list of secondary types, so it is found by the
                // SearchViewModel class alone.
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, definition, kind, CollectionsKt.emptyList())));
                return Unit.INSTANCE;
            }
        }
    }
}
