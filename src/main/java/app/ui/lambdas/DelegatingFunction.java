/*
 * One-argument function whose behaviour is fixed by the id given at construction, and each case
 * casts the captured object to a different type. Id 0 looks a user up by id through the view
 * model's repository, id 1 pushes a countdown value into the controller's counter, and any other
 * id evaluates an optional predicate.
 */
package app.ui.lambdas;

import countdown.CountdownController;
import l7.q_2;
import user.UserRepository;
import v2.o_2;

public final class DelegatingFunction implements oh0.l_2 {
    /**
     * Chooses the branch in invoke, and the captured object must have the type that branch casts
     * to, or the cast throws.
     */
    public final int $id;
    public final Object $this_m;

    public DelegatingFunction(int i, Object captured) {
        this.$id = i;
        this.$this_m = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0: {
                UserViewModel viewModel = (UserViewModel) this.$this_m;
                Integer integer = (Integer) obj;
                UserRepository repository = viewModel.userRepository;
                ph0.k_2.e(integer);
                return q_2.b(repository.observeById(integer), null, 3);
            }
            case 1: {
                CountdownController controller = (CountdownController) this.$this_m;
                long longValue = (Long) obj;
                // The Long is narrowed to int, so values outside the int range wrap: 4294967297L
                // becomes 1.
                controller.counter.f((int) longValue);
                return ah0.i0_2.a;
            }
            default:
                o_2 predicate = (o_2) this.$this_m;
                // A null captured predicate accepts every input by returning true.
                return Boolean.valueOf(predicate != null ? predicate.a(obj) : true);
        }
    }
}
