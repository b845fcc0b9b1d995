/*
 * Records, for each consent type, which source set that consent, either directly or from an
 * integer code, and renders the whole map as a compact string.
 */
package app.analytics;

import java.util.EnumMap;

public final class ConsentSettings {
  public final EnumMap<ConsentState.ConsentType, ConsentSource> settings =
      new EnumMap<>(ConsentState.ConsentType.class);

  public ConsentSettings() {
  }

  public ConsentSettings(EnumMap<ConsentState.ConsentType, ConsentSource> map) {
    this.settings.putAll(map);
  }

  public final void setConsentFromCode(ConsentState.ConsentType consentType, int i) {
    ConsentSource source;
    // Codes map as -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION; any
    // other value, such as 10, stores UNSET.
    if (i != -30) {
      if (i != -20) {
        if (i != -10) {
          if (i != 0) {
            if (i != 30) {
              source = ConsentSource.UNSET;
            } else {
              source = ConsentSource.INITIALIZATION;
            }
          } else {
            source = ConsentSource.API;
          }
        } else {
          source = ConsentSource.MANIFEST;
        }
      } else {
        source = ConsentSource.API;
      }
    } else {
      source = ConsentSource.TCF;
    }
    settings.put(consentType, source);
  }

  public final void setConsent(ConsentState.ConsentType consentType, ConsentSource source) {
    settings.put(consentType, source);
  }

  @Override
  public final String toString() {
    // The output is "1" followed by each consent type's source code in enum order; types with no
    // entry are written as UNSET.
    StringBuilder sb = new StringBuilder("1");
    for (ConsentState.ConsentType consentType : ConsentState.ConsentType.values()) {
      ConsentSource source = settings.get(consentType);
      if (source == null) source = ConsentSource.UNSET;
      sb.append(source.code);
    }
    return sb.toString();
  }
}
