/*
 * Helpers for BouncyCastle registration and string joining. addConcatenatedAlgorithm registers
 * str3 under the OID with the class name str + str2, so "a.b." and "C" give "a.b.C". concatThree
 * appends three strings to sb and returns its whole content, including anything sb held before.
 */
package launcher.splash;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class AlgorithmUtilsKt {
    public static void addConcatenatedAlgorithm(ConfigurableProvider configurableProvider, String str, String str2, String str3, ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        configurableProvider.addAlgorithm(str3, aSN1ObjectIdentifier, str + str2);
    }

    public static String concatThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }
}
