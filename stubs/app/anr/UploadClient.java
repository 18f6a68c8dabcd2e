// Stands in for the crash SDK's report uploader: an HTTP POST of the report body (gzip when asked), 200 = success.
package app.anr;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

public class UploadClient {

    public static Result upload(String url, String body, boolean gzip) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (gzip) {
                connection.setRequestProperty("Content-Encoding", "gzip");
            }
            try (OutputStream out = gzip ? new GZIPOutputStream(connection.getOutputStream()) : connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            return new Result(connection.getResponseCode());
        } catch (IOException e) {
            return new Result(-1);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static class Result {
        public final int code;

        Result(int code) {
            this.code = code;
        }

        public boolean isSuccess() {
            return code == HttpURLConnection.HTTP_OK;
        }
    }
}
