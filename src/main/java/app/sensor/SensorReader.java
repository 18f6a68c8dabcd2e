/*
 * Reads the accelerometer through one shared instance and formats its latest three axis values.
 * formatValues starts listening and waits up to about one second for onSensorChanged to copy a
 * reading and set dataReady. It then formats the values to one decimal and stops listening.
 * startListening and stopListening count users, so the listener is registered only when the count
 * leaves zero and unregistered when it returns to zero.
 */
package app.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.text.DecimalFormat;

public final class SensorReader implements SensorEventListener{
    public int dataReady;
    public int listenerCount;
    public float[] sensorValues;
    public SensorManager sensorManager;
    public DecimalFormat formatter;
    /**
     * Volatile so the unlocked check in getInstance sees a fully built object.
     */
    public static volatile SensorReader instance;


    /**
     * With no sensor manager, start and stop do nothing, and formatValues returns "0.0, 0.0, 0.0"
     * after waiting.
     */
    public SensorReader(Context context) {
        this.dataReady = 0;
        this.sensorManager = null;
        this.sensorValues = new float[3];
        this.formatter = new DecimalFormat("0.0");
        context = context.getApplicationContext();
        if (context != null) {
            this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }
    }

    public static SensorReader getInstance(Context context) {
        if (instance == null) {
            synchronized (SensorReader.class) {
                if (instance == null) {
                    instance = new SensorReader(context);
                }
            }
        }
        return instance;
    }

    public String formatValues() {
        String res;
        this.startListening();

        try {
            // Poll for up to about one second until a sensor event has arrived
            synchronized (this) {
                // wait releases the monitor so the synchronized onSensorChanged can run; the loop
                // checks the flag at most ten times, waiting up to 100 ms each.
                for (int i = 0; i < 10 && this.dataReady == 0; ++i) {
                    this.wait(100L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even if the wait is interrupted, so the result may be an older reading or the
            // initial zeros.
            res = this.formatter.format(this.sensorValues[0])
                    + ", " + this.formatter.format(this.sensorValues[1])
                    + ", " + this.formatter.format(this.sensorValues[2]);
            this.stopListening();
            this.dataReady = 0;
        }
        return res;
    }

    public final synchronized void stopListening() {
        try {
            // A stop whose start did not register has nothing to match.
            if (this.sensorManager == null || this.listenerCount == 0) {
                return;
            }

            --this.listenerCount;
            if (this.listenerCount == 0) {
                this.sensorManager.unregisterListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final synchronized void startListening() {
        try {
            if (this.sensorManager != null) {
                // Registers only for the first user; a failed registration returns before
                // counting, so stopListening has nothing to undo.
                if (this.listenerCount == 0) {
                    Sensor sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                    if (!this.sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)) {
                        return;
                    }
                }
                ++this.listenerCount;
            }
        } catch (Exception e) {
            // registration failures are ignored
        }
    }

    @Override
    public synchronized void onSensorChanged(SensorEvent event) {
        // The framework reuses the event's array, so the values are copied.
        this.sensorValues = event.values.clone();
        this.dataReady = 1;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
