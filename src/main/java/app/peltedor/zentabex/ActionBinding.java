package app.peltedor.zentabex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference that hides the receiving group view. The receiver must be a DaldeLiaView.
 */
public final class ActionBinding extends FunctionReferenceImpl implements Function0 {
        @Override
        public Object invoke() {
            DaldeLiaView o = (DaldeLiaView) this.receiver;
            o.hide();
            return Unit.INSTANCE;
        }

        public ActionBinding(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }
    }
