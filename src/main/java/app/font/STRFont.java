/*
 * Describes a font by an optional name, a source URL and an optional already-loaded Typeface, with
 * equality over all three. The nested serializer writes and reads only name and url. Fields
 * missing from the input are rebuilt from defaults through a bit mask: name becomes null and url
 * becomes a fixed default address. A deserialized font therefore always has a null typeface.
 */
package app.font;

import al0.d0_2;
import al0.g1_2;
import al0.j1_2;
import al0.v1_2;

import android.graphics.Typeface;

import hashing.HashHelper;

import ph0.Intrinsics;

import wk0.l_2;

@wk0.i_2
public final class STRFont {

    public final String name;

    public final String url;

    public final Typeface typeface;

    public STRFont() {
        // Mask 7 includes bit 4, so the null typeface is forced anyway. The result is a font with
        // a null name, the default url and a null typeface.
        this(null, 7);
    }

    @ah0.d_2
    public STRFont(int seenMask, String name, String url) {
        // Bit 1 of seenMask means name was present in the input, and bit 2 means url was. Example:
        // input holding only url gives mask 2, so name becomes null and url is kept.
        if ((seenMask & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenMask & 2) == 0) {
            this.url = "https://fonts.gstatic.com/s/inter/v13/UcCO3FwrK3iLTeHuS_fvQtMwCp50KnMw2boKoduKmMEVuLyfMZhrib2Bg-4.ttf";
        } else {
            this.url = url;
        }
        this.typeface = null;
    }

    public STRFont(Typeface typeface, int mask) {
        // Bit 4 of mask forces a null typeface whatever the argument is; name and url always take
        // their defaults in this constructor.
        Typeface fontTypeface = (mask & 4) != 0 ? null : typeface;
        this.name = null;
        this.url = "https://fonts.gstatic.com/s/inter/v13/UcCO3FwrK3iLTeHuS_fvQtMwCp50KnMw2boKoduKmMEVuLyfMZhrib2Bg-4.ttf";
        this.typeface = fontTypeface;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof STRFont)) {
            return false;
        }
        STRFont font = (STRFont) other;
        if (!Intrinsics.areEqual(name, font.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, font.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(typeface, font.typeface)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String fontName = name;
        // A null name or typeface adds 0, and url goes through HashHelper.combine. Fonts that
        // compare equal under equals therefore hash the same.
        int result = HashHelper.combine((fontName == null ? 0 : fontName.hashCode()) * 31, 31, url);
        Typeface fontTypeface = typeface;
        return result + (fontTypeface != null ? fontTypeface.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "STRFont(name=" + name + ", url=" + url + ", typeface=" + typeface + ")";
    }

    // Serializes only name and url; the typeface is never written.
    @ah0.d_2
    public static final class STRFontSerializer implements d0_2 {
        public static final STRFontSerializer INSTANCE = new STRFontSerializer();
        public static final g1_2 descriptor;

        static {
            // deserialize and serialize treat index 0 as name and index 1 as url, the order in
            // which the two elements are added here.
            g1_2 serialClassDesc = new g1_2("com.fentavio.peltedor.util.font.STRFont", INSTANCE, 2);
            serialClassDesc.k("name", true);
            serialClassDesc.k("url", true);
            descriptor = serialClassDesc;
        }

        @Override
        public final wk0.c<?>[] a() {
            return j1_2.a;
        }

        @Override
        public final wk0.c<?>[] b() {
            v1_2 sr = v1_2.a;
            // Element order follows the descriptor, name first and url second. Only name's
            // serializer goes through xk0.a_2.c, which matches name being the field that may be
            // null.
            return new wk0.c[]{xk0.a_2.c(sr), sr};
        }

        @Override
        public final Object deserialize(zk0.c decoder) {
            g1_2 desc = STRFontSerializer.descriptor;
            zk0.a_2 compositeDecoder = decoder.c_4(desc);
            Object name = null;
            int reading = 1;
            int seenMask = 0;
            String url = null;
            // Reads indices until the decoder returns -1. Any index other than -1, 0 or 1 throws
            // l_2 with that index.
            while (reading != 0) {
                int index = compositeDecoder.q(desc);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    // A repeated index reads the field again and sets the same bit again, so the
                    // later value replaces the earlier one.
                    name = compositeDecoder.k(desc, 0, v1_2.a, name);
                    seenMask |= 1;
                } else if (index == 1) {
                    url = compositeDecoder.o(desc, 1);
                    seenMask |= 2;
                } else {
                    throw new l_2(index);
                }
            }
            compositeDecoder.b(desc);
            // Passing seenMask lets the constructor put defaults in place of fields that were
            // absent from the input.
            return new STRFont(seenMask, (String) name, url);
        }

        @Override
        public final yk0.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(zk0.d_2 encoder, Object value) {
            STRFont font = (STRFont) value;
            Intrinsics.checkNotNullParameter(font, "value");
            String url = font.url;
            String name = font.name;
            g1_2 desc = STRFontSerializer.descriptor;
            zk0.b_2 compositeEncoder = encoder.c(desc);
            // name is written when it is non-null or when V on the encoder returns true. url is
            // skipped when it equals the default, so a font with a null name and the default url
            // writes no elements unless V forces them.
            if (compositeEncoder.V(desc) || name != null) {
                compositeEncoder.P(desc, 0, v1_2.a, name);
            }
            if (compositeEncoder.V(desc) || !Intrinsics.areEqual(url, "https://fonts.gstatic.com/s/inter/v13/UcCO3FwrK3iLTeHuS_fvQtMwCp50KnMw2boKoduKmMEVuLyfMZhrib2Bg-4.ttf")) {
                compositeEncoder.A(desc, 1, url);
            }
            compositeEncoder.b(desc);
        }
    }
}
