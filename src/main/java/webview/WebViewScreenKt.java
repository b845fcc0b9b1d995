/*
 * Compose UI for a WebView page. WebViewScreen collects the URL and loading flag from a
 * WebViewViewModel, remembers a bound reference to its onBackPressed and hands everything to
 * WebViewContent. WebViewContent remembers one WebView per context, wires its clients to the
 * callback object and routes system back through the WebView history. It lays out a column with a
 * back button above a box, which holds the WebView when the URL is not empty and a centred loading
 * indicator while loading. Each function registers a restart block so the runtime can rerun it
 * with the same arguments.
 */
package webview;

import activity.BackHandlerKt;

import alignment.Alignment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.analytics.StateCollector;

import app.theme.ButtonStyle;

import app.ui.compose.BackButton;

import app.ui.compose.LoadingIndicatorKt;

import boundary.WebViewCallback;

import composehelpers.NodeUpdates;

import core.Unit;

import functions.Function0;
import functions.Function1;

import intrinsics.FunctionReference;
import intrinsics.Intrinsics;

import lambdas.IndexedLambda;

import layout.Arrangement;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;

import measure.MeasurePolicy;

import node.LayoutNode;
import node.UiNode;

import reflect.CallableReference;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.State;
import runtime.Updater;

import webview.client.ChromeClient;
import webview.client.WebClient;

