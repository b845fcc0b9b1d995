/*
 * Inflates the web view layout and keeps its root frame and web view. The lifecycle owner and view
 * model setters only store their values for the getters.
 */
package fi.eventbrokers.sporttipassimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import fi.eventbrokers.sporttipassimobile.R;

import webview.BaseWebViewModel;

/**
 * Binding of screen_webview (written by hand, as the binding compiler would): the web view the
 * web flows (KYC) load their pages in.
 */
public final class ScreenWebviewBinding implements ViewBinding {
    public final FrameLayout root;
    public final WebView webView;
    private LifecycleOwner lifecycleOwner;
    private BaseWebViewModel viewModel;

    private ScreenWebviewBinding(FrameLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public BaseWebViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(BaseWebViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static ScreenWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's own root, which the constructor call
        // below needs. The view is then added to the parent here only when attachToParent asks for
        // it.
        View view = inflater.inflate(R.layout.screen_webview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException. A
        // missing webView id gives a null field.
        return new ScreenWebviewBinding((FrameLayout) view, view.findViewById(R.id.webView));
    }
}
