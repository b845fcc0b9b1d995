/*
 * One-argument Boolean handler chosen by the id fixed at construction. Id 0 hands the value to a
 * view model's featureFlags and returns it unchanged. Any other id stores the flag on the captured
 * node's substitution entry, runs follow-up calls on the node, and reports whether a substitution
 * existed.
 */
package app.ui.lambdas;

public final class FlagFunction implements oh0.l_2 {
    public final int $id;
    public final Object $this_m;

    public FlagFunction(int i, Object captured) {
        this.$id = i;
        this.$this_m = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0: {
                Boolean bool = (Boolean) obj;
                ((DiscoveryNotificationViewModel) this.$this_m).featureFlags.a(bool);
                return bool;
            }
            default: {
                h2.o_2 node = (h2.o_2) this.$this_m;
                boolean booleanValue = (Boolean) obj;
                h2.o_2.a_2 substitution = node.B;
                boolean handled;
                // With no substitution entry yet, nothing is changed and false is returned.
                if (substitution == null) {
                    handled = false;
                } else {
                    substitution.c = booleanValue;
                    // The same three follow-up calls that MultiCaseFunction case 2 runs after it
                    // changes the substitution text.
                    y3.k_2.f(node).T();
                    y3.k_2.f(node).S();
                    y3.r_2.a(node);
                    handled = true;
                }
                return handled;
            }
        }
    }
}
