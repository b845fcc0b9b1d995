/*
 * Holds the two names so that y can call editNameSection again with them, using the composer taken
 * from its first argument.
 */
package editinfo;

public final class EditNameLambda implements oh0.p_2 {

    public final String firstName;
    public final String lastName;

    public EditNameLambda(String firstName, String lastName, int changed) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public final Object y(Object o, Object o1) {
        l2.k_2 composer = (l2.k_2) o;
        int changedFlags = ch0.c.c(1);
        EditNameSection.editNameSection(this.firstName, this.lastName, composer, changedFlags);
        return ah0.i0_2.a;
    }
}
