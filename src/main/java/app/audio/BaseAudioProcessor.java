/*
 * Base for audio processors that tracks current and pending input and output formats and one
 * output buffer handed out per getOutput call. Subclasses supply onConfigure and may hook end of
 * stream, flush and reset; configure, queueEndOfStream, flush and reset are final, so subclasses
 * cannot skip the field updates made around each hook.
 */
package app.audio;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {

    public AudioFormat inputFormat;
    public AudioFormat outputFormat;

    public AudioFormat pendingInputFormat;
    public AudioFormat pendingOutputFormat;
    public ByteBuffer outputBuffer;

    public ByteBuffer inputBuffer;
    public boolean inputEnded;

    /**
     * All four formats start as NOT_SET and both buffers as EMPTY_BUFFER, so isActive is false and
     * getOutput yields an empty buffer until configure returns a real format.
     */
    public BaseAudioProcessor() {
        inputFormat = AudioFormat.NOT_SET;
        pendingInputFormat = inputFormat;
        outputFormat = inputFormat;
        pendingOutputFormat = inputFormat;

        outputBuffer = AudioProcessor.EMPTY_BUFFER;
        inputBuffer = AudioProcessor.EMPTY_BUFFER;
    }


    /**
     * The inputBuffer field serves as the reusable storage: a new direct buffer in native byte
     * order is allocated only when sizeBytes exceeds its capacity, otherwise it is cleared, and
     * that same buffer is then published as outputBuffer for the caller to fill.
     */
    public final ByteBuffer replaceOutputBuffer(int sizeBytes) {
        if (this.inputBuffer.capacity() < sizeBytes) {
            this.inputBuffer = ByteBuffer.allocateDirect(sizeBytes).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.inputBuffer).clear();
        }

        ByteBuffer out = this.inputBuffer;
        this.outputBuffer = out;
        return out;
    }

    @Override
    public final AudioFormat configure(AudioFormat audioFormat) throws AudioProcessor.UnsupportedFormatException {
        // inputFormat is stored before onConfigure runs, so if the subclass throws
        // UnsupportedFormatException the new input format stays recorded while outputFormat keeps
        // its old value.
        this.inputFormat = audioFormat;
        AudioFormat audioFormat2 = onConfigure(audioFormat);
        this.outputFormat = audioFormat2;
        return isActive() ? audioFormat2 : AudioFormat.NOT_SET;
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.outputBuffer;
        // Each buffer is handed out once; the field falls back to EMPTY_BUFFER, which is what lets
        // isEnded turn true after end of stream.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public boolean isEnded() {
        return this.inputEnded && this.outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }

    @Override
    public final void queueEndOfStream() {
        this.inputEnded = true;
        onQueueEndOfStream();
    }

    @Override
    public final void flush() {
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputEnded = false;

        this.pendingInputFormat = this.inputFormat;
        this.pendingOutputFormat = this.outputFormat;
        onFlush();
    }

    @Override
    public final void reset() {
        flush();
        this.inputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputFormat = AudioFormat.NOT_SET;
        this.outputFormat = AudioFormat.NOT_SET;
        this.pendingInputFormat = AudioFormat.NOT_SET;
        this.pendingOutputFormat = AudioFormat.NOT_SET;
        onReset();
    }


    public abstract AudioFormat onConfigure(AudioFormat audioFormat) throws AudioProcessor.UnsupportedFormatException;

    @Override
    public boolean isActive() {
        return this.outputFormat != AudioFormat.NOT_SET;
    }

    public void onQueueEndOfStream() {
    }

    public void onFlush() {
    }

    public void onReset() {
    }
}
