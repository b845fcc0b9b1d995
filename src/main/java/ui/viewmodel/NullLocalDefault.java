/*
 * Function whose invoke always returns null; ViewModelStoreOwnerLocal passes it to its s0_2.
 */
package ui.viewmodel;

import l2.s0_2;

public final class NullLocalDefault implements oh0.a_2 {
    @Override
    public final Object invoke() {
        s0_2 local = ViewModelStoreOwnerLocal.localViewModelStoreOwner;
        return null;
    }
}
