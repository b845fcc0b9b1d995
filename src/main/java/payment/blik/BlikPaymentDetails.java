/*
 * BLIK payment details that are passed between Android components as a Parcelable. The fields are
 * locale, client data, reference, configuration, amount, an optional store-payment flag, and
 * shopper info. writeToParcel and ParcelCreator.createFromParcel read and write them in the same
 * order, and changing the order on one side only would misread every later field. The nullable
 * Boolean takes a leading int: 0 means null, while a nonzero value is followed by an int that
 * becomes the flag.
 */
package payment.blik;

import android.os.Parcel;
import android.os.Parcelable;

import com.adyen.checkout.components.core.Amount;

import java.util.Locale;

import tf.d_2;

import uf.k_2;
import uf.n_2;

public final class BlikPaymentDetails implements n_2, k_2 {
  public final Locale locale;
  public final dg.c clientData;
  public final String reference;
  public final d_2 config;
  public final Amount amount;
  /**
   * Null means no store-payment choice. The parcel format keeps null separate from false.
   */
  public final Boolean storePayment;
  public final sd.b_2 shopperInfo;

  public BlikPaymentDetails(Locale locale, dg.c clientData,
                            String reference, d_2 config,
                            Amount amount, Boolean storePayment, sd.b_2 shopperInfo) {
    this.locale = locale;
    this.clientData = clientData;
    this.reference = reference;
    this.config = config;
    this.amount = amount;
    this.storePayment = storePayment;
    this.shopperInfo = shopperInfo;
  }

  /**
   * Returns storePayment as is, so callers may get null.
   */
  @Override public Boolean a() {
    return storePayment;
  }

  public int describeContents() {
    // Zero means the parcel holds no special objects such as file descriptors.
    return 0;
  }

  @Override public void writeToParcel(Parcel out, int i) {
    ph0.k_2.h(out, "out");
    // Locale goes in as a Serializable, so createFromParcel must read it with readSerializable at
    // the same position.
    out.writeSerializable(this.locale);
    out.writeParcelable(this.clientData, i);
    out.writeString(this.reference);
    out.writeParcelable(this.config, i);
    out.writeParcelable(this.amount, i);
    Boolean bool = this.storePayment;
    if (bool == null) {
      // A single 0 marks null. On reading, the leading 0 yields null and no second int is read.
      out.writeInt(0);
    } else {
      // For a value, 1 and the flag go to md.d_2.b. The reader sees a nonzero leading int and then
      // reads one more int, where nonzero means true.
      md.d_2.b(out, 1, bool);
    }
    out.writeParcelable(this.shopperInfo, i);
  }

  public static final class ParcelCreator implements Parcelable.Creator<BlikPaymentDetails> {
    @Override public BlikPaymentDetails createFromParcel(Parcel parcel) {
      ph0.k_2.h(parcel, "parcel");
      // Reads the fields in write order, and uses this class's class loader for the nested
      // parcelables. For example, the ints 1 then 0 give storePayment false.
      return new BlikPaymentDetails((Locale) parcel.readSerializable(), (dg.c) parcel.readParcelable(BlikPaymentDetails.class.getClassLoader()), parcel.readString(), (d_2) parcel.readParcelable(BlikPaymentDetails.class.getClassLoader()), (Amount) parcel.readParcelable(BlikPaymentDetails.class.getClassLoader()), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), (sd.b_2) parcel.readParcelable(BlikPaymentDetails.class.getClassLoader()));
    }
    @Override public BlikPaymentDetails[] newArray(int i) {
      return new BlikPaymentDetails[i];
    }
  }

  /**
   * Android finds a Parcelable's CREATOR static field by that name when unparcelling.
   */
  public static final Parcelable.Creator<BlikPaymentDetails> CREATOR = new BlikPaymentDetails.ParcelCreator();
}
