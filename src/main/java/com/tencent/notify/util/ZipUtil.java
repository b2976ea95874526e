package com.tencent.notify.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class ZipUtil {
  /**
   * Compress the given bytes.
   *
   * @param in bytes to be compressed
   * @return compressed bytes
   */
  public static byte[] compress(byte[] in) {
    Deflater deflater = new Deflater();
    ByteArrayOutputStream stream = null;
    try {
      // The buffer starts at the input length and grows as needed.
      stream = new ByteArrayOutputStream(in.length);
      deflater.setLevel(Deflater.BEST_COMPRESSION);
      deflater.setInput(in);
      // finish marks the input complete, so deflate keeps draining until finished() returns true.
      deflater.finish();
      byte[] buffer = new byte[1024];
      while(!deflater.finished()) {
        int count = deflater.deflate(buffer);
        stream.write(buffer, 0, count);
      }
    } finally {
      // end frees the native zlib memory on every path.
      deflater.end();
      if(stream != null) {
        try {
          stream.close();
        } catch(IOException e) { e.printStackTrace(); }
      }
    }

    return stream.toByteArray();
  }

  /**
   * Decompress the given bytes.
   *
   * @param in bytes to be decompressed
   * @return decompressed bytes
   */
  public static byte[] decompress(byte[] in) {
    Inflater inflater = new Inflater();
    ByteArrayOutputStream stream = null;
    try {
      stream = new ByteArrayOutputStream(in.length);
      byte[] buffer = new byte[1024];
      inflater.setInput(in);
      // Stops on the end-of-stream marker, or where the input ends without one.
      while(!inflater.finished()) {
        int count = inflater.inflate(buffer);
        if(count == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
        stream.write(buffer, 0, count);
      }
    } catch (DataFormatException e) {
      // On corrupt or truncated data, the bytes inflated so far are still returned.
      e.printStackTrace();
    } finally {
      inflater.end();
      if(stream != null) {
        try {
          stream.close();
        } catch(IOException e) { }
      }
    }

    return stream.toByteArray();
  }
}
