/*
 * Static helpers for permission checks, numeric clamping and text-paint alpha, plus two factory
 * create methods. checkPermissionAndOp combines a runtime permission check with the matching
 * app-op check. It returns 0 when both allow, -1 when the permission is refused or no package is
 * found, and -2 when only the app op refuses. checkOwnPermission runs it for this process's pid,
 * uid and package.
 */
package permissions;

import analytics.AnalyticsFactory;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.text.TextPaint;

import com.google.android.gms.internal.measurement.wc_2;
import com.google.android.gms.internal.measurement.xc_2;

import compat.ContextOps;

import factories.DependencyContainer;
import factories.InstanceFactory;

import java.util.Objects;

import registry.RegisteredInstance;

public final class PermissionHelper2 implements AnalyticsFactory, InstanceFactory {

    public static int checkPermissionAndOp(Context context, String permission, String packageName, int pid, int uid) {
        AppOpsManager appOpsManager;
        int noteProxyOpNoThrow;
        String permissionToOp;
        String[] packagesForUid;
        // -1 is PackageManager.PERMISSION_DENIED, and a refused permission skips the app-op check
        // entirely.
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        permissionToOp = AppOpsManager.permissionToOp(permission);
        // A permission with no associated app op is decided by the permission check alone.
        if (permissionToOp == null) {
            return 0;
        }
        if (packageName == null) {
            // With no package given, the first package of the uid is used; a uid with no packages
            // counts as denied.
            packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int myUid = android.os.Process.myUid();
        boolean isSelf = myUid == uid && Objects.equals(context.getPackageName(), packageName);
        // When the app checks itself on API 29 or later, the op is checked without being noted,
        // first for the calling uid and then for this context's op package. A missing
        // AppOpsManager yields mode 1, which is not 0 and so reads as refused.
        if (isSelf && Build.VERSION.SDK_INT >= 29) {
            appOpsManager = context.getSystemService(AppOpsManager.class);
            noteProxyOpNoThrow = appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(permissionToOp, Binder.getCallingUid(), packageName);
            if (noteProxyOpNoThrow == 0) {
                String opPackageName = ContextOps.opPackageName(context);
                noteProxyOpNoThrow = appOpsManager != null ? appOpsManager.checkOpNoThrow(permissionToOp, uid, opPackageName) : 1;
            }
        } else {
            appOpsManager = context.getSystemService(AppOpsManager.class);
            // For another uid or an older release, the op is noted as a proxy op on behalf of
            // packageName.
            noteProxyOpNoThrow = appOpsManager.noteProxyOpNoThrow(permissionToOp, packageName);
        }
        // Any mode other than 0, AppOpsManager.MODE_ALLOWED, maps to -2.
        return noteProxyOpNoThrow == 0 ? 0 : -2;
    }

    public static int checkOwnPermission(Context context, String permission) {
        return checkPermissionAndOp(context, permission, context.getPackageName(), android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * min is checked before max, so when min exceeds max the result depends on the order of the
     * tests; for example, clampInt(5, 10, 3) gives 10 and clampInt(12, 10, 3) gives 3.
     */
    public static float clampFloat(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    public static final void setTextPaintAlpha(TextPaint textPaint, float alpha) {
        // NaN leaves the paint's alpha untouched. Any other alpha is clamped to 0..1 and scaled to
        // 0..255: 0.5 gives round(127.5) = 128, and 1.7 gives 255.
        if (Float.isNaN(alpha)) {
            return;
        }
        if (alpha < 0.0f) {
            alpha = 0.0f;
        }
        textPaint.setAlpha(Math.round((alpha > 1.0f ? 1.0f : alpha) * 255));
    }

    @Override
    public Object create(DependencyContainer container) {
        return new RegisteredInstance();
    }

    @Override
    public Object create() {
        return ((wc_2) xc_2.b.get()).k();
    }
}
