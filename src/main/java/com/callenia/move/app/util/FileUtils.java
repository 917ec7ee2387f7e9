/*
 * Copies a file, or any input stream, to a destination file and reports success as a boolean
 * instead of throwing. copyFile and copyFileFromPath open the source and hand the stream to
 * writeStreamToFile, which replaces the target and syncs it to disk.
 */
package com.callenia.move.app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

public class FileUtils {

    private static final Pattern SAFE_CHARS_PATTERN = Pattern.compile("[\\w%+,./=_-]+");

    /**
     * Returns false if the source cannot be opened or the copy fails. Once opened, the input
     * stream is closed in either case.
     */
    public static boolean copyFile(File in, File out) {
        boolean result = false;

        try {
            InputStream inputStream = new FileInputStream(in);
            try {
                result = writeStreamToFile(inputStream, out);
            } finally {
                inputStream.close();
            }
        } catch (IOException e) {
            result = false;
        }

        return result;
    }

    public static boolean copyFileFromPath(String strIn, String strOut) {
        File in = new File(strIn);
        File out = new File(strOut);
        return copyFile(in, out);
    }

    /**
     * Does not close input; the caller owns it. An existing target is deleted first, then data is
     * copied in 4 KiB chunks until read returns -1. For example, a 10,000-byte source writes 4096,
     * 4096 and 1808 bytes.
     */
    public static boolean writeStreamToFile(InputStream input, File file) {
        try {
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[4 * 1024];
                int read;

                while ((read = input.read(buffer)) >= 0) {
                    output.write(buffer, 0, read);
                }
            } finally {
                output.flush();
                try {
                    // Forces the written bytes to storage before closing. A failed sync is
                    // ignored, and the copy still reports success if nothing else fails.
                    output.getFD().sync();
                } catch (IOException e) {
                    //ignore
                }
                output.close();
            }
        } catch (IOException e) {
            return false;
        }
        return true;
    }
}
