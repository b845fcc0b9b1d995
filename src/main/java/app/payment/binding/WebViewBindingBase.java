package app.payment.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import payment.external.ui.ExternalPaymentViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the external payment screen: a web view plus an icon, bound to an
 * ExternalPaymentViewModel.
 */
public abstract class WebViewBindingBase extends ViewDataBinding {

    public final WebView webView;
    public final ImageView iconView;

    public ExternalPaymentViewModel mModel;
    public abstract void setModel(ExternalPaymentViewModel model);

    public WebViewBindingBase(DataBindingComponent bindingComponent, View root, WebView webView, ImageView iconView) {
        super(bindingComponent, root, 0);
        this.webView = webView;
        this.iconView = iconView;
    }
}
