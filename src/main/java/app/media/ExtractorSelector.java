/*
 * Picks the extractor that will parse a media stream and initializes it with the output. A lone
 * candidate is used without checking. With several candidates, each sniffs the input from the
 * start until one accepts it; if none does, an UnrecognizedInputFormatException names them all.
 * The chosen extractor is kept, so later calls only replace the input.
 */
package app.media;

import android.net.Uri;

import base.Joiner;

import checks.Preconditions;

import collect.CollectPreconditions;
import collect.Lists;
import collect.ProcessorList;
import collect.RegularProcessorList;

import com.google.android.gms.internal.measurement.ExtractorNameFunction;

import datasource.DataReader;

import extractor.DefaultExtractorInput;
import extractor.Extractor;
import extractor.ExtractorsFactory;

import java.io.EOFException;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class ExtractorSelector implements RemoteApplier {
    public Extractor extractor;
    public final ExtractorsFactory extractorsFactory;
    public DefaultExtractorInput input;

    public ExtractorSelector(ExtractorsFactory extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }

    /**
     * Returns the read position of the latest input, or -1 before selectExtractor has run.
     */
    public final long getPosition() {
        DefaultExtractorInput input = this.input;
        if (input != null) {
            return input.position;
        }
        return -1;
    }

    public final void selectExtractor(DataReader dataReader, Uri uri, Map responseHeaders, long position, long length, ExtractorOutput output) throws IOException {
        DefaultExtractorInput input = new DefaultExtractorInput(dataReader, position, length);
        this.input = input;
        // Once an extractor has been chosen and initialized, later calls only swap in the new
        // input and skip init.
        if (this.extractor != null) {
            return;
        }
        Extractor[] extractors = this.extractorsFactory.createExtractors(uri, responseHeaders);
        ProcessorList.EmptyIterator emptyIterator = ProcessorList.EMPTY_ITERATOR;
        CollectPreconditions.checkNonnegative(extractors.length, "expectedSize");
        ProcessorList.Builder sniffFailures = new ProcessorList.Builder(extractors.length);
        if (extractors.length != 1) {
            // Let each extractor sniff the input until one recognizes the stream.
            for (Extractor candidate : extractors) {
                // A break out of this try still runs the finally block.
                try {
                    if (candidate.sniff(input)) {
                        this.extractor = candidate;
                        break;
                    }
                    sniffFailures.addAll(candidate.getSniffFailureDetails());
                } catch (EOFException e) {
                    // The input ended while sniffing; the next extractor is tried.
                } finally {
                    // A sniff may only peek, so unless an extractor was chosen the read position
                    // must still equal the starting position.
                    Preconditions.checkState(this.extractor != null || input.position == position);
                    // Resets the peek offset so that the next candidate, or the chosen extractor,
                    // sees the stream from the start.
                    input.peekPosition = 0;
                }
            }
            // With zero extractors the loop is skipped and this branch throws with an empty name
            // list.
            if (this.extractor == null) {
                Joiner joiner = new Joiner(", ");
                Iterator iterator = Lists.transform(ProcessorList.copyOf(extractors), new ExtractorNameFunction()).iterator();
                StringBuilder builder = new StringBuilder();
                joiner.appendTo(builder, iterator);
                String message = "None of the available extractors (" + builder.toString() + ") could read the stream.";
                uri.getClass();
                RegularProcessorList failures = sniffFailures.build();
                UnrecognizedInputFormatException exception = new UnrecognizedInputFormatException(message, null, false, 1);
                ProcessorList.copyOfList(failures);
                throw exception;
            }
        } else {
            this.extractor = extractors[0];
        }
        this.extractor.init(output);
    }
}
