/*
 * Adapts a Kotlin no-argument function to Compose's LinkInteractionListener so a clicked link
 * annotation runs it.
 */
package app.livedata;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import kotlin.jvm.functions.Function0;

public final class ActionListener implements LinkInteractionListener {
    public final Function0<?> callback;

    public ActionListener(Function0<?> callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(LinkAnnotation annotation) {
        // The clicked annotation is ignored, so one listener behaves the same for any link it is
        // attached to.
        this.callback.invoke();
    }
}
