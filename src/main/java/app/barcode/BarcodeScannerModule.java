/*
 * Holds lookup tables from integer bit codes to barcode format and content-type values, and builds
 * a qi_2 options object from the legacy format table. It also hands a SessionsSettings wrapper to
 * a controller for the barcode load event. It also answers, and caches in a shared static, whether
 * the barcode Dynamite module is present. SessionsSettings.d reads that cached answer to choose
 * between TYPE_THICK and TYPE_THIN.
 */
package app.barcode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import ts.dj_2;
import ts.h1_2;
import ts.he_2;
import ts.ie_2;
import ts.oi_2;
import ts.pi_2;
import ts.qi_2;
import ts.r0_2;
import ts.t0_2;
import ts.wd_2;
import ts.xd_2;

/** Utility class for working with MLKit Barcode scanner. */
public final class BarcodeScannerModule {

    /**
     * Shared cache for isModuleAvailable: null means the check has not run yet, after which it
     * holds the stored result.
     */
    public static final AtomicReference<Boolean> moduleAvailable = new AtomicReference<>();

    /** Defines a mapping from format values to {@link he_2} values. */
    public static final SparseArray<he_2> formatMap = new SparseArray<>();

    static {
        // Each format key is a single bit (1, 2, 4 … 4096), with -1 reserved for unknown; for
        // example, key 256 looks up FORMAT_QR_CODE.
        formatMap.put(-1, he_2.FORMAT_UNKNOWN);
        formatMap.put(1, he_2.FORMAT_CODE_128);
        formatMap.put(2, he_2.FORMAT_CODE_39);
        formatMap.put(4, he_2.FORMAT_CODE_93);
        formatMap.put(8, he_2.FORMAT_CODABAR);
        formatMap.put(16, he_2.FORMAT_DATA_MATRIX);
        formatMap.put(32, he_2.FORMAT_EAN_13);
        formatMap.put(64, he_2.FORMAT_EAN_8);
        formatMap.put(128, he_2.FORMAT_ITF);
        formatMap.put(256, he_2.FORMAT_QR_CODE);
        formatMap.put(512, he_2.FORMAT_UPC_A);
        formatMap.put(1024, he_2.FORMAT_UPC_E);
        formatMap.put(2048, he_2.FORMAT_PDF417);
        formatMap.put(4096, he_2.FORMAT_AZTEC);
    }

    /** Defines a mapping from type values to {@link ie_2} values. */
    public static final SparseArray<ie_2> typeMap = new SparseArray<>();

    static {
        // Type keys run consecutively from 0 to 12, with 0 meaning unknown.
        typeMap.put(0, ie_2.TYPE_UNKNOWN);
        typeMap.put(1, ie_2.TYPE_CONTACT_INFO);
        typeMap.put(2, ie_2.TYPE_EMAIL);
        typeMap.put(3, ie_2.TYPE_ISBN);
        typeMap.put(4, ie_2.TYPE_PHONE);
        typeMap.put(5, ie_2.TYPE_PRODUCT);
        typeMap.put(6, ie_2.TYPE_SMS);
        typeMap.put(7, ie_2.TYPE_TEXT);
        typeMap.put(8, ie_2.TYPE_URL);
        typeMap.put(9, ie_2.TYPE_WIFI);
        typeMap.put(10, ie_2.TYPE_GEO);
        typeMap.put(11, ie_2.TYPE_CALENDAR_EVENT);
        typeMap.put(12, ie_2.TYPE_DRIVER_LICENSE);
    }

    /**
     * Suppresses the lint hint that asks for a SparseArray instead of a HashMap with Integer keys.
     */
    @SuppressLint("UseSparseArrays")
    public static final HashMap<Integer, oi_2> legacyFormats = new HashMap<>();

    static {
        // Same bit keys as formatMap but with no unknown entry, so getSupportedFormats adds
        // exactly these thirteen values.
        legacyFormats.put(1, oi_2.CODE_128);
        legacyFormats.put(2, oi_2.CODE_39);
        legacyFormats.put(4, oi_2.CODE_93);
        legacyFormats.put(8, oi_2.CODABAR);
        legacyFormats.put(16, oi_2.DATA_MATRIX);
        legacyFormats.put(32, oi_2.EAN_13);
        legacyFormats.put(64, oi_2.EAN_8);
        legacyFormats.put(128, oi_2.ITF);
        legacyFormats.put(256, oi_2.QR_CODE);
        legacyFormats.put(512, oi_2.UPC_A);
        legacyFormats.put(1024, oi_2.UPC_E);
        legacyFormats.put(2048, oi_2.PDF417);
        legacyFormats.put(4096, oi_2.AZTEC);
    }

    /** Returns all legacy barcode formats wrapped in a {@link qi_2}. */
    public static qi_2 getSupportedFormats(xy.b_2 scanner) {
        // As used below, the builder's field b is its element count and field a is its backing
        // array.
        t0_2 builder = new t0_2();
        Iterable<oi_2> formats = legacyFormats.values();
        addAll:
        {
            // HashMap.values() is a Collection, so the builder is grown once to its current count
            // plus 13 before any copying.
            if (formats instanceof Collection) {
                Collection<oi_2> collection = (Collection<oi_2>) formats;
                int size = builder.b;
                builder.b(collection.size() + size);
                // An immutable collection copies itself straight into the builder's array.
                if (collection instanceof r0_2) {
                    r0_2 immutable = (r0_2) collection;
                    Object[] contents = builder.a;
                    // The immutable collection writes into the array starting at the current
                    // count, and its return value becomes the new count.
                    builder.b = immutable.a(builder.b, contents);
                    // Leaving the labelled block skips the per-element loop, so nothing is added
                    // twice.
                    break addAll;
                }
            }
            // Runs for any collection that is not an r0_2 (including these HashMap values) and
            // appends them in HashMap iteration order.
            for (Object format : formats) {
                builder.a(format);
            }
        }
        pi_2 options = new pi_2();
        options.a = builder.c();
        return new qi_2(options);
    }

    /** Passes a {@link SessionsSettings} for {@code provider} to the controller under the barcode load event. */
    public static void loadModule(dj_2 optionalModuleController, wd_2 provider) {
        // The provider is kept as the settings' metadata, and SessionsSettings.d later casts it
        // back to wd_2.
        SessionsSettings bothTransportFactory = new SessionsSettings(provider);
        optionalModuleController.b(bothTransportFactory, xd_2.ON_DEVICE_BARCODE_LOAD);
    }

    /**
     * Returns whether the Barcode scanner module is available on the device.
     *
     * <p>This is resolved via a direct call to DynamiteModule check and cached afterwards.
     */
    public static boolean isModuleAvailable() {
        // Once a result is cached, the Dynamite lookup is not repeated.
        Boolean currentValue = moduleAvailable.get();
        if (currentValue != null) {
            return currentValue;
        }

        Context context = vy.h_2.c().b();
        // value unused
        h1_2 defaults = ModuleDefaults.DEFAULT;
        // A result above zero counts as available; because the value stays cached, a module
        // installed later is not noticed until the process restarts and the static is reset.
        moduleAvailable.set(
                DynamiteModule.a(
                        context,
                        "com.google.mlkit.dynamite.barcode")
                        > 0);
        return moduleAvailable.get();
    }
}
