/*
 * One-argument function over traversable nodes that stores an attached node in
 * $targetCompleted2.element and returns false for it. For a detached node it returns true and
 * leaves element unchanged, so a later attached node overwrites an earlier one.
 */
package ui.nestedscroll;

import functions.Function1;

import intrinsics.Lambda;
import intrinsics.SecurityRoute;

import node.DelegatableNode;
import node.TraversableNode;

public final class ConsumedCheckLambda extends Lambda implements Function1 {
    public final SecurityRoute<Object> $targetCompleted2;

    public ConsumedCheckLambda(SecurityRoute<Object> securityRoute) {
        super(1);
        this.$targetCompleted2 = securityRoute;
    }

    @Override
    public final Object invoke(Object obj) {
        DelegatableNode node = (TraversableNode) obj;
        if (node.getNode().isAttached) {
            this.$targetCompleted2.element = node;
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
