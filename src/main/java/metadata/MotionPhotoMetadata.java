/*
 * A Parcelable value that holds five longs describing a motion photo: the photo's start position,
 * size and presentation timestamp in microseconds, and the video's start position and size.
 * Instances are sent through a Parcel by writing and reading the five fields in one fixed order.
 * They compare, hash and print by value over all five fields.
 */
package metadata;

import android.os.Parcel;
import android.os.Parcelable;

import w7.t_2;

public final class MotionPhotoMetadata
  implements t_2.b_2
{
  /**
   * Android rebuilds instances from a Parcel through this creator, which delegates to the Parcel
   * constructor.
   */
  public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR = new Parcelable.Creator()
  {
    @Override
    public MotionPhotoMetadata createFromParcel(Parcel paramAnonymousParcel)
    {
      return new MotionPhotoMetadata(paramAnonymousParcel);
    }
    
    @Override
    public MotionPhotoMetadata[] newArray(int paramAnonymousInt)
    {
      return new MotionPhotoMetadata[paramAnonymousInt];
    }
  };
  public final long photoStartPosition;
  public final long photoSize;
  public final long photoPresentationTimestampUs;
  public final long videoStartPosition;
  public final long videoSize;
  
  public MotionPhotoMetadata(long paramLong1, long paramLong2, long paramLong3, long paramLong4, long paramLong5)
  {
    photoStartPosition = paramLong1;
    photoSize = paramLong2;
    photoPresentationTimestampUs = paramLong3;
    videoStartPosition = paramLong4;
    videoSize = paramLong5;
  }
  
  /**
   * Reads the fields in exactly the order writeToParcel writes them, and reordering either side
   * would shift every later field into the wrong slot.
   */
  public MotionPhotoMetadata(Parcel paramParcel)
  {
    photoStartPosition = paramParcel.readLong();
    photoSize = paramParcel.readLong();
    photoPresentationTimestampUs = paramParcel.readLong();
    videoStartPosition = paramParcel.readLong();
    videoSize = paramParcel.readLong();
  }
  
  /**
   * Returns 0 because only plain longs are written, with no file descriptors.
   */
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    // The same reference is equal without any field checks.
    if (this == paramObject) {
      return true;
    }
    if (paramObject != null)
    {
      // Uses an exact class match, so only another MotionPhotoMetadata can be equal.
      if (MotionPhotoMetadata.class != paramObject.getClass()) {
        return false;
      }
      MotionPhotoMetadata other = (MotionPhotoMetadata)paramObject;
      return photoStartPosition == other.photoStartPosition
          && photoSize == other.photoSize
          && photoPresentationTimestampUs == other.photoPresentationTimestampUs
          && videoStartPosition == other.videoStartPosition
          && videoSize == other.videoSize;
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    // Uses the usual 31-multiplier chain with seed 17 (17 × 31 = 527). The result of mv.c.a for
    // each field is added and then multiplied by 31, except for the last field, which is only
    // added.
    int i = (mv.c.a(photoStartPosition) + 527) * 31;
    int j = (mv.c.a(photoSize) + i) * 31;
    int k = (mv.c.a(photoPresentationTimestampUs) + j) * 31;
    int m = (mv.c.a(videoStartPosition) + k) * 31;
    return mv.c.a(videoSize) + m;
  }
  
  @Override
  public String toString()
  {
    // Prints every field in declaration order, with the same names as the fields.
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("Motion photo metadata: photoStartPosition=");
    localStringBuilder.append(photoStartPosition);
    localStringBuilder.append(", photoSize=");
    localStringBuilder.append(photoSize);
    localStringBuilder.append(", photoPresentationTimestampUs=");
    localStringBuilder.append(photoPresentationTimestampUs);
    localStringBuilder.append(", videoStartPosition=");
    localStringBuilder.append(videoStartPosition);
    localStringBuilder.append(", videoSize=");
    localStringBuilder.append(videoSize);
    return localStringBuilder.toString();
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // The write order here sets the parcel layout that the Parcel constructor reads back.
    paramParcel.writeLong(photoStartPosition);
    paramParcel.writeLong(photoSize);
    paramParcel.writeLong(photoPresentationTimestampUs);
    paramParcel.writeLong(videoStartPosition);
    paramParcel.writeLong(videoSize);
  }
}
