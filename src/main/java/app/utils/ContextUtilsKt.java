/*
 * Android Context helpers used as Kotlin extensions, where the first parameter is the receiver
 * context. They copy text to the clipboard with an optional confirmation toast, show a short
 * toast, and build a context whose configuration uses one given locale.
 */
package app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.widget.Toast;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ContextUtilsKt {
    public static final void copyToClipboard(Context $this$copyToClipboard, String label, String text, String toast) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The service lookup can yield null; then nothing is copied and no toast is shown.
        ClipboardManager clipboard = $this$copyToClipboard.getSystemService(ClipboardManager.class);
        if (clipboard != null) {
            ClipboardManager $this$apply = clipboard;
            $this$apply.setPrimaryClip(ClipData.newPlainText(label, text));
            // The toast is shown only after the clip is set, and a null message skips it.
            if (toast != null) {
                showToast($this$copyToClipboard, toast);
            }
        }
    }

    public static void showToast(Context $this$showToast, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText($this$showToast, text, 0).show();
    }

    public static final Context withLocale(Context $this$withLocale, Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Configuration config = $this$withLocale.getResources().getConfiguration();
        Configuration newConfig = new Configuration(config);
        newConfig.setLocale(locale);
        LocaleList localeList = new LocaleList(locale);
        // This also replaces the process-wide default locale list, not just the returned
        // context's, so the change outlives this call.
        LocaleList.setDefault(localeList);
        newConfig.setLocales(localeList);
        Context createConfigurationContext = $this$withLocale.createConfigurationContext(newConfig);
        // Falls back to the receiver unchanged if no configured context is produced.
        if (createConfigurationContext == null) {
            return $this$withLocale;
        }
        return createConfigurationContext;
    }
}
