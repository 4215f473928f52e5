/*
 * Computes a CRC-32 over a zip file's central directory. readEndOfCentralDirectory finds the
 * directory's offset and size, computeCrc hashes exactly those bytes, and fileCrc opens, runs both
 * in order and closes the file, rethrowing any failure unchecked.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

public final class ZipCrc {

    public static class EocdRecord {
        public long centralDirOffset, centralDirSize;
    }

    public static EocdRecord readEndOfCentralDirectory(RandomAccessFile raf) throws IOException {
        // The end record is at least 22 bytes, so its latest possible start is length minus 22.
        long scanOffset = raf.length() - 22;
        if (scanOffset < 0) {
            throw new ZipException("File too short to be a zip file: " + raf.length());
        }

        // A trailing zip comment is at most 65535 bytes, so the backward search stops 65536 bytes
        // before the latest start.
        long stopOffset = scanOffset - 65536;
        if (stopOffset < 0) {
            stopOffset = 0;
        }

        // readInt is big-endian while zip fields are little-endian, so the signature is
        // byte-reversed before comparing.
        final int endSig = Integer.reverseBytes(0x06054b50);
        while (true) {
            raf.seek(scanOffset);
            if (raf.readInt() == endSig) {
                break;
            }

            scanOffset--;
            if (scanOffset < stopOffset) {
                throw new ZipException("End Of Central Directory signature not found");
            }
        }

        // Read the End Of Central Directory
        raf.skipBytes(2); // Ignore this disk number.
        raf.skipBytes(2); // Ignore the central directory start disk number.
        raf.skipBytes(2); // Ignore the number of central directory entries on this disk.
        raf.skipBytes(2); // Ignore the total number of central directory entries.
        EocdRecord eocd = new EocdRecord();
        // After the four skipped 2-byte counts come the size and then the offset. Each is reversed
        // to little-endian and masked to an unsigned value.
        eocd.centralDirSize = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL;
        eocd.centralDirOffset = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL;
        return eocd;
    }

    public static long computeCrc(RandomAccessFile raf, EocdRecord eocd) throws IOException {
        CRC32 crc = new CRC32();
        long available = eocd.centralDirSize;
        raf.seek(eocd.centralDirOffset);
        // Reads in chunks of at most 16384 bytes, limited by what remains. A 40000-byte directory
        // reads 16384, 16384 and then 7232.
        int count = (int) Math.min(16384, available);
        byte[] buffer = new byte[16384];
        for (count = raf.read(buffer, 0, count); count != -1; count = raf.read(buffer, 0, (int) Math.min(16384, available))) {
            crc.update(buffer, 0, count);
            available -= count;
            // Without this break, a zero-length read would return 0 rather than -1 and the loop
            // would never end. An empty directory also stops here, after one zero read.
            if (available == 0) {
                break;
            }
        }
        return crc.getValue();
    }

    public static long fileCrc(File file) {
        try {
            RandomAccessFile raf = new RandomAccessFile(file, "r");
            try {
                return computeCrc(raf, readEndOfCentralDirectory(raf));
            } finally {
                raf.close();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked exceptions escape without
     * being declared. The RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

}
