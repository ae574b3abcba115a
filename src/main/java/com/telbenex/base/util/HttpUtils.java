/*
 * Sends GET requests with 15-second connect and read timeouts, treats any status other than 200 as
 * failure, and copies the body in 8 KB chunks into a UTF-8 string or a file. Failures come back as
 * null, false or -1 rather than exceptions.
 */
package com.telbenex.base.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GETs: a body as text, or saved to a file.
 */
public class HttpUtils {
    private static final int TIMEOUT_MILLIS = 15000;

    /** The body of a 200 answer, or null. */
    public static String getString(String url) {
        try {
            HttpURLConnection conn = open(url);
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                copy(in, out);
                // Decodes the whole body as UTF-8, whatever charset the server declares.
                return out.toString("UTF-8");
            } finally {
                conn.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes the stream to the file at path, creating its folder; answers whether it did. */
    public static boolean saveStream(String path, InputStream in) {
        if (in == null) {
            return false;
        }
        File file = new File(path);
        // If the path has no folder part, getParentFile returns null; a folder that cannot be made
        // shows up as FileOutputStream failing.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            // A failed copy leaves no partial file; the input stream is not closed here, so the
            // caller still owns it.
            file.delete();
            return false;
        }
    }

    /** 0 when the body of url was written to path, non-zero otherwise. */
    public static int download(String url, String path) {
        try {
            HttpURLConnection conn = open(url);
            try (InputStream in = conn.getInputStream()) {
                // False from saveStream becomes -1, the same code that HTTP and network failures
                // give.
                return saveStream(path, in) ? 0 : -1;
            } finally {
                conn.disconnect();
            }
        } catch (IOException e) {
            return -1;
        }
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(TIMEOUT_MILLIS);
        conn.setReadTimeout(TIMEOUT_MILLIS);
        // getResponseCode sends the request, so timeouts and connection errors surface here as
        // IOException.
        int code = conn.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) {
            // Disconnects before throwing, because callers only disconnect the connections that
            // open returns.
            conn.disconnect();
            throw new IOException("HTTP " + code + " for " + url);
        }
        return conn;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
