/*
 * Stores one Object that is either a wd_2 provider or the application's meta-data Bundle,
 * depending on which constructor ran. isSessionsEnabled works only with the Bundle form and d only
 * with the provider form; calling the other one fails on the cast.
 */
package app.barcode;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import ts.cj_2;
import ts.gj_2;
import ts.le_2;
import ts.me_2;
import ts.vd_2;
import ts.wd_2;
import ts.yd_2;

/** Holds either a {@link wd_2} provider or the application's meta-data bundle. */
public final class SessionsSettings implements cj_2 {

    public final Object metadata;

    public SessionsSettings(wd_2 provider) {
        this.metadata = provider;
    }

    public SessionsSettings(Context context) {
        try {
            android.content.pm.PackageManager dataDir = context.getPackageManager();
            String packageName = context.getPackageName();
            // Flag 128 is PackageManager.GET_META_DATA; when an app has no meta-data, Bundle.EMPTY
            // is used so that lookups find no key instead of failing.
            Bundle bundle = dataDir.getApplicationInfo(packageName, 128).metaData;
            if (bundle == null) {
                bundle = Bundle.EMPTY;
            }
            this.metadata = bundle;
        } catch (Throwable th) {
            // A lookup failure such as NameNotFoundException is rethrown unchecked.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns null when the key is absent, which keeps "not set" distinct from false.
     */
    public Boolean isSessionsEnabled() {
        BaseBundle bundle = (Bundle) this.metadata;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return bundle.getBoolean("firebase_sessions_enabled");
        }
        return null;
    }

    @Override
    public gj_2 d() {
        yd_2 popupPresenter = new yd_2();
        // The cached module check from BarcodeScannerModule selects the thick or thin type.
        vd_2 type = BarcodeScannerModule.isModuleAvailable() ? vd_2.TYPE_THICK : vd_2.TYPE_THIN;
        wd_2 provider = (wd_2) this.metadata;
        popupPresenter.c = type;
        le_2 l = new le_2();
        l.a = provider;
        popupPresenter.e = new me_2(l);
        return new gj_2(popupPresenter, 0);
    }

    /** Rethrows {@code thrown} unchanged without declaring its checked type. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
