/*
 * Forwards each time and buffer it receives to t8.f_2.a, along with the target parser's outputs.
 */
package mp4;

import z7.u_2;

public final class ChunkListener implements a8.i_2.b_2 {
    public final FragmentedParser target;

    public ChunkListener(FragmentedParser parser) {
        this.target = parser;
    }

    @Override
    public final void a(long timeUs, u_2 buffer) {
        t8.f_2.a(timeUs, buffer, this.target.outputs);
    }
}
