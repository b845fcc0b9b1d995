/*
 * Holds the arguments of one UserNameHeader call so that y can run it again with the same
 * modifier, names, handler and onAction, passing the composer taken from its first argument.
 */
package editinfo;

import app.auth.strong.DalmeRiaHandler;

public final class EditFieldLambda implements oh0.p_2 {

    public final androidx.compose.ui.e_2 modifier;
    public final String firstName;
    public final String lastName;
    /**
     * Named country, but it holds the DalmeRiaHandler that is passed on to UserNameHeader.
     */
    public final DalmeRiaHandler country;
    public final oh0.a_2 onAction;

    public EditFieldLambda(
            androidx.compose.ui.e_2 modifier,
            String firstName,
            String lastName,
            DalmeRiaHandler country,
            oh0.a_2 onAction,
            int changed) {

        this.modifier = modifier;
        this.firstName = firstName;
        this.lastName = lastName;
        this.country = country;
        this.onAction = onAction;
    }

    @Override
    public final Object y(Object o, Object o1) {
        // y's first argument must be an l2.k_2; its second argument is not read.
        l2.k_2 composer = (l2.k_2) o;
        int changedFlags = ch0.c.c(1);
        UserNameHeaders.UserNameHeader(modifier,
                firstName,
                lastName,
                country,
                onAction,
                composer,
                changedFlags);

        // Returns the shared ah0.i0_2.a value, as the other callbacks here do.
        return ah0.i0_2.a;
    }
}
