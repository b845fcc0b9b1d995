/*
 * Base binding for the external payment screen. It holds the web view, an icon view and an
 * ExternalPaymentViewModel, exposes the model through getModel and leaves setModel to a subclass.
 * inflate uses DataBindingUtil with screen_external_payment, which returns the binding registered
 * for that layout.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import payment.external.ui.ExternalPaymentViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import fi.eventbrokers.sporttipassimobile.R;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {

    public final WebView extPaymentWebView;
    public final ImageView iconView;

    public ExternalPaymentViewModel mModel;
    public abstract void setModel(ExternalPaymentViewModel model);

    public ExternalPaymentViewModel getModel() {
        return mModel;
    }

    public static WebViewBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.screen_external_payment, root, attachToRoot);
    }

    /**
     * The web view argument is stored as extPaymentWebView; passing 0 reserves no observable field
     * slots.
     */
    public WebViewBindingBase(DataBindingComponent bindingComponent, View root, WebView webView, ImageView iconView) {
        super(bindingComponent, root, 0);
        this.extPaymentWebView = webView;
        this.iconView = iconView;
    }
}
