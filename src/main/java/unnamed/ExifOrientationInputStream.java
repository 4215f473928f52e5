/*
 * Wraps a stream and injects a fixed Exif segment carrying one orientation value. The first 2
 * source bytes pass through, then the 29 header bytes, then the orientation byte, then the rest of
 * the source. Both read methods and skip use the bytesRead counter to decide which phase they are
 * in.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationInputStream extends FilterInputStream {
    public final static byte[] exifHeader = new byte[]{(byte) 0xFF, (byte) 0xE1,
            (byte) 0x00, (byte) 0x1C, // Size of the segment.
            (byte) 0x45, (byte) 0x78, (byte) 0x69, (byte) 0x66, 0x00, 0x00, // "Exif\0\0".
            (byte) 0x4d, (byte) 0x4d, // Big endian (Moto format). (0x49, 0x49 for little endian)
            0x00, 0x2A, // Magic bytes for TIFF.
            0x00, 0x00, 0x00, 0x08, // Offset to the TIFF directory (from "MM" or "II").
            0x00, 0x01, // We have one tag in the tag header.
            0x01, 0x12, // Tag 0x0112 (Orientation).
            0x00, 0x02, // Orientation tag is short (2 byte).
            0x00, 0x00, 0x00, 0x01, // One component.
            0x00,};// Storing the actual orientation in the remaining 2 of 4 bytes.
    public static final int exifHeaderLength = exifHeader.length;
    /**
     * Position of the orientation byte: the 2 passed-through bytes plus the header, so 31.
     */
    public static final int exifEnd = 2 + exifHeaderLength;
    public final byte orientation;
    /**
     * Counts bytes handed to the caller so far, including injected ones. It only grows, which is
     * why mark and reset are refused.
     */
    public int bytesRead;

    public ExifOrientationInputStream(InputStream in, int orientation) {
        super(in);
        // Accepts -1 through 8 and stores the value narrowed to a byte.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
        this.orientation = (byte) orientation;

    }

    @Override
    public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        final int result;
        if (bytesRead < 2 || bytesRead > exifEnd) {
            result = super.read();
        } else if (bytesRead == exifEnd) {
            result = orientation;
        } else {
            result = exifHeader[bytesRead - 2] & 0xFF;
        }

        // End of stream leaves the counter unchanged, so a later call stays in the same phase.
        if (result != -1) {
            ++bytesRead;
        }
        return result;
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long skipped = super.skip(byteCount);
        if (skipped > 0) {
            // Skipped bytes advance the counter just like bytes that were read.
            bytesRead += skipped;
        }
        return skipped;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int read;
        if (bytesRead > exifEnd) {
            read = super.read(buffer, byteOffset, byteCount);
        } else if (bytesRead == exifEnd) {
            // Writes exactly one byte here whatever byteCount is, so the next call moves into
            // pass-through.
            buffer[byteOffset] = orientation;
            read = 1;
        } else if (bytesRead < 2) {
            // Caps the source read at the bytes left before the injection point, so the header is
            // never skipped over.
            read = super.read(buffer, byteOffset, 2 - bytesRead);
        } else {
            // Copies as much of the remaining header as fits. For example, a fresh read with
            // byteCount 1024 returns 2 source bytes, then 29 header bytes, then 1 orientation
            // byte, then source data.
            read = Math.min(exifEnd - bytesRead, byteCount);
            System.arraycopy(exifHeader, bytesRead - 2, buffer, byteOffset, read);
        }
        if (read > 0) {
            bytesRead += read;
        }
        return read;
    }
}
