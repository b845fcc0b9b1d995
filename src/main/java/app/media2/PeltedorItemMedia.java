/*
 * Models an item's media as a list of layer items, read from JSON by a custom serializer that
 * follows the nested "media" then "layers" path. Equality, hashing and the string form depend only
 * on layers. Neither constructor nor the deserializer sets name or products. Deserialization needs
 * a decoder of type bl0.i_2 and rethrows any failure unchanged.
 */
package app.media2;

import al0.n1_2;

import com.fentavio.peltedor.data.managers.product.STRProductItem;

import java.util.ArrayList;
import java.util.List;

import jk0.p2_2;
import ph0.k_2;

@wk0.i_2(with = PeltedorItemMedia.Serializer.class)
public final class PeltedorItemMedia {
    public static final Serializer serializer = new Serializer();
    public static final n1_2 descriptor = yk0.i_2.a("PeltedorItemMedia", yk0.d_2.i_2.a);
    /**
     * Stays null when built with the no-argument constructor.
     */
    public final List<PeltedorLayerItem> layers;

    public String name;

    public List<STRProductItem> products;

    public PeltedorItemMedia(ArrayList<PeltedorLayerItem> layers) {
        this.layers = layers;
    }

    public PeltedorItemMedia() {
        this(null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeltedorItemMedia)) {
            return false;
        }
        PeltedorItemMedia other = (PeltedorItemMedia) obj;
        // Only layers are compared, so two instances with different name or products are still
        // equal.
        return k_2.c(layers, other.layers);
    }

    @Override
    public int hashCode() {
        // A null layers list hashes to 0, which keeps equal instances built with the no-argument
        // constructor at the same hash.
        if (layers == null) {
            return 0;
        }
        return layers.hashCode();
    }

    @Override
    public String toString() {
        return "PeltedorItemMedia(layers=" + layers + ')';
    }

    public static final class Serializer implements wk0.c {
        @Override
        public PeltedorItemMedia deserialize(zk0.c decoder) {
            ArrayList<PeltedorLayerItem> arrayList = null;
            try {
                bl0.i_2 jsonDecoder;
                // Any other decoder kind falls through to the "No JsonDecoder found" exception
                // below.
                if (decoder instanceof bl0.i_2) {
                    jsonDecoder = (bl0.i_2) decoder;
                } else {
                    jsonDecoder = null;
                }
                if (jsonDecoder == null) {
                    throw new Exception("No JsonDecoder found");
                }

                bl0.f0_2 jsonObject = p2_2.b(jsonDecoder.m());
                if (jsonObject == null) {
                    throw new Exception("No jsonObject found");
                }

                // A missing "media" key or a media value the conversion turns into null both leave
                // arrayList null.
                bl0.j_2 mediaNode = jsonObject.get("media");
                bl0.f0_2 mediaJsonObject = null;
                if (mediaNode != null) {
                    mediaJsonObject = p2_2.b(mediaNode);
                }

                if (mediaJsonObject != null) {
                    bl0.j_2 layersNode = mediaJsonObject.get("layers");
                    if (layersNode != null) {
                        bl0.c jsonArray = p2_2.a(layersNode);
                        if (jsonArray != null) {
                            // The list exists once the layers array is found, so
                            // {"media":{"layers":[]}} gives an empty list rather than an
                            // exception.
                            arrayList = new ArrayList<>();
                            for (bl0.j_2 itemNode : jsonArray.a) {
                                PeltedorLayerItem layer = jsonDecoder.b0().a(PeltedorLayerItem.Companion, itemNode);
                                // Elements that decode to null are dropped, so the list can be
                                // shorter than the JSON array.
                                if (layer != null) {
                                    arrayList.add(layer);
                                }
                            }
                        }
                    }
                }
                // Reached with null for input such as {"media":{}} or a missing "media" key.
                if (arrayList == null) {
                    throw new Exception("No layers found");
                }

                return new PeltedorItemMedia(arrayList);
            } catch (Throwable thrown) {
                // Declared as a return only to satisfy the compiler, since sneakyThrow always
                // throws first.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void serialize(zk0.d_2 encoder, Object value) {
            k_2.h((PeltedorItemMedia) value, "value");
        }

        @Override
        public yk0.e_2 getDescriptor() {
            return descriptor;
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
