/*
 * Abstract list adapter base that also supports filtering and declares nothing of its own.
 */
package m6;

import android.widget.BaseAdapter;
import android.widget.Filterable;

public abstract class a_2 extends BaseAdapter implements Filterable {}
