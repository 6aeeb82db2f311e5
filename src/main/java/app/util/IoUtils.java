/*
 * Static byte and stream helpers: hex formatting, copying between streams, quiet closing, file
 * descriptor calls through android.system.Os, a MediaMetadataRetriever data source setter, and
 * widening int arrays to long arrays. The stream helpers read into an 8192-byte buffer and never
 * close or flush the streams they are given.
 */
package app.util;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public final class IoUtils {
	public static String toHex(byte[] bytes2) {
		// Writes each byte as two lowercase hex digits. A negative byte is formatted as its
		// unsigned value, so {0x0A, -1} gives "0aff".
		StringBuilder builder2 = new StringBuilder(bytes2.length * 2);
		for (int i = 0; i < bytes2.length; i++) {
			builder2.append(String.format("%02x", Byte.valueOf(bytes2[i])));
		}
		return builder2.toString();
	}

	public static class FileDescriptorHelper {
		public static void close(FileDescriptor fileDescriptor2) throws ErrnoException {
			Os.close(fileDescriptor2);
		}

		public static FileDescriptor dup(FileDescriptor oldd) throws ErrnoException {
			return Os.dup(oldd);
		}

		/**
		 * Returns the resulting offset. whence takes the standard lseek values, and failures
		 * surface as ErrnoException.
		 */
		public static long seek(FileDescriptor fd2, long offset, int whence) throws ErrnoException {
			return Os.lseek(fd2, offset, whence);
		}
	}

	public static class MediaRetrieverHelper {
		public static void setDataSource(MediaMetadataRetriever mmr, MediaDataSource dataSource2) {
			mmr.setDataSource(dataSource2);
		}
	}

	/**
	 * A null argument is ignored. A RuntimeException from close is rethrown, while checked
	 * exceptions are dropped.
	 */
	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception e2) {
			}
		}
	}

	public static void copy(InputStream input, OutputStream output2) throws IOException {
		byte[] buffer = new byte[8192];
		while (true) {
			// Copies until read returns -1 at end of stream. A read of zero bytes writes nothing
			// and the loop goes on.
			int n = input.read(buffer);
			if (n != -1) {
				output2.write(buffer, 0, n);
			} else {
				return;
			}
		}
	}

	/**
	 * Copies exactly amount bytes in chunks of at most 8192. For example, 10000 bytes are read as
	 * 8192 and then 1808. If any read returns fewer bytes than asked, including -1 at end of
	 * stream, it throws IOException, and bytes already written stay in the output. An amount of
	 * zero or less copies nothing.
	 */
	public static void copyExactly(InputStream inputStream, OutputStream output2, int amount) throws IOException {
		byte[] buffer = new byte[8192];
		while (amount > 0) {
			int bytesToCopy = Math.min(amount, buffer.length);
			int read2 = inputStream.read(buffer, 0, bytesToCopy);
			if (read2 != bytesToCopy) {
				throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
			}
			amount -= read2;
			output2.write(buffer, 0, read2);
		}
	}

	/**
	 * An int array is widened into a new long array. A long array is returned as the same
	 * instance. Anything else, including null, gives null.
	 */
	public static long[] toLongArray(Serializable data2) {
		if (data2 instanceof int[]) {
			int[] rawRepArray = (int[]) data2;
			long[] repArray = new long[rawRepArray.length];
			for (int i = 0; i < rawRepArray.length; i++) {
				repArray[i] = (long) rawRepArray[i];
			}
			return repArray;
		} else if (data2 instanceof long[]) {
			return (long[]) data2;
		} else {
			return null;
		}
	}
}
