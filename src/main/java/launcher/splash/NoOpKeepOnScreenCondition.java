/*
 * A keep condition that never holds, used as SplashScreenHelper's default, so the first pre-draw
 * pass already lets drawing go ahead. It also has two static helpers: one returns the camera
 * stream-use-case key, and one registers a key with an OID appended.
 */
package launcher.splash;

import android.hardware.camera2.CameraCharacteristics;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class NoOpKeepOnScreenCondition implements SplashKeepCondition {
    public static CameraCharacteristics.Key streamUseCasesKey() {
        return CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
    }

    public static StringBuilder registerAlias(String str, String str2, StringBuilder sb, ASN1ObjectIdentifier aSN1ObjectIdentifier,
            ConfigurableProvider configurableProvider) {
        // The OID is appended to whatever sb already holds. That text is registered as the key for
        // str, and a new builder seeded with str2 is returned.
        sb.append(aSN1ObjectIdentifier);
        configurableProvider.addAlgorithm(sb.toString(), str);
        return new StringBuilder().append(str2);
    }

    @Override
    public boolean isKeepOnScreen() {
        return false;
    }
}
