/*
 * Color arithmetic on a packed 64-bit color long, alongside a list adapter, a type-projection
 * helper and a composable effect. color() and compositeOver() write one of two layouts. The first
 * is 8-bit ARGB in the upper 32 bits. The second is three half-precision channels, a 10-bit alpha
 * and a 6-bit color-space id. luminance, toArgb and compositeOver read colors back through w0_2
 * accessors. coordinatorEffect remembers a callback keyed on its coordinator and records its
 * arguments in the returned scope.
 */
package app.barcode;

import f3.i1_2;
import f3.w0_2;

import fi0.c1_2;

import g3.a0_2;
import g3.s_2;

import java.util.Collection;
import java.util.List;

import l2.p2_2;

import app.backbutton.PinEntryNavigation;

import vj0.b1_2;
import vj0.c0_2;
import vj0.e1_2;
import vj0.g1_2;
import vj0.n1_2;

import x1.u_2;

/**
 * Implements kt.i_2 through a(). The remaining members are static or take all their inputs as
 * arguments, and none use instance state.
 */
public final class ColorUtils implements kt.i_2 {
    public ColorUtils() {}

    /**
     * The int argument is ignored; this behaves like the no-argument constructor.
     */
    public ColorUtils(int ignored) {}

    @Override
    public kt.j_2 a(Object input) {
        // The cast is unchecked here, so a non-List input fails with ClassCastException before
        // kt.m.e runs.
        return kt.m.e((List) input);
    }

