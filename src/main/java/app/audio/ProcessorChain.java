/*
 * Runs an ordered list of audio processors as a pipeline, keeping the processors that are active
 * after a flush and one pending output buffer per active stage. updateOutputBuffers must run
 * before queueInput, since it builds activeProcessors and outputBuffers with matching lengths.
 * queueInput then pushes the caller's bytes through the stages, feeding each one the previous
 * stage's output, and passes end of stream downstream once a stage has ended and its output is
 * drained.
 */
package app.audio;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import jv.v_2;

public final class ProcessorChain {
    public final v_2<AudioProcessor> processors;
    public final ArrayList activeProcessors;
    public ByteBuffer[] outputBuffers;
    public boolean ended;

    public ProcessorChain(v_2<AudioProcessor> processorList) {
        this.processors = processorList;
        this.activeProcessors = new ArrayList<>();
        this.outputBuffers = new ByteBuffer[0];
        // Reading this makes sure the format constants are initialized
        AudioProcessor.AudioFormat notSet = AudioProcessor.AudioFormat.NOT_SET;
        this.ended = false;
    }

    public final void updateOutputBuffers() {
        this.activeProcessors.clear();
        this.ended = false;
        // Each processor is flushed before isActive is checked, and inactive ones are left out of
        // activeProcessors, so queueInput never feeds them.
        for (int index = 0; index < this.processors.size(); index++) {
            AudioProcessor processor = (AudioProcessor) this.processors.get(index);
            processor.flush();
            if (processor.isActive()) {
                this.activeProcessors.add(processor);
            }
        }

        this.outputBuffers = new ByteBuffer[this.activeProcessors.size()];

        for (int index2 = 0; index2 <= lastIndex(); ++index2) {
            this.outputBuffers[index2] = ((AudioProcessor) this.activeProcessors.get(index2)).getOutput();
        }
    }

    public final int lastIndex() {
        // Returns -1 when no processor is active, so the loops that run up to lastIndex do not
        // execute.
        return this.outputBuffers.length - 1;
    }

    public final boolean isEnded() {
        return this.ended && ((AudioProcessor) this.activeProcessors.get(lastIndex())).isEnded() && !this.outputBuffers[lastIndex()].hasRemaining();
    }

    public final boolean isActive() {
        return !this.activeProcessors.isEmpty();
    }

    public final void queueInput(ByteBuffer byteBuffer) {
        boolean progress = true;

        // Passes repeat until one makes no progress, meaning no stage consumed bytes and none
        // produced output; for example, once the caller's buffer is drained and every stage
        // returns an empty buffer, the pass ends with progress false and the loop stops.
        while (progress) {
            progress = false;

            for (int i = 0; i <= lastIndex(); i++) {
                // A stage runs only when the output it last produced has been fully read, so new
                // input cannot replace bytes that the next stage or the caller has not yet taken.
                if (!this.outputBuffers[i].hasRemaining()) {
                    AudioProcessor processor = (AudioProcessor) this.activeProcessors.get(i);

                    if (processor.isEnded()) {
                        if (!this.outputBuffers[i].hasRemaining() && i < lastIndex()) {
                            ((AudioProcessor) this.activeProcessors.get(i + 1)).queueEndOfStream();
                        }
                    } else {
                        // Stage 0 reads the caller's buffer, or EMPTY_BUFFER once that is drained;
                        // every later stage reads the buffer the previous stage produced,
                        // consuming it in place.
                        ByteBuffer input = i > 0
                            ? this.outputBuffers[i - 1]
                            : (byteBuffer.hasRemaining() ? byteBuffer : AudioProcessor.EMPTY_BUFFER);

                        long remainingBefore = input.remaining();
                        processor.queueInput(input);
                        this.outputBuffers[i] = processor.getOutput();

                        // Consumption is measured from the change in remaining bytes of the input
                        // that was handed over.
                        long consumed = remainingBefore - input.remaining();
                        progress |= consumed > 0 || this.outputBuffers[i].hasRemaining();
                    }
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ProcessorChain)) {
            return false;
        } else {
            v_2<AudioProcessor> otherProcessors = ((ProcessorChain) obj).processors;

            if (this.processors.size() != otherProcessors.size()) {
                return false;
            } else {
                for (int i = 0; i < this.processors.size(); i++) {
                    if (this.processors.get(i) != otherProcessors.get(i)) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.processors.hashCode();
    }
}
