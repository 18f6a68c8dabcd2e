/*
 * Keeps a small set of persistent player values in Android SharedPreferences: balance, level,
 * streak and named integer counters. Each value is cached in a static field after its first read.
 * Each getter fills its cache from preferences, using a default when the cache is null. Each
 * mutator first fills the cache through the matching getter, changes it, and writes it back with
 * apply(), so the cache updates at once while the write finishes later. Balance and level are also
 * mirrored into data-binding observables, so bound views update when addBalance or addLevel runs.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.live.chat.StringDecoder;
import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

public final class CounterPrefs {
    public static final String balanceKey = StringDecoder.decode("");
    public static final String levelKey = StringDecoder.decode("");
    public static final String streakKey = StringDecoder.decode("");
    public static final String labelKey = StringDecoder.decode("");
    public static final String countersKey = StringDecoder.decode("");
    public static final CounterPrefs INSTANCE = new CounterPrefs();
    /**
     * Null means not yet loaded. getBalance fills it, and addBalance relies on that before reading
     * it.
     */
    public static Float balance;
    public static Integer level;
    public static Boolean enabled;
    /**
     * Insertion-ordered copy of the stored counters JSON. It stays null until getCounter first
     * parses the stored string.
     */
    public static Map<String, Integer> counters;
    public static final ObservableFloat observableBalance;
    public static final ObservableInt observableLevel;
    public static final ArrayList<String> entries;
    public static final ObservableField<String> observableLabel;
    public static Integer streak;

    static {
        StringDecoder.decode("");
        // This runs at class load, so AppHolder.application must already be set when CounterPrefs
        // is first touched. Balance and level are still null here, so these calls read preferences
        // to seed the observables.
        observableBalance = new ObservableFloat(INSTANCE.getBalance(AppHolder.application));
        observableLevel = new ObservableInt(INSTANCE.getLevel(AppHolder.application));
        entries = CollectionsKt.arrayListOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        observableLabel = new ObservableField<>(StringDecoder.decode(""));
    }

    public final int getStreak(Context context) {
        if (streak == null) {
            // Defaults to 0 when no streak is stored. Nothing in this class changes it afterwards.
            streak = Integer.valueOf(context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).getInt(streakKey, 0));
        }
        return streak.intValue();
    }

    // Counters are loaded lazily from a JSON object stored in the preferences.
    public final int getCounter(Context context, String key) {
        try {
            if (counters == null) {
                counters = new LinkedHashMap();
                JSONObject json = new JSONObject(context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).getString(countersKey, StringDecoder.decode("")));
                Iterator it = json.keys();
                while (it.hasNext()) {
                    String name = (String) it.next();
                    // Values go through toString and parseInt, so both 3 and "3" in the JSON
                    // become 3, while a value like "3.5" throws NumberFormatException.
                    counters.put(name, Integer.valueOf(Integer.parseInt(json.get(name).toString())));
                }
            }
            Integer num = counters.get(key);
            if (num != null) {
                return num.intValue();
            }
            // A key absent from the stored JSON reads as 0 rather than failing.
            return 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void setCounter(Context context, String key, int value) {
        if (counters == null) {
            // Without this load, counters would still be null at the put below, and the counters
            // already stored would not be carried into the rewritten JSON.
            getCounter(context, key);
        }
        counters.put(key, Integer.valueOf(value));
        SharedPreferences.Editor editor = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).edit();
        // The whole map is reserialized on each call, so one write replaces the entire stored JSON
        // object.
        editor.putString(countersKey, new JSONObject(counters).toString()).apply();
    }

    public final int getLevel(Context context) {
        if (level == null) {
            // A fresh install starts at level 1.
            level = Integer.valueOf(context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).getInt(levelKey, 1));
        }
        return level.intValue();
    }

    // Only adds while the new total stays below 30.
    public final void addBalance(Context context, float amount) {
        if (balance == null) {
            getBalance(context);
        }
        // With the default 5.99, adding 20 gives 25.99 and is kept. Adding another 5 would give
        // 30.99, so the call does nothing, without raising an error or clamping to the limit.
        if (balance.floatValue() + amount < 30) {
            balance = Float.valueOf(balance.floatValue() + amount);
            // The observable is updated before the asynchronous apply, so bound views change
            // immediately.
            observableBalance.set(balance.floatValue());
            SharedPreferences.Editor editor = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).edit();
            editor.putFloat(balanceKey, balance.floatValue()).apply();
        }
    }

    public final void addLevel(Context context, int amount) {
        if (level == null) {
            getLevel(context);
        }
        level = level != null ? Integer.valueOf(level.intValue() + amount) : null;
        // Negative amounts are accepted, so the level can drop below 1.
        observableLevel.set(level.intValue());
        SharedPreferences.Editor editor = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).edit();
        editor.putInt(levelKey, level.intValue()).apply();
    }

    public final float getBalance(Context context) {
        if (balance == null) {
            // 5.99 is the starting balance when nothing has been stored.
            balance = Float.valueOf(context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).getFloat(balanceKey, 5.99f));
        }
        return balance.floatValue();
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception propagates unchanged. The
        // declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
