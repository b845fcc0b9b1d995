/*
 * Stand-in for the stories SDK's click reference (app.peltedor.zentabex.StoryYRef; its copy here
 * lacks this class): TouchController's onClick, bound to the story group view, shows its next story.
 */
package app.peltedor.zentabex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StoryYRef extends FunctionReferenceImpl implements Function0 {
    public StoryYRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((DaldeLiaView) this.receiver).showNext();
        return Unit.INSTANCE;
    }
}