    /**
     * Picks a projection from typeAttr.c's ordinal and the parameter's variance E(). Ordinal 2
     * gives g1_2(1, erasedUpperBound). For ordinals 0 and 1, variance 2 gives g1_2(1, ...) from
     * the parameter itself. Variances 1 and 3 use erasedUpperBound or n1_2.l.
     */
    public e1_2 computeProjection(c1_2 parameter, ti0.a_2 typeAttr, b1_2 typeParameterUpperBoundEraser, c0_2 erasedUpperBound) {
        ph0.k_2.h(typeAttr, "typeAttr");
        ph0.k_2.h(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
        if (!(typeAttr instanceof ti0.a_2)) {
            ph0.k_2.h(typeAttr, "typeAttr");
            ph0.k_2.h(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
            return new g1_2(3, erasedUpperBound);
        }
        // When flag d is false, typeAttr is replaced by a copy built with ti0.b_2.INFLEXIBLE and
        // mask 61. The ordinal below is read from that copy.
        if (!typeAttr.d) {
            typeAttr = ti0.a_2.a(typeAttr, ti0.b_2.INFLEXIBLE, false, null, null, 61);
        }
        int ordinal = typeAttr.c.ordinal();
        if (ordinal == 0 || ordinal == 1) {
            int variance = parameter.E();
            // Variances 1 and 3 keep usesUpperBound at 1; variance 2 sets it to 0.
            int usesUpperBound = 1;
            if (variance != 1) {
                if (variance != 2) {
                    if (variance != 3) {
                        throw null;
                    }
                } else {
                    usesUpperBound = 0;
                }
            }
            if (usesUpperBound == 0) {
                // Variance 2 ignores erasedUpperBound and projects from lj0.b_2.e(parameter).n()
                // instead.
                return new g1_2(1, lj0.b_2.e(parameter).n());
            } else {
                List<c1_2> parameters = erasedUpperBound.T0().getParameters();
                ph0.k_2.g(parameters, "erasedUpperBound.constructor.parameters");
                // An upper bound whose constructor has parameters of its own is returned unchanged
                // as kind 3. Only a parameterless constructor falls through to n1_2.l.
                if (!((Collection) parameters).isEmpty()) {
                    return new g1_2(3, erasedUpperBound);
                }
                return n1_2.l(parameter, typeAttr);
            }
        } else if (ordinal != 2) {
            // Any ordinal other than 0, 1 or 2 throws ah0.o_2.
            throw new ah0.o_2();
        } else {
            return new g1_2(1, erasedUpperBound);
        }
    }

    /**
     * Packs float components into a color long. When colorSpace.d() is true, all four are clamped
     * to [0, 1] and stored as 8-bit ARGB. Otherwise red, green and blue are clamped to the space's
     * bounds c(i)..b(i) and encoded as half floats beside a 10-bit alpha and the space id c.
     */
    public static final long color(float red, float green, float blue, float alpha, g3.c colorSpace) {
        if (colorSpace.d()) {
            if (alpha < 0f) {
                alpha = 0f;
            }
            if (alpha > 1f) {
                alpha = 1f;
            }
            if (red < 0f) {
                red = 0f;
            }
            if (red > 1f) {
                red = 1f;
            }
            if (green < 0f) {
                green = 0f;
            }
            if (green > 1f) {
                green = 1f;
            }
            if (blue < 0f) {
                blue = 0f;
            }
            if (blue > 1f) {
                blue = 1f;
            }
            // Each channel rounds to nearest by adding 0.5 before truncation, e.g. red 0.5 gives
            // (int) 128.0 = 128 at bits 16-23. Alpha 1.0 makes the int negative, but the 32-bit
            // shift discards the sign extension, so the top byte is still 0xFF and the low 32 bits
            // are zero.
            long srgbValue = ((long) ((int) (blue * 255.0F + 0.5F) | (int) (alpha * 255.0F + 0.5F) << 24
                    | (int) (red * 255.0F + 0.5F) << 16 | (int) (green * 255.0F + 0.5F) << 8)) << 32;
            int unusedSrgbColorValue = w0_2.i;
            return srgbValue;
        }
        long model = colorSpace.b;
        int unusedModelValue = g3.b_2.e;
        // The upper 32 bits of colorSpace.b must equal 3; any other value reaches i1_2.a with the
        // component-count message.
        if (((int) (model >> 32)) != 3) {
            i1_2.a("Color only works with ColorSpaces with 3 components");
        }
        int id = colorSpace.c;
        // An id of -1 is reported through i1_2.a before any encoding starts.
        if (id == -1) {
            i1_2.a("Unknown color space, please use a color space in ColorSpaces");
        }

        // half-precision encoding of the clamped red component
        float redMin = colorSpace.c(0);
        float redMax = colorSpace.b(0);
        float clampedRed = red;
        if (clampedRed < redMin) {
            clampedRed = redMin;
        }
        if (clampedRed > redMax) {
            clampedRed = redMax;
        }
        // Splits the float into sign, 8-bit exponent and 23-bit mantissa so each can be remapped
        // to the 1-5-10 bit half layout.
        int redBits = Float.floatToRawIntBits(clampedRed);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redOutExponent;
        int redOutMantissa;
        int redRound = 0;
        // Exponent 255 (infinity or NaN) maps to half exponent 31. A nonzero mantissa keeps NaN by
        // setting mantissa bit 9 (512).
        if (redExponent == 255) {
            redOutExponent = 31;
            redOutMantissa = redMantissa != 0 ? 512 : 0;
        } else {
            // Rebiases from float bias 127 to half bias 15 by subtracting 112; e.g. 1.0f has
            // exponent 127, which becomes 15.
            redExponent -= 112;
            if (redExponent >= 31) {
                redOutExponent = 49;
                redOutMantissa = 0;
            } else if (redExponent <= 0) {
                redOutExponent = 0;
                if (redExponent >= -10) {
                    int redShifted = (redMantissa | 0x800000) >> (1 - redExponent);
                    redOutMantissa = ((redShifted & 0x1000) != 0 ? redShifted + 8192 : redShifted) >> 13;
                } else {
                    redOutMantissa = 0;
                }
            } else {
                // In the normal range the top 10 mantissa bits are kept, and bit 12, the highest
                // dropped bit, adds 1 after packing. A carry out of the mantissa then raises the
                // exponent, e.g. 1.0f packs to 0x3C00 (15 << 10).
                redOutExponent = redExponent;
                redOutMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redRound = 1;
                }
            }
        }
        // Sign goes to bit 15, exponent to bits 10-14 and mantissa to bits 0-9.
        short redHalf = (short) ((redSign << 15 | redOutExponent << 10 | redOutMantissa) + redRound);

        // half-precision encoding of the clamped green component
        float greenMin = colorSpace.c(1);
        float greenMax = colorSpace.b(1);
        float clampedGreen = green;
        if (clampedGreen < greenMin) {
            clampedGreen = greenMin;
        }
        if (clampedGreen > greenMax) {
            clampedGreen = greenMax;
        }
        int greenBits = Float.floatToRawIntBits(clampedGreen);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenOutExponent;
        int greenOutMantissa;
        int greenRound = 0;
        if (greenExponent == 255) {
            greenOutExponent = 31;
            greenOutMantissa = greenMantissa != 0 ? 512 : 0;
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenOutExponent = 49;
                greenOutMantissa = 0;
            } else if (greenExponent <= 0) {
                greenOutExponent = 0;
                if (greenExponent >= -10) {
                    int greenShifted = (greenMantissa | 0x800000) >> (1 - greenExponent);
                    greenOutMantissa = ((greenShifted & 0x1000) != 0 ? greenShifted + 8192 : greenShifted) >> 13;
                } else {
                    greenOutMantissa = 0;
                }
            } else {
                greenOutExponent = greenExponent;
                greenOutMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenRound = 1;
                }
            }
        }
        short greenHalf = (short) ((greenSign << 15 | greenOutExponent << 10 | greenOutMantissa) + greenRound);

