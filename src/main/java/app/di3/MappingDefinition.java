/*
 * Builds, by kind, a UserAgentInterceptor from ConfigValues or a BikeUseCase from a
 * BikeRepository. The receiver is cast once, and both branches label it "$this$factory" when
 * passing it to ph0.k_2.h.
 */
package app.di3;

import app.bike.BikeRepository;
import app.bike.BikeUseCase;
import domain.resource.ConfigValues;

public final class MappingDefinition implements oh0.p_2 {
    /** Selects which of this class's definitions {@link #y} builds. */
    public final int kind;

    public MappingDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object y(Object receiver, Object argument) {
        zm0.a_2 factory = (zm0.a_2) receiver;
        vm0.a_2 parametersHolder = (vm0.a_2) argument;
        // Kind 0 gives the UserAgentInterceptor; any other value gives the BikeUseCase.
        switch (this.kind) {
            case 0: {
                ph0.k_2.h(factory, "$this$factory");
                ph0.k_2.h(parametersHolder, "it");
                return new UserAgentInterceptor((ConfigValues) factory.a(ph0.d0_2.a.b(ConfigValues.class), null, null));
            }
            default:
                ph0.k_2.h(factory, "$this$factory");
                ph0.k_2.h(parametersHolder, "it");
                return new BikeUseCase((BikeRepository) factory.a(ph0.d0_2.a.b(BikeRepository.class), null, null));
        }
    }
}
