/*
 * Immutable holder of three strings (host, scheme and apiKey) that can be passed between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the nested
 * creator reads them back in that same order into the constructor, so both sides must change
 * together. equals and hashCode cover all three fields through the null-tolerant Objects helpers.
 */
package app.payment6;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class PartnerIntegrationData implements Parcelable {
  public static final Parcelable.Creator<PartnerIntegrationData> CREATOR;
  public final String host;
  public final String scheme;
  public final String apiKey;

  public static final class PartnerIntegrationDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      // Arguments are read in the order writeToParcel wrote them; swapping two would silently mix
      // up host, scheme and apiKey, since all three are plain strings.
      return new PartnerIntegrationData(
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
      );
    }

    @Override
    public final Object[] newArray(int size) {
      return new PartnerIntegrationData[size];
    }
  }

  static {
    CREATOR = new PartnerIntegrationData.PartnerIntegrationDataCreator();
  }

  public PartnerIntegrationData(String host, String scheme, String apiKey) {
    super();
    this.host = host;
    this.scheme = scheme;
    this.apiKey = apiKey;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.host);
    dest.writeString(this.scheme);
    dest.writeString(this.apiKey);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PartnerIntegrationData)) {
      return false;
    }
    PartnerIntegrationData that = (PartnerIntegrationData)other;
    if (!Objects.equals(this.host, that.host)) {
      return false;
    }
    if (!Objects.equals(this.scheme, that.scheme)) {
      return false;
    }
    return Objects.equals(this.apiKey, that.apiKey);
  }

  @Override
  public int hashCode() {
    // Combines the three fields with the usual 31 multiplier, matching the fields equals compares,
    // so equal objects hash alike; a null field counts as 0.
    return (Objects.hashCode(this.host) * 31 + Objects.hashCode(this.scheme)) * 31 + Objects.hashCode(this.apiKey);
  }

  @Override
  public String toString() {
    return "PartnerIntegrationData(host=" + this.host + ", scheme=" + this.scheme + ", apiKey=" + this.apiKey + ")";
  }
}
