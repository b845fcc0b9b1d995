/*
 * Loads the bundled emoji font and hands it to the emoji code this class configures. EmojiConfig
 * only forwards an AppContextHolder to its b_2.c parent. LoadEmojiFontTask does the work in run():
 * it reads the same font asset twice, once as a Typeface and once as a stream for f_2.a. It then
 * fills the shared callback.a object and reports success or failure through that object's a field.
 */
package app.emoji;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.io.InputStream;

import app.emoji2.a_2;
import app.emoji2.b_2;
import app.emoji2.d_2;
import app.emoji2.f_2;
import app.emoji2.g_2;

public final class EmojiConfig extends b_2.c {

    public static final class AppContextHolder {
        public final Context context;

        public AppContextHolder(Context context) {
            // Keeps the application context instead of the passed one, so a stored holder does not
            // keep an Activity alive.
            this.context = context.getApplicationContext();
        }
    }

    public EmojiConfig(AppContextHolder holder) {
        super(holder);
    }

    public static final class LoadEmojiFontTask implements Runnable {

        public final Context context;

        public final a_2 loaderCallback;

        public LoadEmojiFontTask(Context context, a_2 loaderCallback) {
            this.context = context;
            this.loaderCallback = loaderCallback;
        }

        @Override
        public final void run() {
            a_2 callback = this.loaderCallback;
            try {
                AssetManager assets = this.context.getAssets();
                Typeface typeface = Typeface.createFromAsset(assets, "NotoColorEmojiCompat.ttf");
                gb.b_2 metadataList;
                // try-with-resources closes the stream even when f_2.a throws.
                try (InputStream inputStream = assets.open("NotoColorEmojiCompat.ttf")) {
                    metadataList = f_2.a(inputStream);
                }
                g_2 metadataRepo = new g_2(typeface, metadataList);
                b_2.a_2 compatInternal = callback.a;
                // Field c is set before it is read back into the d_2 built below, and e() runs
                // only after both c and b are set; any Throwable before then, from the asset, the
                // parse or these steps, goes to d(th) instead.
                compatInternal.c = metadataRepo;
                g_2 loadedRepo = compatInternal.c;
                b_2.g_2 spanFactory = new b_2.g_2();
                compatInternal.b = new d_2(loadedRepo, spanFactory);
                compatInternal.a.e();
            } catch (Throwable th) {
                callback.a.a.d(th);
            }
        }
    }
}
