/*
 * Singleton Kotlin function mapping any object to its toString; null throws NullPointerException.
 */
package app.compose;

import kotlin.jvm.functions.Function1;

public final class ToStringMapperY implements Function1 {

    public static final ToStringMapperY INSTANCE = new ToStringMapperY();

    @Override
    public final Object invoke(Object obj) {
        return obj.toString();
    }

}
