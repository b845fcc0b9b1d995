/*
 * Declares two font families, each built from three bundled font resources (bold, semi-bold,
 * regular), and groups of text styles in nested classes. Each nested class builds its styles in
 * its own static initializer from interFamily or poppinsFamily. Reading those fields forces
 * Typography's static block to run first, so the families are set before any style uses them.
 */
package app.theme;

import app.display.LogUtilsKt;
import app.collections.o_2;
import j4.x1_2;
import font.a0_2;
import font.n_2;
import font.s_2;

import fi.eventbrokers.sporttipassimobile.R;

public final class Typography {

    /**
     * Both family fields are assigned only in the static block at the end of the class.
     */
    public static final s_2 poppinsFamily;
    public static final s_2 interFamily;

    /**
     * largeHeading wraps a size-16 interFamily paragraph style and passes 24 to ScaledTextStyle,
     * while smallHeading uses size 14 with line height 18.
     */
    public static final class HeadingStyles {

        public static final ScaledTextStyle largeHeading;
        public static final TextStyleWrapper smallHeading;

        static {
            ParagraphStyle textStyleLargeHeadingStyle = new ParagraphStyle(
                LogUtilsKt.packIntFlag32(16),
                Typography.interFamily,
                LogUtilsKt.packDoubleFlag33(0.0156),
                LogUtilsKt.packIntFlag32(20)
            );

            TextStyleWrapper textStyleLargeHeading = new TextStyleWrapper(textStyleLargeHeadingStyle);

            largeHeading = new ScaledTextStyle(
                textStyleLargeHeading,
                LogUtilsKt.packIntFlag32(24)
            );

            ParagraphStyle textStyleSmallHeadingStyle = new ParagraphStyle(
                LogUtilsKt.packIntFlag32(14),
                Typography.interFamily,
                LogUtilsKt.packDoubleFlag32(0.25),
                LogUtilsKt.packIntFlag32(18)
            );

            smallHeading = new TextStyleWrapper(textStyleSmallHeadingStyle);

        }
    }

    /**
     * Body styles use interFamily at sizes 16, 14 and 12, and each ParagraphStyle brings its own
     * semi-bold and bold variants.
     */
    public static final class BodyStyles {
        public static final ParagraphStyle bodyLarge;
        public static final ParagraphStyle bodyMedium;
        public static final ParagraphStyle bodySmall;

        static {
            // This style and its weight variants are built but never stored
            x1_2 unusedStyle = new x1_2(
                0L,
                LogUtilsKt.packIntFlag32(20),
                a0_2.f,
                null,
                Typography.interFamily,
                LogUtilsKt.packDoubleFlag32(0.15),
                0,
                LogUtilsKt.packIntFlag32(24),
                16645977
            );
            x1_2.a(unusedStyle, 0L, 0L, a0_2.h, null, null, 0L, null, 0L, null, null, 16777211);
            x1_2.a(unusedStyle, 0L, 0L, a0_2.i, null, null, 0L, null, 0L, null, null, 16777211);

            bodyLarge = new ParagraphStyle(
                LogUtilsKt.packIntFlag32(16),
                Typography.interFamily,
                LogUtilsKt.packDoubleFlag32(0.25),
                LogUtilsKt.packIntFlag32(20)
            );


            // bodyMedium and bodySmall pass a fractional line height of 15.5 through
            // packDoubleFlag32, where most other styles pass whole numbers through packIntFlag32.
            bodyMedium = new ParagraphStyle(
                LogUtilsKt.packIntFlag32(14),
                Typography.interFamily,
                LogUtilsKt.packDoubleFlag32(0.22),
                LogUtilsKt.packDoubleFlag32(15.5)
            );


            bodySmall = new ParagraphStyle(
                LogUtilsKt.packIntFlag32(12),
                Typography.interFamily,
                LogUtilsKt.packDoubleFlag32(0.3),
                LogUtilsKt.packDoubleFlag32(15.5)
            );

        }
    }

    /**
     * The single caption style uses interFamily at size 18 with line height 24.
     */
    public static final class CaptionStyles {

        public static final ParagraphStyle captionStyle;

