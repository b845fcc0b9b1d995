/*
 * Zero-argument function object that calls checkForReceipt on its bound RemotePurchaseViewModel
 * receiver and returns Unit; its behaviour matches CheckForReceiptAction and only the type
 * differs.
 */
package app.purchase;

import ah0.Unit;
import oh0.Function0;
import ph0.FunctionReferenceImpl;

public final class RetryCheckForReceiptAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((RemotePurchaseViewModel) receiver).checkForReceipt();
        return Unit.INSTANCE;
    }

    public RetryCheckForReceiptAction(int arity, Object receiverArg, Class owner, String name, String signature, int flags) {
        super(arity, receiverArg, owner, name, signature, flags);
    }
}
