/*
 * Gives the current output data and a flow of its later values.
 */
package app.components;

import app.session.l_2;

public interface OutputHolder<OutputDataT extends l_2> {
    OutputDataT getOutputData();

    mk0.g_2<OutputDataT> getOutputDataFlow();
}
