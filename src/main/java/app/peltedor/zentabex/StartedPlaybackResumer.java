package app.peltedor.zentabex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Pauses playback (TouchController's onPause, on a long press) only while the receiving group view
 * is in the Started state. In any other state it does nothing.
 */
public final class StartedPlaybackResumer extends FunctionReferenceImpl implements Function0 {
        @Override
        public Object invoke() {
            DaldeLiaView touchController = (DaldeLiaView) this.receiver;
            if (touchController.state == DaldeLiaView.State.Started) {
                touchController.pausePlayback();
            }
            return Unit.INSTANCE;
        }

        public StartedPlaybackResumer(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }
    }
