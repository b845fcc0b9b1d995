package app.graphics.layer;

import collection.ItemList;

/**
 * Layers that a layer depends on, recorded while it draws.
 */
public final class LayerDependencies {
    /**
     * Whether dependencies may currently be added.
     */
    public boolean tracking;
    /**
     * The only dependency while there is just one.
     */
    public LayerHolder first;
    /**
     * A dependency recorded before; a layer found here is not counted again.
     */
    public LayerHolder second;
    /**
     * All dependencies once there is more than one.
     */
    public ItemList<LayerHolder> firstSet;
    /**
     * Dependencies recorded before, used instead of {@link #second} when set.
     */
    public ItemList<LayerHolder> secondSet;
}
