/*
 * ClickableSpan that hands a click to the listener of its LinkAnnotation, passing the annotation
 * itself. The listener is read anew at each click, and a link without one does nothing.
 */
package text.spans;

import android.text.style.ClickableSpan;
import android.view.View;

import richtext.LinkAnnotation;
import richtext.LinkInteractionListener;

public final class LinkClickableSpan extends ClickableSpan {
    public final LinkAnnotation link;

    public LinkClickableSpan(LinkAnnotation linkAnnotation) {
        this.link = linkAnnotation;
    }

    @Override
    public final void onClick(View view) {
        LinkInteractionListener listener = this.link.getListener();
        if (listener != null) {
            listener.onClick(this.link);
        }
    }
}
