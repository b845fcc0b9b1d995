/*
 * A Parcelable value that pairs a capture frame rate with a temporal layer count. It is written to
 * a Parcel as a float followed by an int, and compares, hashes and prints by value.
 */
package metadata;

import android.os.Parcel;
import android.os.Parcelable;

import w7.t_2;

public final class SmtaMetadata
  implements t_2.b_2
{
  /**
   * Android rebuilds instances from a Parcel through this creator, which calls the Parcel
   * constructor.
   */
  public static final Parcelable.Creator<SmtaMetadata> CREATOR = new Parcelable.Creator()
  {
    @Override
    public SmtaMetadata createFromParcel(Parcel paramAnonymousParcel)
    {
      return new SmtaMetadata(paramAnonymousParcel);
    }
    
    @Override
    public SmtaMetadata[] newArray(int paramAnonymousInt)
    {
      return new SmtaMetadata[paramAnonymousInt];
    }
  };
  public final float captureFrameRate;
  public final int svcTemporalLayerCount;
  
  public SmtaMetadata(float paramFloat, int paramInt)
  {
    captureFrameRate = paramFloat;
    svcTemporalLayerCount = paramInt;
  }
  
  /**
   * The read order, float then int, must match writeToParcel, or the int bits would be read as the
   * frame rate.
   */
  public SmtaMetadata(Parcel paramParcel)
  {
    captureFrameRate = paramParcel.readFloat();
    svcTemporalLayerCount = paramParcel.readInt();
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (paramObject != null)
    {
      if (SmtaMetadata.class != paramObject.getClass()) {
        return false;
      }
      SmtaMetadata other = (SmtaMetadata)paramObject;
      // The float is compared with ==, so a NaN frame rate is never equal to another instance,
      // even one read back from its own parcel.
      return captureFrameRate == other.captureFrameRate
          && svcTemporalLayerCount == other.svcTemporalLayerCount;
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    Float localFloat = Float.valueOf(captureFrameRate);
    // Seeds with 17 × 31 = 527. For a rate of 30.0f and a count of 2 the result is
    // (Float.valueOf(30.0f).hashCode() + 527) × 31 + 2.
    return ((localFloat.hashCode() + 527) * 31) + svcTemporalLayerCount;
  }
  
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("smta: captureFrameRate=");
    localStringBuilder.append(captureFrameRate);
    localStringBuilder.append(", svcTemporalLayerCount=");
    localStringBuilder.append(svcTemporalLayerCount);
    return localStringBuilder.toString();
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // This write order sets the layout that the Parcel constructor expects.
    paramParcel.writeFloat(captureFrameRate);
    paramParcel.writeInt(svcTemporalLayerCount);
  }
}
