/*
 * Zero-argument function object whose invoke calls checkForReceipt on its bound
 * RemotePurchaseViewModel receiver and then returns Unit.
 */
package app.purchase;

import ah0.Unit;
import oh0.Function0;
import ph0.FunctionReferenceImpl;

public final class CheckForReceiptAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((RemotePurchaseViewModel) receiver).checkForReceipt();
        return Unit.INSTANCE;
    }

    /**
     * Passes the reference metadata unchanged to the superclass.
     */
    public CheckForReceiptAction(int arity, Object receiverArg, Class owner, String name, String signature, int flags) {
        super(arity, receiverArg, owner, name, signature, flags);
    }
}
