// Stand-in for the analytics SDK's NetUtils: query parameters and the HTTP post.
package app.log.core.net;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.log.sdk.util.AppLogger;

/**
 * In this stub, send makes a blocking JSON POST with 15-second timeouts, returns the status code
 * or -1 after logging any exception, and reads the UTF-8 reply only on 200; appendParam adds '?'
 * or '&' as needed.
 */
public final class NetUtils {
    public static void appendParam(StringBuilder sb, String key, String value) {
        int query = sb.indexOf("?");
        if (query < 0) {
            sb.append('?');
        } else if (query != sb.length() - 1 && sb.charAt(sb.length() - 1) != '&') {
            sb.append('&');
        }
        sb.append(Uri.encode(key)).append('=').append(Uri.encode(value));
    }

    /** The stand-in does not encrypt (AppLog.getEncryptAndCompress is false): the URL stays. */
    public static String encode(String url) {
        return url;
    }

    /** Posts body (none when null) with the headers; returns the reply body on 200, else null. */
    public static String post(int type, String url, HashMap<String, String> headers, byte[] body) {
        StringBuilder reply = new StringBuilder();
        return send(url, body, headers, reply) == 200 ? reply.toString() : null;
    }

    public static int send(String url, byte[] body, StringBuilder reply) {
        return send(url, body, null, reply);
    }

    private static int send(String url, byte[] body, HashMap<String, String> headers, StringBuilder reply) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                if (body != null) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            if (code == 200 && reply != null) {
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                    reply.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
                }
            }
            return code;
        } catch (Exception e) {
            AppLogger.e(e);
            return -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
