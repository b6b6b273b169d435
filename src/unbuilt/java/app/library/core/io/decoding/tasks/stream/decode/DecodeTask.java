/*
 * Wraps a decoder call as a Kotlin no-argument function, so the stream, options and decoder
 * captured at construction are used only when invoke runs.
 */
package app.library.core.io.decoding.tasks.stream.decode;

import java.io.ByteArrayInputStream;
import app.library.core.io.decoding.api.DecodedData;
import app.library.core.io.decoding.api.StreamDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Deferred decoding of the captured stream using the hint taken from the options.
public final class DecodeTask extends Lambda implements Function0 {

    final ByteArrayInputStream stream;
    final Options options;
    final StreamDecoder decoder;

    public DecodeTask(
            final ByteArrayInputStream stream, final Options options,
            final StreamDecoder decoder) {
        // Arity 0 matches the zero-argument Function0 interface.
        super(0);

        this.stream = stream;
        this.options = options;
        this.decoder = decoder;
    }

    @Override
    public final DecodedData invoke() {

        // The hint is read from options when invoke runs, not at construction, and a result that
        // is not a DecodedData throws ClassCastException.
        return (DecodedData) decoder.decode(stream,
                options.settings().decoderSettings().hint());
    }
}
