/*
 * Collects static helpers for canvases, parcels and builders, and acts as the component factory
 * for BarcodeScannerFactory. writeList flattens PaymentEntry lists into a Parcel and calls itself
 * for each entry's parts, and readList reads back the count and delegates each entry to
 * PaymentEntryReader. The factory method gets an h_2 from the container and passes it to the new
 * BarcodeScannerFactory.
 */
package app.barcode;

import android.graphics.Canvas;
import android.os.Parcel;

import db.amount.Amount2;

import app.analytics.k1_2;

import f3.a0_2;
import f3.b0_2;
import f3.f0_2;
import f3.g0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import oh0.p_2;

import paymentdetails.PaymentEntry;

import payments.PaymentEntryReader;

import si0.h0_2;

import vj0.m1_2;

import vy.h_2;

/** Component factory for {@link BarcodeScannerFactory}, plus static canvas, parcel and builder helpers. */
public class ParcelUtils implements jw.e_2 {

    /**
     * Returns an a0_2 whose canvas draws onto the bitmap that g0_2.a derives from the image.
     */
    public static final a0_2 createCanvas(f0_2 image) {
        Canvas defaultCanvas = b0_2.a;
        a0_2 wrapper = new a0_2();
        wrapper.a = new Canvas(g0_2.a(image));
        return wrapper;
    }

    /**
     * Reads the leading count and then that many entries; a count of zero or below gives an empty
     * list.
     */
    public static final ArrayList readList(Parcel parcel) {
        ArrayList list = new ArrayList();
        int n = parcel.readInt();
        for (int i = 0; i < n; ++i) {
            list.add(PaymentEntryReader.read(parcel));
        }
        return list;
    }

    /**
     * Writes the number of non-null entries and then each one; for example, [a, null, b] writes 2,
     * then a, then b.
     */
    public static final void writeList(List entries, Parcel parcel) {
        // The count covers only the non-null elements.
        int count = 0;
        for (Object entry : entries) {
            if (entry != null) {
                ++count;
            }
        }
        parcel.writeInt(count);
        for (PaymentEntry paymentEntry : (List<PaymentEntry>) entries) {
            // Null entries are skipped without writing anything.
            if (paymentEntry != null) {
                parcel.writeString(paymentEntry.id.toString());
                PaymentEntry.ExternalShareKind externalShare = paymentEntry.externalShare;
                parcel.writeString(externalShare != null ? externalShare.toString() : (String) null);
                Amount2 amount = paymentEntry.amount;
                // A constant 1 comes before the amount fields; amount is dereferenced directly, so
                // every entry must have a non-null amount.
                int flags = 1;
                parcel.writeInt(flags);
                parcel.writeString(amount.amount);
                parcel.writeString(amount.currency);
                parcel.writeInt((int) (amount.hidden ? 1 : 0));
                parcel.writeString(amount.reason);
                parcel.writeSerializable(paymentEntry.details);
                // Nested parts use the same count-then-entries layout, so the reader has to handle
                // recursion as well.
                writeList(paymentEntry.parts, parcel);
                parcel.writeString(paymentEntry.idempotencyKey);
            }
        }
    }

    public static fk0.i_2 createDefaultHolder(p_2 block) {
        fk0.i_2 holder = new fk0.i_2();
        holder.d = k1_2.b(holder, holder, block);
        return holder;
    }

    /**
     * Flag bits pick the defaults: bit 0 forces open to false, bit 1 turns the second constructor
     * argument false, and bit 2 drops lifecycle so categories stays null. For example, flags 5
     * gives open false, true for the second argument and null categories.
     */
    public static ti0.a_2 createConfig(m1_2 scope, boolean open, h0_2 lifecycle, int flags) {
        int n = flags;
        if ((n & 0x1) != 0) {
            open = false;
        }
        boolean secondBitClear = (n & 2) == 0;
        Set categories = null;
        if ((n & 4) != 0) {
            lifecycle = null;
        }
        categories = lifecycle != null ? is.a_2.i(lifecycle) : categories;
        ti0.a_2 config = new ti0.a_2(scope, secondBitClear, open, categories, 34);
        return config;
    }

    @Override
    public Object a(jw.b0_2 container) {
        // The container must supply an h_2, because the result is cast to h_2 without a check.
        Object mlKitContext = container.a(h_2.class);

        return new BarcodeScannerFactory((h_2) mlKitContext);
    }
}
