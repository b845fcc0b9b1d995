/*
 * Holds a static list of strings built from "BR" by bh0.s_2.h.
 */
package app.boleto;

import java.util.List;

public final class c {
    public static final List<String> a = bh0.s_2.h("BR");
}
