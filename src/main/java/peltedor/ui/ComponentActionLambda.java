/*
 * Deferred action that, when invoked, asks the story view model to update the captured layer
 * component through update$default with a TRUE flag, then returns Unit to its caller.
 */
package peltedor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComponentActionLambda extends Lambda implements Function0 {

    public final StoryViewModel viewModel;
    public final LayerComponent target;

    public ComponentActionLambda(StoryViewModel viewModel, LayerComponent target) {
        super(0);
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        StoryViewModel.update$default(viewModel, target, Boolean.TRUE, 4);
        return Unit.INSTANCE;
    }
}
