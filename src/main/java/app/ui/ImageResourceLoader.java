package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.l_2;
import com.bumptech.glide.m;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.logging.AppLogger;
import fi.velriria.mobile.common.view.ViewUtilsKt;
import nq.j_2;
import ph0.k_2;

public final class ImageResourceLoader {
    /**
     * Loads a resource as a GIF into the view. The ID is logged in hex, so 255 appears as "ff".
     */
    public static final void loadGifResource(ImageView imageView, int resourceId) {
        k_2.h(imageView, "imageView");
        String resourceString = ViewUtilsKt.getResourceName(imageView);
        gk0.a_2.a(16);
        String resourceHexString = Integer.toString(resourceId, 16);
        k_2.g(resourceHexString, "toString(...)");
        AppLogger.instance.log(org.bouncycastle.jcajce.provider.digest.a_2.a("imageResourceGif(", resourceString, ", ", resourceHexString, ")"));
        m requestManager = com.bumptech.glide.b_2.c(imageView.getContext());
        l_2<rq.c> requestBuilder = new l_2<>(requestManager.a, requestManager, rq.c.class, requestManager.b).a(m.l);
        wq.a_2 loaded = requestBuilder.I(resourceId);
        Context context = requestBuilder.t;
        wq.a_2 themed = (l_2) loaded.v(context.getTheme());
        String packageName = context.getPackageName();
        // One version key per package name. putIfAbsent makes concurrent first calls share
        // whichever key was stored first.
        ConcurrentHashMap versionKeys = zq.b_2.a;
        eq.f_2 versionKey = (eq.f_2) versionKeys.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                packageInfo = null;
            }
            // If package info cannot be read, a random UUID is used. It stays fixed for this
            // process through the cache but differs on the next process start, so earlier cached
            // entries will not match.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            versionKey = new zq.d_2(version);
            eq.f_2 existingKey = (eq.f_2) versionKeys.putIfAbsent(packageName, versionKey);
            if (existingKey != null) {
                versionKey = existingKey;
            }
        }
        // 0x30 is the night-mode mask of uiMode. Adding it to the signature keeps day and night
        // renderings cached apart.
        int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
        wq.a_2 signed = (l_2) themed.t(new zq.a_2(nightMode, versionKey));
        ((l_2) signed.y(nq.m.c, new j_2())).F(imageView);
    }
}
