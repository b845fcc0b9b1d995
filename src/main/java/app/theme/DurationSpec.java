/*
 * Holds one j2_2 from createTween(600, 0, null, 6), shared by slideIn and slideOut.
 */
package app.theme;

import app.parcel.ParcelHelper;

import j1.j2_2;

import geometry.j_2;

public final class DurationSpec {
  public static final j2_2<j_2> durationSpec = ParcelHelper.createTween(600, 0, null, 6);
}
