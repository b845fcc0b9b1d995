package app.sitemap;

import fi.velriria.mobile.map.MapViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

public final class MapModule {

    public static final Module module;

    static {
        // Definitions are applied once, when the class loads, before the module is published. The
        // map view model is a factory definition (the body of PaymentModuleDefinitions(1)).
        Module options = new Module(false);
        options.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MapViewModel.class), null, new MapViewModelFactory(), Kind.Factory, CollectionsKt.emptyList())));
        module = options;
    }
}
