/*
 * Zero-argument factory that builds a new StoryComponents on every call. It attaches a
 * visible-rect provider for this view and a ViewAction bound to the same view.
 */
package app.peltedor.view;

import android.content.Context;

import com.fentavio.peltedor.PeltedorView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import peltedor.actions.ViewAction;
import peltedor.tracking.StoryComponents;

public final class ComponentFactory2 extends Lambda implements Function0 {
    public final PeltedorView peltedorView;
    public final Context context;

    public ComponentFactory2(Context context, PeltedorView peltedorView) {
        super(0);
        this.peltedorView = peltedorView;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        StoryComponents storyComponents = new StoryComponents();
        PeltedorView peltedorView = this.peltedorView;
        // The provider reads display metrics from this context each time it is invoked, not when
        // it is built here.
        storyComponents.visibleRectProvider = new ViewVisibleRectProvider(this.context, peltedorView);
        ViewAction viewAction = new ViewAction(1, peltedorView);
        storyComponents.viewAction = viewAction;
        return storyComponents;
    }
}
