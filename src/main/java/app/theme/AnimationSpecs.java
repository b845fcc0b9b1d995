/*
 * Builds three transition values once, during static initialization: fadeIn from a spring, and
 * slideIn and slideOut from the shared DurationSpec.durationSpec, so loading this class first
 * initializes DurationSpec.
 */
package app.theme;

import androidx.compose.animation.d_2;

import app.benefit.AppModuleBlock;

import app.parcel.ParcelHelper;

import i1.h1_2;
import i1.i1_2;
import i1.j1_2;
import i1.m3_2;
import i1.o1_2;
import i1.r0_2;
import i1.r3_2;

import j1.g1_2;
import j1.l2_2;

import v2.u_2;

import geometry.j_2;

public final class AnimationSpecs {
  public static final o1_2 fadeIn;
  public static final r0_2 slideIn;
  public static final r0_2 slideOut;

  static {
    l2_2 __;
    r0_2 slideInTransform;
    r0_2 slideOutTransform;
    __ = d_2.a_6;
    // Both 32-bit halves set to 1.
    g1_2 spring =
        ParcelHelper.createSpring(
            400.0F, new j_2(1L & 0xffffffffL | 1L << 32), 1);
    // The spring above comes from createSpring(400.0F, ...) with the packed value 0x100000001L,
    // which is 4294967297; two .b calls then extend the o1_2 in order.
    fadeIn =
        new o1_2(new r3_2(null, new m3_2(spring, new j1_2(0, i1_2.d)), null, null, null, 61))
            .b(d_2.e())
            .b(d_2.d(null, 3));
    // slideIn puts u_2(1) in the d_2.f call and IntegerIdentity inside h1_2.
    slideInTransform =
        new r0_2(
            d_2.f(DurationSpec.durationSpec, new u_2(1)),
            new o1_2(
                new r3_2(
                    null,
                    new m3_2(
                        DurationSpec.durationSpec,
                        new h1_2(
                            0,
                            new IntegerIdentity())),
                    null,
                    null,
                    null,
                    61)));
    slideIn = slideInTransform;
    // slideOut swaps those roles: IntegerIdentity goes to d_2.f and AppModuleBlock(1) goes into
    // h1_2, with the same 61 and the same tween.
    slideOutTransform =
        new r0_2(
            d_2.f(
                DurationSpec.durationSpec,
                new IntegerIdentity()),
            new o1_2(
                new r3_2(
                    null,
                    new m3_2(
                        DurationSpec.durationSpec,
                        new h1_2(
                            0,
                            new AppModuleBlock(
                                1))),
                    null,
                    null,
                    null,
                    61)));
    slideOut = slideOutTransform;
  }
}
