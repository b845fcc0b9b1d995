/*
 * Maps a t_2 to the value of its i field.
 */
package app.uri;

import el0.t_2;

import gd.k_2;

public final class ImageSourceFieldMapper implements Mapper<t_2, Object> {

    @Override
    public final Object map(t_2 data, k_2 options) {
        return data.i;
    }
}
