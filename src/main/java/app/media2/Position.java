/*
 * Nine anchor positions forming a three-by-three grid of top, middle and bottom rows, each with a
 * snake_case string key. The nested serializer writes a constant's key and reads a string back by
 * comparing it against every key in declaration order. Unknown strings decode to null, and null
 * values encode to nothing.
 */
package app.media2;

import al0.n1_2;

@wk0.i_2(with = Position.Serializer.class)
public enum Position {

    /**
     * The constructor stores these keys, and the decoder repeats them as literals, so changing a
     * key means changing both places.
     */
    TopLeft("top_left"),
    TopCenter("top_center"),
    TopRight("top_right"),

    Left("left"),
    Center("center"),
    Right("right"),

    BottomLeft("bottom_left"),
    BottomCenter("bottom_center"),
    BottomRight("bottom_right");

    public static final Serializer serializer = new Serializer();

    public static final n1_2 descriptor = yk0.i_2.a(
            "Position",
            yk0.d_2.i_2.a
    );

    public final String key;

    Position(String key) {
        this.key = key;
    }

    public final static class Serializer implements wk0.c {

        @Override
        public final yk0.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(zk0.c decoder) {
            // The checks run in declaration order. For example, "center" fails four checks,
            // matches the fifth and returns Center. "Center" matches no key because comparison is
            // exact, so it yields null.
            String s = decoder.T();
            Position topLeft = TopLeft;

            if(ph0.k_2.c(s, "top_left")) {
                return topLeft;
            }

            Position topCenter = TopCenter;

            if(ph0.k_2.c(s, "top_center")) {
                return topCenter;
            }

            Position topRight = TopRight;

            if(ph0.k_2.c(s, "top_right")) {
                return topRight;
            }

            Position left = Left;

            if(ph0.k_2.c(s, "left")) {
                return left;
            }

            Position center = Center;

            if(ph0.k_2.c(s, "center")) {
                return center;
            }

            Position right = Right;

            if(ph0.k_2.c(s, "right")) {
                return right;
            }

            Position bottomLeft = BottomLeft;

            if(ph0.k_2.c(s, "bottom_left")) {
                return bottomLeft;
            }

            Position bottomCenter = BottomCenter;

            if(ph0.k_2.c(s, "bottom_center")) {
                return bottomCenter;
            }

            Position bottomRight = BottomRight;

            if(ph0.k_2.c(s, "bottom_right")) {
                return bottomRight;
            }

            return null;
        }

        @Override
        public final void serialize(zk0.d_2 encoder, Object value) {
            Position position = (Position) value;

            // A null value makes no call on the encoder.
            if (position == null) {
                return;
            }

            encoder.f0(position.key);
        }
    }
}
