/*
 * Stateless singleton that maps any object to its toString result; a null argument throws
 * NullPointerException.
 */
package app.backbutton;

import kotlin.jvm.functions.Function1;

public final class ToStringMapper implements Function1 {

    public static final ToStringMapper INSTANCE = new ToStringMapper();

    @Override
    public final Object invoke(Object obj) {
        String string = obj.toString();
        return string;
    }
}
