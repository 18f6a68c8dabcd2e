package app.callback;

import java.util.Map;

/**
 * Interface for sending API requests.
 */
public interface RequestSender {
    /**
     * Send a request to the specified URL.
     *
     * @param url      The API endpoint URL
     * @param method   The HTTP method (GET, POST, etc.)
     * @param params   Request parameters
     * @param callback Callback for the response
     */
    void send(String url, String method, Map<String, Object> params, 
              ErrorCallback callback);
}
