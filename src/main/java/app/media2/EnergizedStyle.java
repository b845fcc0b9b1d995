/*
 * Holds an optional thumbnail width, height and corner radius, a cover position and a cover
 * visibility flag, with value equality over all five. The nested Serializer accepts only a decoder
 * of type bl0.i_2 and builds the value from the object that p2_2.b returns for json.m(). It looks
 * up each field under a short key and leaves it null when the key or its primitive is missing. Its
 * serialize method writes nothing, so this serializer only reads. equals, hashCode and toString
 * all cover the same five fields in the same order.
 */
package app.media2;

import al0.n1_2;

import jk0.p2_2;

@wk0.i_2(with = EnergizedStyle.Serializer.class)
public final class EnergizedStyle {

    /**
     * A shared serializer instance for callers that need one without building their own.
     */
    public final static Serializer serializer = new Serializer();

    /**
     * getDescriptor returns this descriptor. Its name string differs from the class name.
     */
    public static final n1_2 descriptor = yk0.i_2.a(
            "PeltedorStyle",
            yk0.d_2.i_2.a
    );

    /**
     * Every field is boxed and may be null; deserialize leaves a field null whenever its key is
     * absent.
     */
    public final Float thumbnailWidth;
    public final Float thumbnailHeight;
    public final Float thumbnailRadius;
    public final CoverPosition coverPosition;
    public final Boolean coverVisible;

    public EnergizedStyle(Float thumbnailWidth, Float thumbnailHeight, Float thumbnailRadius, CoverPosition coverPosition, Boolean coverVisible) {
        this.thumbnailWidth = thumbnailWidth;
        this.thumbnailHeight = thumbnailHeight;
        this.thumbnailRadius = thumbnailRadius;
        this.coverPosition = coverPosition;
        this.coverVisible = coverVisible;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if(!(o instanceof EnergizedStyle)) {
            return false;
        }

        EnergizedStyle energizedStyle = (EnergizedStyle) o;

        // Boxed fields are compared through ph0.k_2.c. coverPosition is an enum, so a reference
        // check is enough.
        if(!ph0.k_2.c(this.thumbnailWidth, energizedStyle.thumbnailWidth)) {
            return false;
        } else if(!ph0.k_2.c(this.thumbnailHeight, energizedStyle.thumbnailHeight)) {
            return false;
        } else if(!ph0.k_2.c(this.thumbnailRadius, energizedStyle.thumbnailRadius)) {
            return false;
        } else if(this.coverPosition != energizedStyle.coverPosition) {
            return false;
        }

        return ph0.k_2.c(this.coverVisible, energizedStyle.coverVisible);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, so the result is w*31^4 + h*31^3 + r*31^2 + p*31 +
        // v, with null counting as 0. All-null fields hash to 0.
        Float f = this.thumbnailWidth;

        int i = ((f == null) ? 0 : f.hashCode());

        f = this.thumbnailHeight;
        i = ((i *= 31) + ((f == null) ? 0 : f.hashCode())) * 31;
        f = this.thumbnailRadius;
        i += ((f == null) ? 0 : f.hashCode());

        CoverPosition position = this.coverPosition;

        i = ((i *= 31) + ((position == null) ? 0 : position.hashCode())) * 31;
        Boolean coverVisible = this.coverVisible;
        return i + ((coverVisible == null) ? 0 : coverVisible.hashCode());
    }

    @Override
    public final String toString() {
        return "EnergizedStyle(thumbnailWidth=" + this.thumbnailWidth + ", " +
                "thumbnailHeight=" + this.thumbnailHeight + ", " +
                "thumbnailRadius=" + this.thumbnailRadius + ", " +
                "coverPosition=" + this.coverPosition + ", " +
                "coverVisible=" + this.coverVisible + ")";
    }

    public final static class Serializer implements wk0.c {

        @Override
        public final yk0.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(zk0.c decoder) {
            // These start as null so that any key not found keeps its field null in the result.
            Float width = null;
            Float height = null;
            Float radius = null;
            CoverPosition position = null;
            Boolean visible = null;

            try {
                bl0.i_2 json;
                // Any other decoder type makes the method throw before any key is read.
                if((decoder instanceof bl0.i_2)) {
                    json = (bl0.i_2) decoder;
                } else {
                    json = null;
                }

                if (json == null) {
                    throw new Exception("EnergizedStyle Deserialize Exception: No JsonDecoder found");
                }

                bl0.f0_2 jsonObject = p2_2.b(json.m());
                // Here the method returns null, not an instance with all fields null.
                if (jsonObject == null) {
                    return null;
                }

                // Each key follows the same pattern. If the key is missing, or p2_2.c returns null
                // for it, the field stays null.
                bl0.j_2 tempWidthJson = jsonObject.get("t_w");

                if (tempWidthJson != null) {
                    bl0.i0_2 widthPrimitive = p2_2.c(tempWidthJson);
                    if (widthPrimitive != null) {
                        width = bl0.l_2.e(widthPrimitive);
                    }
                }

                bl0.j_2 tempHeightJson = jsonObject.get("t_h");
                if (tempHeightJson != null) {
                    bl0.i0_2 heightPrimitive = p2_2.c(tempHeightJson);
                    if (heightPrimitive != null) {
                        height = bl0.l_2.e(heightPrimitive);
                    }
                }

                bl0.j_2 tempRadiusJson = jsonObject.get("t_r");
                if (tempRadiusJson != null) {
                    bl0.i0_2 radiusPrimitive = p2_2.c(tempRadiusJson);
                    if (radiusPrimitive != null) {
                        radius = bl0.l_2.e(radiusPrimitive);
                    }
                }

                bl0.j_2 tempCoverPositionJson = jsonObject.get("sg_c_t_p");
                if (tempCoverPositionJson != null) {
                    bl0.i0_2 positionPrimitive = p2_2.c(tempCoverPositionJson);
                    if (positionPrimitive != null) {
                        // The cover position is not read directly from the primitive; it goes
                        // through CoverPosition.serializer via json.b0().a.
                        position = (CoverPosition) json.b0().a(CoverPosition.serializer, positionPrimitive);
                    }
                }

                bl0.j_2 tempCoverVisibility = jsonObject.get("sg_c_visible");
                if (tempCoverVisibility != null) {
                    bl0.i0_2 visibilityPrimitive = p2_2.c(tempCoverVisibility);
                    if (visibilityPrimitive != null) {
                        visible = bl0.l_2.d(visibilityPrimitive);
                    }
                }
            } catch (Throwable thrown) {
                // Every throwable, including the checked Exception above, is rethrown unchanged
                // and unwrapped, so deserialize needs no throws clause.
                throw sneakyThrow(thrown);
            }

            // Reached only after all five keys have been tried.
            return  new EnergizedStyle(width, height, radius, position, visible);
        }

        @Override
        public final void serialize(zk0.d_2 encoder, Object value) {
            // Nothing is written for this type.
        }

        // Rethrows any throwable, checked ones included, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
