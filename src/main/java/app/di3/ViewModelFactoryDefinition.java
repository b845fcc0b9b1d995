/*
 * Returns a new TaggedLogger on each call to y, taking nothing from the receiver beyond passing it
 * to ph0.k_2.h.
 */
package app.di3;

import logging.TaggedLogger;

public final class ViewModelFactoryDefinition implements oh0.p_2 {
    @Override
    public final Object y(Object receiver, Object argument) {
        zm0.a_2 scope = (zm0.a_2) receiver;
        vm0.a_2 parametersHolder = (vm0.a_2) argument;
        ph0.k_2.h(scope, "$this$factory");
        ph0.k_2.h(parametersHolder, "it");
        return new TaggedLogger();
    }
}
