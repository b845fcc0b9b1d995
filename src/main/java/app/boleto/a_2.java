/*
 * Abstract base implementing mk.a_2; its nested a_3 exposes one shared instance.
 */
package app.boleto;

public abstract class a_2 implements mk.a_2 {

    public static final class a_3 extends a_2 {
        public static final a_2.a_3 a = new a_2.a_3();
    }
}
