/*
 * Base for SDK clients. The environment and client key go both to the pj0.a_2 superclass and into
 * the sd.b_2.a_2 held in configuration, so both receive the same pair.
 */
package app.calmetia.config;

import ph0.k_2;

import uf.n_2;

public abstract class AbstractSdkClient<
        ConfigurationT extends n_2,
        BuilderT extends pj0.a_2>
        extends pj0.a_2 {

    public final sd.b_2.a_2 configuration;

    public AbstractSdkClient(dg.c environment, String clientKey) {
        super(environment, clientKey);
        k_2.h(environment, "environment");
        k_2.h(clientKey, "clientKey");
        this.configuration = new sd.b_2.a_2(environment, clientKey);
    }

}
