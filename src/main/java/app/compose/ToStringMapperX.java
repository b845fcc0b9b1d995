/*
 * Singleton Kotlin function mapping any object to its toString; null throws NullPointerException.
 */
package app.compose;

import kotlin.jvm.functions.Function1;

public final class ToStringMapperX implements Function1 {

    public static final ToStringMapperX INSTANCE = new ToStringMapperX();

    @Override
    public final Object invoke(Object obj) {
        return obj.toString();
    }

}
