/*
 * Abstract base for the error-bubble item's binding. It keeps the FrameLayout that a subclass
 * passes in and exposes a public ErrorMessage viewModel field. bind() passes a root View and the
 * error-bubble layout id to q6.h_2.m and casts the result.
 */
package app.discovery.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;

import errors.ErrorMessage;
import fi.eventbrokers.sporttipassimobile.R;

public abstract class ErrorBubbleBinding extends q6.h_2 {

    public final FrameLayout bubbleFrame;

    public ErrorMessage viewModel;

    public ErrorBubbleBinding(q6.d_2 component, View root, FrameLayout bubbleFrame) {
        super(component, root, 0);

        this.bubbleFrame = bubbleFrame;
    }

    public static ErrorBubbleBinding bind(View root) {
        DataBinderMapperImpl mapper = q6.e_2.a;
        return (ErrorBubbleBinding) q6.h_2.m(null, root, R.layout.epoxy_item_error_bubble);
    }
}
