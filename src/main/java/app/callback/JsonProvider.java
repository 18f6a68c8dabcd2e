package app.callback;

import org.json.JSONObject;

/**
 * Interface for providing JSON data.
 */
public interface JsonProvider {
    /**
     * Get the JSON data.
     *
     * @return JSON data object
     */
    JSONObject toJson();
}