        // half-precision encoding of the clamped blue component
        float blueMin = colorSpace.c(2);
        float blueMax = colorSpace.b(2);
        float clampedBlue = blue;
        if (clampedBlue < blueMin) {
            clampedBlue = blueMin;
        }
        if (clampedBlue > blueMax) {
            clampedBlue = blueMax;
        }
        int blueBits = Float.floatToRawIntBits(clampedBlue);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = blueBits & 0x7fffff;
        int blueOutExponent;
        int blueOutMantissa;
        int blueRound = 0;
        if (blueExponent == 255) {
            blueOutExponent = 31;
            blueOutMantissa = blueMantissa != 0 ? 512 : 0;
        } else {
            blueExponent -= 112;
            if (blueExponent >= 31) {
                blueOutExponent = 49;
                blueOutMantissa = 0;
            } else if (blueExponent <= 0) {
                blueOutExponent = 0;
                if (blueExponent >= -10) {
                    int blueShifted = (blueMantissa | 0x800000) >> (1 - blueExponent);
                    blueOutMantissa = ((blueShifted & 0x1000) != 0 ? blueShifted + 8192 : blueShifted) >> 13;
                } else {
                    blueOutMantissa = 0;
                }
            } else {
                blueOutExponent = blueExponent;
                blueOutMantissa = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueRound = 1;
                }
            }
        }
        short blueHalf = (short) ((blueSign << 15 | blueOutExponent << 10 | blueOutMantissa) + blueRound);

        // Alpha is clamped only to [0, 1], whatever the space's bounds.
        if (alpha < 0f) {
            alpha = 0f;
        }
        if (alpha > 1f) {
            alpha = 1f;
        }
        // Layout: red half in bits 48-63, green 32-47, blue 16-31, alpha as 10 bits in 6-15, id in
        // 0-5. Masking each short with 0xffffL stops a negative half from sign-extending over
        // higher fields. Alpha 0.5 gives (int)(0.5 * 1023 + 0.5) = 512.
        long packed = id & 0x3fL | ((redHalf & 0xffffL) << 48 | (greenHalf & 0xffffL) << 32 | (0xffffL & blueHalf) << 16
                | ((int) (alpha * 1023.0F + 0.5F) & 0x3ffL) << 6);
        int unusedColorValue = w0_2.i;
        return packed;
    }

    /**
     * The color's space must have model g3.b_2.a. Each channel passes through the space's transfer
     * p.c, and the results are weighted 0.2126, 0.7152 and 0.0722 before clamping to [0, 1].
     */
    public static final float luminance(long color) {
        g3.c colorSpace = w0_2.f(color);
        // Any other model reaches i1_2.a with the model's name appended to the message.
        if (!g3.b_2.a(colorSpace.b, g3.b_2.a)) {
            i1_2.a("The specified color must be encoded in an RGB color space. The supplied color space is "
                    + g3.b_2.b(colorSpace.b));
        }
        // The cast expects every space with that model to be an a0_2; any other class throws
        // ClassCastException.
        s_2 transfer = ((a0_2) colorSpace).p;
        double red = transfer.c(w0_2.h(color));
        double green = transfer.c(w0_2.g(color));
        // The weights sum to 1.0; e.g. transferred values 1, 0, 0 give 0.2126.
        float value = (float) (transfer.c(w0_2.e(color)) * 0.0722 + (green * 0.7152 + red * 0.2126));
        // A NaN value fails both comparisons and is returned as NaN.
        if (value < 0f) {
            value = 0f;
        }
        if (value > 1f) {
            return 1f;
        }
        return value;
    }

    public static final long colorFromArgb(int argb) {
        int unusedColorValue = w0_2.i;
        // Puts the ARGB int in the upper 32 bits with the low 32 zero, e.g. 0xFF00FF00 becomes
        // 0xFF00FF0000000000. Sign extension from the int-to-long cast is shifted out.
        return ((long) argb) << 32;
    }

    public static final int toArgb(long color) {
        float[] unusedValues = g3.j_2.a;
        // Converts through w0_2.a with g3.j_2.e and returns the upper 32 bits, the slot
        // colorFromArgb writes.
        return (int) (w0_2.a(color, g3.j_2.e) >>> 32);
    }

    public static final long colorFromLong(long value) {
        int unusedColorValue = w0_2.i;
        // Only the low 32 bits of value survive the shift; e.g. 0x1FF0000FFL gives
        // 0xFF0000FF00000000.
        return value << 32;
    }

    /**
     * Opens group 343942781 and skips the body when the flag test allows. Otherwise it reuses or
     * rebuilds a remembered s80.j_2 callback for coordinator and hands it to o_2.a. Last, it
     * stores its arguments in the returned scope.
     */
    public static final void coordinatorEffect(PinEntryNavigation coordinator, l2.k_2 composer, int changed) {
        ph0.k_2.h(coordinator, "coordinator");
        l2.n_2 group = composer.h(343942781);
        // z's 4 contributes nothing to the low two bits, while its 2 does. With changed 0, an
        // unchanged coordinator yields 2 and can skip via F() if i() is true; a changed one yields
        // 0 and always runs.
        if ((((group.z(coordinator) ? 4 : 2) | changed) & 3) == 2 && group.i()) {
            group.F();
        } else {
            group.M(-1013795238);
            boolean coordinatorChanged = group.z(coordinator);
            Object remembered = group.x();
            // The callback is rebuilt when z flags coordinator or the slot still holds the
            // sentinel l2.k_2.a_2.a. A new coordinator therefore never reuses a callback bound to
            // an old one.
            if (coordinatorChanged || remembered == l2.k_2.a_2.a) {
                remembered = new s80.j_2(1, coordinator);
                group.r(remembered);
            }
            oh0.a_2 callback = (oh0.a_2) remembered;
            group.V(false);
            com.google.android.gms.internal.measurement.o_2.a(callback, group, 0);
        }
        // When X() returns a scope, its d receives a u_2 built from the same coordinator and
        // changed.
        p2_2 scope = group.X();
        if (scope != null) {
            scope.d = new u_2(coordinator, changed);
        }
    }

    /**
     * Source-over compositing: foreground is first converted by w0_2.a into background's space.
     * Then alpha = ab(1-af) + af, and each channel = (cb*ab*(1-af) + cf*af) / alpha. E.g. red 1 at
     * alpha 0.5 over opaque black gives alpha 1, red 0.5. The result is written in the
     * background's space.
     */
    public static final long compositeOver(long foreground, long background) {
        long converted = w0_2.a(foreground, w0_2.f(background));
        float backgroundAlpha = w0_2.d(background);
        float foregroundAlpha = w0_2.d(converted);
        float remainder = 1.0F - foregroundAlpha;
        float alpha = backgroundAlpha * remainder + foregroundAlpha;
        float foregroundRed = w0_2.h(converted);
        float backgroundRed = w0_2.h(background);
        float red;
        // An alpha of zero would make the division 0/0, so each channel becomes 0 rather than NaN;
        // green and blue repeat this guard.
        if (alpha == 0.0F) {
            red = 0.0F;
        } else {
            red = (backgroundRed * backgroundAlpha * remainder + foregroundRed * foregroundAlpha) / alpha;
        }
        float foregroundGreen = w0_2.g(converted);
        float backgroundGreen = w0_2.g(background);
        float green;
        if (alpha == 0.0F) {
            green = 0.0F;
        } else {
            green = (backgroundGreen * backgroundAlpha * remainder + foregroundGreen * foregroundAlpha) / alpha;
        }
        float foregroundBlue = w0_2.e(converted);
        float backgroundBlue = w0_2.e(background);
        float blue;
        if (alpha == 0.0F) {
            blue = 0.0F;
        } else {
            blue = (backgroundBlue * backgroundAlpha * remainder + foregroundBlue * foregroundAlpha) / alpha;
        }
        g3.c colorSpace = w0_2.f(background);
        // If the background space's d() is true, the result is packed as 8-bit ARGB in the upper
        // 32 bits, the same layout color() uses.
        if (colorSpace.d()) {
            return (long) ((int) (blue * 255.0F + 0.5F) | ((int) (alpha * 255.0F + 0.5F) << 24
                    | (int) (red * 255.0F + 0.5F) << 16 | (int) (green * 255.0F + 0.5F) << 8)) << 32;
        }

        // half-precision encoding of the red component
        int redBits = Float.floatToRawIntBits(red);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redOutExponent;
        int redOutMantissa;
        int redRound = 0;
        if (redExponent == 255) {
            redOutExponent = 31;
            redOutMantissa = redMantissa != 0 ? 512 : 0;
        } else {
            redExponent -= 112;
            if (redExponent >= 31) {
                redOutExponent = 49;
                redOutMantissa = 0;
            } else if (redExponent <= 0) {
                redOutExponent = 0;
                if (redExponent >= -10) {
                    int redShifted = (redMantissa | 0x800000) >> (1 - redExponent);
                    redOutMantissa = ((redShifted & 0x1000) != 0 ? redShifted + 8192 : redShifted) >> 13;
                } else {
                    redOutMantissa = 0;
                }
            } else {
                redOutExponent = redExponent;
                redOutMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redRound = 1;
                }
            }
        }
        short redHalf = (short) ((redSign << 15 | redOutExponent << 10 | redOutMantissa) + redRound);

        // half-precision encoding of the green component
        int greenBits = Float.floatToRawIntBits(green);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenOutExponent;
        int greenOutMantissa;
        int greenRound = 0;
        if (greenExponent == 255) {
            greenOutExponent = 31;
            greenOutMantissa = greenMantissa != 0 ? 512 : 0;
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenOutExponent = 49;
                greenOutMantissa = 0;
            } else if (greenExponent <= 0) {
                greenOutExponent = 0;
                if (greenExponent >= -10) {
                    int greenShifted = (greenMantissa | 0x800000) >> (1 - greenExponent);
                    greenOutMantissa = ((greenShifted & 0x1000) != 0 ? greenShifted + 8192 : greenShifted) >> 13;
                } else {
                    greenOutMantissa = 0;
                }
            } else {
                greenOutExponent = greenExponent;
                greenOutMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenRound = 1;
                }
            }
        }
        short greenHalf = (short) ((greenSign << 15 | greenOutExponent << 10 | greenOutMantissa) + greenRound);

        // half-precision encoding of the blue component
        int blueBits = Float.floatToRawIntBits(blue);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = blueBits & 0x7fffff;
        int blueOutExponent;
        int blueOutMantissa;
        int blueRound = 0;
        if (blueExponent == 255) {
            blueOutExponent = 31;
            blueOutMantissa = blueMantissa != 0 ? 512 : 0;
        } else {
            blueExponent -= 112;
            if (blueExponent >= 31) {
                blueOutExponent = 49;
                blueOutMantissa = 0;
            } else if (blueExponent <= 0) {
                blueOutExponent = 0;
                if (blueExponent >= -10) {
                    int blueShifted = (blueMantissa | 0x800000) >> (1 - blueExponent);
                    blueOutMantissa = ((blueShifted & 0x1000) != 0 ? blueShifted + 8192 : blueShifted) >> 13;
                } else {
                    blueOutMantissa = 0;
                }
            } else {
                blueOutExponent = blueExponent;
                blueOutMantissa = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueRound = 1;
                }
            }
        }
        short blueHalf = (short) ((blueSign << 15 | blueOutExponent << 10 | blueOutMantissa) + blueRound);

        // Same bit layout as color(). Alpha is clamped to [0, 1] inline, and the id comes from the
        // background space's c.
        return (blueHalf & 0xffffL) << 16 | ((redHalf & 0xffffL) << 48 | (greenHalf & 0xffffL) << 32)
                | ((int) (Math.max(0.0F, Math.min(alpha, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6 | colorSpace.c & 0x3fL;
    }
}
