/*
 * Base for records that are stored as database rows and sent as JSON. Subclasses supply the table
 * name, column pairs, cursor and ContentValues mapping, and JSON building and parsing; this class
 * wraps them into table creation SQL, a reusable ContentValues, a JSON object with a formatted
 * timestamp, and restoration from JSON by cloning a prototype looked up through the "k_cls" key.
 * Copies are shallow clones made by Object.clone.
 */
package app.sdk.analytics.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.text.util.StringUtils;
import app.log.sdk.util.AppLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Объект с данными в БД
 */
public abstract class DataRecord implements Cloneable {
    /**
     * Shared by every record; Locale.US keeps the digits of formatted times independent of the
     * device locale.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /** время создания объекта (мс) */
    public long createTime = System.currentTimeMillis();

    public long rowId;

    public String sessionId;

    /** Строковое представление {@link #createTime}. Используется при генерации JSON */
    public String formattedTime;

    public String eventCategory;

    public String eventName;

    public String tag;

    /**
     * formattedTime is refreshed before buildJson runs so that subclasses can write it into the
     * JSON. A JSONException is logged, and an empty object is returned.
     */
    @NonNull public final JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            formattedTime = dateFormat.format(new Date(this.createTime));
            json = buildJson();
        } catch (JSONException e) {
            AppLogger.e(e);
        }

        return json;
    }

    @NonNull abstract public DataRecord fromCursor(@NonNull Cursor cursor);

    @NonNull abstract public String tableName();

    abstract public String[] getColumns();

    abstract public JSONObject buildJson() throws JSONException;

    abstract public DataRecord parseJson(@NonNull JSONObject json);

    abstract public void fillContentValues(@NonNull ContentValues value);

    abstract public void readJson(@NonNull JSONObject json);

    /**
     * Prefixes the session id with "sid:" to form a key for the record's session.
     */
    public String sessionKey() {
        return StringUtils.createBuilder("sid:").append(sessionId).toString();
    }

    /**
     * Any failure, such as malformed JSON, a class key with no template, or a parse error, is
     * logged and yields null.
     */
    public static DataRecord fromJson(String jsonString) {
        DataRecord result = null;

        try {
            JSONObject json = new JSONObject(jsonString);
            String cls = json.optString("k_cls", "");
            DataRecord prototype = EventDatabase.templates.get(cls);
            // The prototype is cloned so that parsing fills a fresh record instead of the shared
            // template.
            DataRecord record = prototype.copy();
            result = record.parseJson(json);
        } catch (Throwable tr) {
            AppLogger.e(tr);
        }

        return result;
    }

    /**
     * getColumns holds names and types in alternating slots, e.g. {"_id", "integer primary key",
     * "tag", "varchar"} gives "create table if not exists T(_id integer primary key,tag varchar)";
     * null columns return null.
     */
    public final String createTableSql() {
        String[] columns = getColumns();
        if (columns != null) {
            StringBuilder sb = new StringBuilder(128);

            sb.append("create table if not exists ").append(tableName()).append("(");

            for (int i = 0; i < columns.length; i += 2) {
                sb.append(columns[i]).append(" ").append(columns[i + 1]).append(",");
            }

            // Drops the comma left after the last column pair.
            sb.delete(sb.length() - 1, sb.length());

            sb.append(")");

            return sb.toString();
        }

        return null;
    }

    /**
     * A passed-in ContentValues is cleared first so no keys from a previous record remain.
     */
    public final ContentValues toContentValues(@Nullable ContentValues value) {
        if (value == null) {
            value = new ContentValues();
        } else {
            value.clear();
        }

        fillContentValues(value);

        return value;
    }

    @Override @NonNull public String toString() {
        if (AppLogger.DEBUG) {
            String tableName = tableName();

            // The class name is appended only when it differs from the table name, ignoring case.
            if (!getClass().getSimpleName().equalsIgnoreCase(tableName)) {
                tableName = StringUtils.joinBuilder(tableName, ", ").append(getClass().getSimpleName()).toString();
            }
            final String id = sessionId;

            // Keeps the text before the first dash, e.g. "ab12-cd34" gives "ab12"; an id without a
            // dash is kept whole, and a null id shows "-".
            final String sessionUUID = id != null ? id.substring(0, id.indexOf("-") >= 0 ? id.indexOf("-") : id.length()) : "-";

            return "{" + tableName + ", " + sessionKey() + ", " + sessionUUID + ", " + this.createTime + "}";
        } else {
            return super.toString();
        }
    }

    /**
     * A shallow field-by-field clone; if cloning fails, the error is logged and null is returned.
     */
    public DataRecord copy() {
        try {
            return (DataRecord) super.clone();
        } catch (CloneNotSupportedException ignored) {
            AppLogger.e(ignored);
        }

        return null;
    }

    /**
     * Delegates to copy so both cloning paths behave the same.
     */
    @Override public Object clone() {
        return copy();
    }
}
