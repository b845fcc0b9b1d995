/*
 * Returns no new object: it hands back what the receiver's a method gives for Storage.class,
 * exposed as a Cache.
 */
package app.di3;

import app.cache.Cache;
import app.storage.Storage;

public final class SettingsDefinition implements oh0.p_2 {
    @Override
    public final Object y(Object receiver, Object argument) {
        zm0.a_2 single = (zm0.a_2) receiver;
        vm0.a_2 parametersHolder = (vm0.a_2) argument;
        ph0.k_2.h(single, "$this$single");
        ph0.k_2.h(parametersHolder, "it");
        return (Cache) single.a(ph0.d0_2.a.b(Storage.class), null, null);
    }
}
