/*
 * Each time it is invoked, writes the stored description into a semantics receiver through
 * g4.g0_2.c.
 */
package app.ui.compose;

public final class ContentDescriptionSemantics implements oh0.l_2 {
    public final String description;

    public ContentDescriptionSemantics(String description) {
        this.description = description;
    }

    @Override
    public final Object invoke(Object obj) {
        g4.j0_2 semantics = (g4.j0_2) obj;
        ph0.k_2.h(semantics, "$this$semantics");
        String str = this.description;
        // A null description is written as an empty string, so g4.g0_2.c never receives null.
        if (str == null) {
            str = "";
        }
        g4.g0_2.c(semantics, str);
        return ah0.i0_2.a;
    }
}
