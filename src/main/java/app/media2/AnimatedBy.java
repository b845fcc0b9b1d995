/*
 * Maps each animation granularity to a lowercase string and converts between the two through a
 * nested serializer. deserialize reads a string and checks it against "word", "line" and "letter"
 * in turn. Every other input yields Box. serialize writes the constant's value field, so each
 * constant round-trips to itself.
 */
package app.media2;

import al0.n1_2;
import kotlin.jvm.internal.Intrinsics;

@wk0.i_2(with = AnimatedBy.AnimatedBySerializer.class)
public enum AnimatedBy {
    Box("box"),
    Line("line"),
    Word("word"),
    Letter("letter");

    public static final AnimatedBy.AnimatedBySerializer serializer = new AnimatedBy.AnimatedBySerializer();
    public static final n1_2 descriptor = yk0.i_2.a("AnimatedBy", yk0.d_2.i_2.a);

    public final String value;

    public static final class AnimatedBySerializer implements wk0.c {
        @Override
        public final yk0.e_2 getDescriptor() {
            return AnimatedBy.descriptor;
        }

        @Override
        public final Object deserialize(zk0.c decoder) {
            String name = decoder.T();
            AnimatedBy animatedBy = AnimatedBy.Word;
            if (Intrinsics.areEqual(name, "word")) {
                return animatedBy;
            }
            AnimatedBy animatedBy2 = AnimatedBy.Line;
            if (Intrinsics.areEqual(name, "line")) {
                return animatedBy2;
            }
            AnimatedBy animatedBy3 = AnimatedBy.Letter;
            // Anything other than word, line or letter comes back as Box, including "box" itself
            // and unknown text, so an unrecognised name never fails here.
            return Intrinsics.areEqual(name, "letter") ? animatedBy3 : AnimatedBy.Box;
        }

        @Override
        public final void serialize(zk0.d_2 encoder, Object obj) {
            AnimatedBy animatedBy = (AnimatedBy) obj;
            Intrinsics.checkNotNullParameter(animatedBy, "value");
            // This writes the lowercase value, not the constant name. For example, Letter is
            // written as "letter", which deserialize maps back to Letter.
            encoder.f0(animatedBy.value);
        }
    }

    AnimatedBy(String str) {
        this.value = str;
    }
}