        static {
            // This style and its weight variants are built but never stored
            x1_2 unusedStyle = new x1_2(
                0L,
                LogUtilsKt.packIntFlag32(20),
                a0_2.f,
                null,
                Typography.interFamily,
                LogUtilsKt.packDoubleFlag33(0.0075),
                0,
                LogUtilsKt.packIntFlag32(24),
                16645977
            );
            x1_2.a(unusedStyle, 0L, 0L, a0_2.h, null, null, 0L, null, 0L, null, null, 16777211);
            x1_2.a(unusedStyle, 0L, 0L, a0_2.i, null, null, 0L, null, 0L, null, null, 16777211);

            captionStyle = new ParagraphStyle(
                LogUtilsKt.packIntFlag32(18),
                Typography.interFamily,
                LogUtilsKt.packDoubleFlag32(0.18),
                LogUtilsKt.packIntFlag32(24)
            );

        }
    }

    /**
     * labelLarge wraps a size-12 interFamily paragraph style in a TextStyleWrapper, which adds its
     * spanStyle.
     */
    public static final class LabelStyles {

        public static final TextStyleWrapper labelLarge;

        static {
            ParagraphStyle textStyleLabelLargeStyle =
                new ParagraphStyle(
                    LogUtilsKt.packIntFlag32(12),
                    Typography.interFamily,
                    LogUtilsKt.packDoubleFlag33(0.025),
                    LogUtilsKt.packIntFlag32(14)
                );

            labelLarge = new TextStyleWrapper(textStyleLabelLargeStyle);

            // This style and its weight variants are built but never stored
            x1_2 unusedStyle = new x1_2(
                0L,
                LogUtilsKt.packIntFlag32(10),
                a0_2.f,
                null,
                Typography.interFamily,
                LogUtilsKt.packDoubleFlag33(0.03),
                0,
                LogUtilsKt.packIntFlag32(14),
                16645977
            );
            x1_2.a(unusedStyle, 0L, 0L, a0_2.h, null, null, 0L, null, 0L, null, null, 16777211);
            x1_2.a(unusedStyle, 0L, 0L, a0_2.i, null, null, 0L, null, 0L, null, null, 16777211);

        }
    }

    /**
     * The title styles are the only ones here built on poppinsFamily.
     */
    public static final class TitleStyles {

        public static final ParagraphStyle titleLarge;
        public static final ParagraphStyle titleMedium;

        static {
            // This style and its weight variants are built but never stored
            x1_2 unusedStyle = new x1_2(
                0L,
                LogUtilsKt.packIntFlag32(32),
                a0_2.f,
                null,
                Typography.poppinsFamily,
                LogUtilsKt.packDoubleFlag33(0.0075),
                0,
                LogUtilsKt.packIntFlag32(40),
                16645977
            );
            x1_2.a(unusedStyle, 0L, 0L, a0_2.h, null, null, 0L, null, 0L, null, null, 16777211);
            x1_2.a(unusedStyle, 0L, 0L, a0_2.i, null, null, 0L, null, 0L, null, null, 16777211);

            // titleLarge takes its letter spacing from x4.o_2.c rather than from a packed number.
            titleLarge = new ParagraphStyle(
                LogUtilsKt.packIntFlag32(24),
                Typography.poppinsFamily,
                x4.o_2.c,
                LogUtilsKt.packIntFlag32(28)
            );

            titleMedium = new ParagraphStyle(
                LogUtilsKt.packIntFlag32(20),
                Typography.poppinsFamily,
                LogUtilsKt.packDoubleFlag33(0.0075),
                LogUtilsKt.packIntFlag32(24)
            );

        }
    }

    static {
        // Each family is a list of font resource and weight pairs made by m2.g_2.a and collected
        // by o_2.b, with a0_2.i on the bold file, a0_2.h on semi-bold and a0_2.f on regular.
        s_2 poppinsFamilyInstance = new s_2(
            o_2.b(new n_2[] {
                m2.g_2.a(R.font.poppins_bold, a0_2.i),
                m2.g_2.a(R.font.poppins_semi_bold, a0_2.h),
                m2.g_2.a(R.font.poppins_regular, a0_2.f)
            })
        );

        poppinsFamily = poppinsFamilyInstance;

        // interFamily repeats the same three weights with the inter_* resources.
        s_2 interFamilyInstance = new s_2(
            o_2.b(new n_2[] {
                m2.g_2.a(R.font.inter_bold, a0_2.i),
                m2.g_2.a(R.font.inter_semi_bold, a0_2.h),
                m2.g_2.a(R.font.inter_regular, a0_2.f)
            })
        );

        interFamily = interFamilyInstance;
    }
}
