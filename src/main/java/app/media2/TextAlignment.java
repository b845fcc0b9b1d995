/*
 * Maps three text alignments to lowercase strings and converts between the two through a nested
 * serializer. deserialize matches "start", "center" and "end" and returns null for anything else.
 * serialize writes the value field and writes nothing for null. A known value such as Center
 * round-trips as "center".
 */
package app.media2;

import al0.n1_2;
import kotlin.jvm.internal.Intrinsics;

@wk0.i_2(with = TextAlignment.TextAlignmentSerializer.class)
public enum TextAlignment {
    Start("start"),
    Center("center"),
    End("end");

    public static final TextAlignment.TextAlignmentSerializer serializer = new TextAlignment.TextAlignmentSerializer();
    public static final n1_2 descriptor = yk0.i_2.a("TextAlignment", yk0.d_2.i_2.a);

    public final String value;

    public static final class TextAlignmentSerializer implements wk0.c {
        @Override
        public final yk0.e_2 getDescriptor() {
            return TextAlignment.descriptor;
        }

        @Override
        public final Object deserialize(zk0.c decoder) {
            String name = decoder.T();
            TextAlignment textAlignment = TextAlignment.Start;
            if (Intrinsics.areEqual(name, "start")) {
                return textAlignment;
            }
            TextAlignment textAlignment2 = TextAlignment.Center;
            if (Intrinsics.areEqual(name, "center")) {
                return textAlignment2;
            }
            TextAlignment textAlignment3 = TextAlignment.End;
            // Unlike AnimatedBy, an unrecognised name here yields null rather than a default
            // constant, so callers of deserialize must handle null.
            return Intrinsics.areEqual(name, "end") ? textAlignment3 : null;
        }

        @Override
        public final void serialize(zk0.d_2 encoder, Object obj) {
            TextAlignment textAlignment = (TextAlignment) obj;
            // A null value returns without touching the encoder, so nothing at all is written for
            // it.
            if (textAlignment == null) {
                return;
            }
            // This writes the lowercase value, for example End as "end", which deserialize maps
            // back to End.
            encoder.f0(textAlignment.value);
        }
    }

    TextAlignment(String str) {
        this.value = str;
    }
}