public final class WebViewScreenKt {
    /**
     * Reads state from the view model inside a restart group; reading the collected State values
     * ties this group to later URL and loading changes.
     */
    public static final void WebViewScreen(WebViewViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        ComposerImpl composerImpl = composer.startRestartGroup(386667632);
        // Bit 4 marks a new view model instance and bit 2 an unchanged one. Example: the same
        // instance with changed 0 gives dirty 2, so (dirty & 3) == 2 and the body can be skipped.
        int dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            State urlState = StateCollector.collectAsState(viewModel.getUrlState(), composerImpl);
            State isLoadingState = StateCollector.collectAsState(viewModel.getIsLoading(), composerImpl);
            String url = (String) urlState.getValue();
            boolean isLoading = (Boolean) isLoadingState.getValue();
            WebViewCallback webViewBoundary = viewModel.getWebViewBoundary();
            // Remembered reference to viewModel.onBackPressed, renewed when the view model changes
            composerImpl.startReplaceGroup(-623922452);
            // The reference is renewed when the caller flags say the view model changed (low bits
            // equal 4) or the composer sees a new instance.
            int invalidated = (dirty & 0xe) != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object value = composerImpl.rememberedValue();
            // The Empty sentinel means nothing is remembered yet, which is the case on the first
            // composition of this group.
            if (invalidated != 0 || value == Composer.Companion.Empty) {
                final class BackPressedReference extends FunctionReference implements Function0 {
                    @Override
                    public final Object invoke() {
                        ((WebViewViewModel) receiver).onBackPressed();
                        return Unit.INSTANCE;
                    }

                    public BackPressedReference(int arity, Object boundReceiver, Class owner, String name, String signature, int flags) {
                        super(arity, boundReceiver, owner, name, signature, flags);
                    }
                }
                // Arity 0 reference bound to viewModel; invoking it calls viewModel.onBackPressed.
                // Keeping one remembered object lets WebViewContent receive the same onBackPressed
                // argument across recompositions.
                BackPressedReference reference = new BackPressedReference(0, viewModel, WebViewViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                composerImpl.updateRememberedValue(reference);
                value = reference;
            }
            CallableReference backPressed = (CallableReference) value;
            // Closes the replace group opened for the remembered reference; each start must be
            // paired with an end in the same order.
            composerImpl.end(false);
            WebViewContent(url, isLoading, webViewBoundary, (Function0) backPressed, composerImpl, 0);
        }
        // A non-null scope means the runtime may restart this function, so its block is set to
        // rerun WebViewScreen with the same view model and caller flags.
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new WebViewScreenLambda(viewModel, changed);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static final void WebViewContent(String url, boolean isLoading, WebViewCallback webViewBoundary, Function0<Unit> onBackPressed,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(webViewBoundary, "webViewBoundary");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        ComposerImpl composerImpl = composer.startRestartGroup(80831125);
        // Two bits per parameter: url uses 2/4, isLoading 16/32, webViewBoundary 128/256 and
        // onBackPressed 1024/2048, the larger value meaning changed. Mask 0x493 keeps bit 1 and
        // each parameter's unchanged bit. Example: all unchanged with changed 0 gives 1170, so the
        // body may be skipped; a new url sets 4 instead of 2, the masked value becomes 1168 and
        // the body runs.
        int dirty = changed | (composerImpl.changed(url) ? 4 : 2) | (composerImpl.changedBoolean(isLoading) ? 32 : 16)
                | (composerImpl.changedInstance(webViewBoundary) ? 256 : 128)
                | (composerImpl.changedInstance(onBackPressed) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The WebView needs an Android context, read here from the composition local.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Remembered WebView, recreated when the context changes
            composerImpl.startReplaceGroup(-584152443);
            boolean contextChanged = composerImpl.changed(context);
            Object value = composerImpl.rememberedValue();
            Composer.Companion.EmptyValue empty = Composer.Companion.Empty;
            // A WebView is created on first composition and again only when the context changes;
            // otherwise the remembered one is reused together with the clients it was built with.
            if (contextChanged || value == empty) {
                WebView newWebView = new WebView(context);
                value = newWebView;
                // JavaScript and DOM storage are switched on, and the page client and the chrome
                // client both receive the same callback object.
                newWebView.getSettings().setJavaScriptEnabled(true);
                newWebView.getSettings().setDomStorageEnabled(true);
                newWebView.setWebViewClient(new WebClient(webViewBoundary));
                newWebView.setWebChromeClient(new ChromeClient(webViewBoundary));
                composerImpl.updateRememberedValue(value);
            }
            WebView webView = (WebView) value;
            composerImpl.end(false);
            // Back navigates inside the WebView history before falling back to onBackPressed
            composerImpl.startReplaceGroup(-584142813);
            boolean webViewChanged = composerImpl.changedInstance(webView);
            int backPressedBits = dirty & 0x1c00;
            // backPressedBits equals 2048 only when the caller marked onBackPressed as changed;
            // either that or a new WebView instance produces a new back handler.
            boolean backHandlerInvalid = webViewChanged | backPressedBits == 2048;
            Object backHandlerValue = composerImpl.rememberedValue();
            if (backHandlerInvalid || backHandlerValue == empty) {
                backHandlerValue = new WebViewBackHandler(webView, onBackPressed);
                composerImpl.updateRememberedValue(backHandlerValue);
            }
            Function0 backHandler = (Function0) backHandlerValue;
            composerImpl.end(false);
            BackHandlerKt.BackHandler(false, backHandler, composerImpl, 0, 1);
            Modifier.Companion modifierCompanion = Modifier.Companion.$$INSTANCE;
            Modifier columnModifier = androidx.compose.foundation.layout.f_2.c(modifierCompanion, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composerImpl, 0);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.c.c(columnModifier, composerImpl);
            UiNode.Companion.getClass();
            LayoutNode.Factory constructor = UiNode.Callbacks.Constructor;
            // Emits the column's layout node, creating one while inserting and reusing the
            // existing one otherwise, then applies its measure policy, locals, key hash and
            // modifier.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UiNode.Callbacks.MeasurePolicySetter setMeasurePolicy = UiNode.Callbacks.SetMeasurePolicy;
            Updater.set(columnPolicy, composerImpl, setMeasurePolicy);
            UiNode.Callbacks.CompositionLocalMapSetter setLocals = UiNode.Callbacks.SetCompositionLocalMap;
            Updater.set(columnLocals, composerImpl, setLocals);
            UiNode.Callbacks.CompositeKeyHashSetter setKeyHash = UiNode.Callbacks.SetCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                NodeUpdates.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            UiNode.Callbacks.ModifierSetter setModifier = UiNode.Callbacks.SetModifier;
            Updater.set(columnMaterialized, composerImpl, setModifier);
            // The back button calls onBackPressed directly, without the WebView history step, and
            // receives this parameter's flag bits as its changed value.
            BackButton.show(null, fi.eventbrokers.sporttipassimobile.R.drawable.ic_back, ButtonStyle.BACK, onBackPressed, composerImpl, backPressedBits, 1);
            Modifier boxModifier = androidx.compose.foundation.layout.f_2.c(modifierCompanion, 1.0F);
            // The box is aligned to the top start, and the WebView and loading overlay below are
            // its children, so the later-composed indicator sits above the WebView.
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.Companion.TopStart, false);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = androidx.compose.ui.c.c(boxModifier, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(boxPolicy, composerImpl, setMeasurePolicy);
            Updater.set(boxLocals, composerImpl, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                NodeUpdates.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            Updater.set(boxMaterialized, composerImpl, setModifier);
            composerImpl.startReplaceGroup(-169639551);
            // An empty URL leaves the box without a WebView, so only the loading indicator can
            // appear in it.
            if (url.length() > 0) {
                Modifier viewModifier = androidx.compose.foundation.layout.f_2.c(modifierCompanion, 1.0F);
                composerImpl.startReplaceGroup(-169635355);
                boolean viewChanged = composerImpl.changedInstance(webView);
                int urlBits = dirty & 0xe;
                // The factory is renewed when the WebView instance changes or the url bits equal
                // 4, meaning the caller passed a new URL.
                boolean factoryInvalid = viewChanged | urlBits == 4;
                Object factoryValue = composerImpl.rememberedValue();
                if (factoryInvalid || factoryValue == empty) {
                    factoryValue = new WebViewLoadUrlAction(webView, url);
                    composerImpl.updateRememberedValue(factoryValue);
                }
                Function1 factory = (Function1) factoryValue;
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-169633290);
                // The update function depends only on the URL, so it is renewed only when the url
                // bits mark a change.
                int updateInvalid = urlBits == 4 ? 1 : 0;
                Object updateValue = composerImpl.rememberedValue();
                if (updateInvalid != 0 || updateValue == empty) {
                    updateValue = new IndexedLambda(1, url);
                    composerImpl.updateRememberedValue(updateValue);
                }
                Function1 update = (Function1) updateValue;
                composerImpl.end(false);
                // AndroidView obtains its view from the factory, here the remembered WebView after
                // loadUrl, and applies update to it.
                AndroidView_androidKt.AndroidView(factory, viewModifier, update, composerImpl, 48, 0);
            }
            composerImpl.end(false);
            composerImpl.startReplaceGroup(-169630987);
            // While loading, a box centred on its content places the indicator over the WebView.
            if (isLoading) {
                Modifier loadingModifier = androidx.compose.foundation.layout.f_2.c(modifierCompanion, 1.0F);
                MeasurePolicy loadingPolicy = BoxLayout.boxMeasurePolicy(Alignment.Companion.Center, false);
                int loadingKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap loadingLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = androidx.compose.ui.c.c(loadingModifier, composerImpl);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(loadingPolicy, composerImpl, setMeasurePolicy);
                Updater.set(loadingLocals, composerImpl, setLocals);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), loadingKeyHash)) {
                    NodeUpdates.setCompositeKeyHash(loadingKeyHash, composerImpl, loadingKeyHash, setKeyHash);
                }
                Updater.set(loadingMaterialized, composerImpl, setModifier);
                LoadingIndicatorKt.LoadingIndicator(null, 0.0F, composerImpl, 0, 3);
                // end(true) closes a node group, here the loading box.
                composerImpl.end(true);
            }
            // Closes, in order, the isLoading replace group, the box node and the column node,
            // matching the order in which they were started.
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(true);
        }
        // The restart block reruns WebViewContent with the same four arguments.
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new WebViewContentLambda(url, isLoading, webViewBoundary, onBackPressed, changed);
        }
    }
}
