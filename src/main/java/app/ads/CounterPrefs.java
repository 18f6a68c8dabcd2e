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
    public static Float balance;
    public static Integer level;
    public static Boolean enabled;
    public static Map<String, Integer> counters;
    public static final ObservableFloat observableBalance;
    public static final ObservableInt observableLevel;
    public static final ArrayList<String> entries;
    public static final ObservableField<String> observableLabel;
    public static Integer streak;

    static {
        StringDecoder.decode("");
        observableBalance = new ObservableFloat(INSTANCE.getBalance(AppHolder.application));
        observableLevel = new ObservableInt(INSTANCE.getLevel(AppHolder.application));
        entries = CollectionsKt.arrayListOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        observableLabel = new ObservableField<>(StringDecoder.decode(""));
    }

    public final int getStreak(Context context) {
        if (streak == null) {
            streak = Integer.valueOf(context.getSharedPreferences(StringDecoder.decode(""), 0).getInt(streakKey, 0));
        }
        Integer num = streak;
        return num.intValue();
    }

    // Counters are loaded lazily from a JSON object stored in the preferences.
    public final int getCounter(Context context, String str) {
        try {
            if (counters == null) {
                counters = new LinkedHashMap();
                JSONObject jSONObject = new JSONObject(context.getSharedPreferences(StringDecoder.decode(""), 0).getString(countersKey, StringDecoder.decode("")));
                Iterator itKeys = jSONObject.keys();
                Iterator it = itKeys;
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    Map<String, Integer> mapCounters = counters;
                    mapCounters.put(str2, Integer.valueOf(Integer.parseInt(jSONObject.get(str2).toString())));
                }
            }
            Map<String, Integer> map = counters;
            Integer num = map.get(str);
            if (num != null) {
                return num.intValue();
            }
            return 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void setCounter(Context context, String str, int i) {
        if (counters == null) {
            getCounter(context, str);
        }
        Map<String, Integer> map = counters;
        map.put(str, Integer.valueOf(i));
        SharedPreferences.Editor editorEdit = context.getSharedPreferences(StringDecoder.decode(""), 0).edit();
        String str2 = countersKey;
        Map<String, Integer> map2 = counters;
        editorEdit.putString(str2, new JSONObject(map2).toString()).apply();
    }

    public final int getLevel(Context context) {
        if (level == null) {
            level = Integer.valueOf(context.getSharedPreferences(StringDecoder.decode(""), 0).getInt(levelKey, 1));
        }
        Integer num = level;
        return num.intValue();
    }

    // Only adds while the new total stays below 30.
    public final void addBalance(Context context, float f) {
        if (balance == null) {
            getBalance(context);
        }
        Float f2 = balance;
        if (f2.floatValue() + f < 30) {
            Float f3 = balance;
            balance = Float.valueOf(f3.floatValue() + f);
            observableBalance.set(balance.floatValue());
            SharedPreferences.Editor editorEdit = context.getSharedPreferences(StringDecoder.decode(""), 0).edit();
            String str = balanceKey;
            Float f4 = balance;
            editorEdit.putFloat(str, f4.floatValue()).apply();
        }
    }

    public final void addLevel(Context context, int i) {
        if (level == null) {
            getLevel(context);
        }
        Integer numValueOf = level;
        level = numValueOf != null ? Integer.valueOf(numValueOf.intValue() + i) : null;
        observableLevel.set(level.intValue());
        SharedPreferences.Editor editorEdit = context.getSharedPreferences(StringDecoder.decode(""), 0).edit();
        String str = levelKey;
        Integer num = level;
        editorEdit.putInt(str, num.intValue()).apply();
    }

    public final float getBalance(Context context) {
        if (balance == null) {
            balance = Float.valueOf(context.getSharedPreferences(StringDecoder.decode(""), 0).getFloat(balanceKey, 5.99f));
        }
        Float f = balance;
        return f.floatValue();
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
