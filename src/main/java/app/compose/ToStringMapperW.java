/*
 * Singleton Kotlin function mapping any object to its toString; null throws NullPointerException.
 */
package app.compose;

import kotlin.jvm.functions.Function1;

public final class ToStringMapperW implements Function1 {

    public static final ToStringMapperW INSTANCE = new ToStringMapperW();

    @Override
    public final Object invoke(Object obj) {
        return obj.toString();
    }

}
