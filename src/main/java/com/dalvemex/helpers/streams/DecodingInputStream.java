/*
 * Every byte from either read form is checked against each filter, and a byte is dropped if any
 * filter drops it.
 */
package com.dalvemex.helpers.streams;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Passes a feed stream through, leaving out the bytes its filters drop (control bytes that XML
 * and JSON parsers reject). Without filters every byte passes.
 */
public class DecodingInputStream extends FilterInputStream {

    private final StreamFilter[] filters;

    public DecodingInputStream(InputStream in) {
        this(in, false, new StreamFilter[0]);
    }

    /**
     * The boolean is not read, and null filters become an empty array.
     */
    public DecodingInputStream(InputStream in, boolean unused, StreamFilter[] filters) {
        super(in);
        this.filters = filters != null ? filters : new StreamFilter[0];
    }

    private boolean dropped(int b) {
        for (StreamFilter f : filters) {
            if (f.drops(b)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int read() throws IOException {
        int b;
        do {
            // The loop keeps reading until a byte is kept or the stream ends with -1.
            b = super.read();
        } while (b != -1 && dropped(b));
        return b;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        int n;
        int kept;
        do {
            n = super.read(buf, off, len);
            if (n <= 0) {
                // End of stream (-1), or 0 when len is 0, is passed straight through.
                return n;
            }
            kept = 0;
            for (int i = 0; i < n; i++) {
                byte b = buf[off + i];
                // The mask turns the signed byte into 0–255, so (byte)0x80 is tested as 128, not
                // -128.
                if (!dropped(b & 0xFF)) {
                    // Kept bytes are packed toward off, and since kept never exceeds i, no
                    // unchecked byte is overwritten.
                    buf[off + kept++] = b;
                }
            }
        } while (kept == 0);
        return kept;
    }

    @Override
    public boolean markSupported() {
        return false;
    }
}
