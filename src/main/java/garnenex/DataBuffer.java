/*
 * Pairs two untyped fields whose contents depend on which constructor built the instance, so
 * readers must know that before casting buffer or output.
 */
package garnenex;

import fg.ByteSource;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import jk0.r0_2;

import ph0.Intrinsics;

public final class DataBuffer {
    public final Object buffer;
    public final Object output;

    public DataBuffer(ByteSource byteSource) {
        qk0.c coroutine = r0_2.a;
        qk0.b_2 coroutineDispatcher = qk0.b_2.c;
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        // On this path buffer holds the given byte source and output holds the dispatcher taken
        // from qk0.b_2.c, not a stream.
        this.buffer = byteSource;
        this.output = coroutineDispatcher;
    }

    public DataBuffer() {
        // Starts at 512 bytes of capacity and grows as needed; the data stream in output writes
        // into the same byte array stream held in buffer.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
        this.buffer = byteArrayOutputStream;
        this.output = new DataOutputStream(byteArrayOutputStream);
    }
}
