/*
 * Checks that SensorReader recovers from a refused listener registration. With the shadow sensor
 * manager forced to fail, formatValues runs once. After failures are switched off, startListening
 * must still register the reader as a listener.
 */
package app.sensor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class SensorReaderTest {
    @Test
    public void aFailedRegistrationDoesNotStopLaterReadsFromRegistering() {
        SensorReader reader = new SensorReader(RuntimeEnvironment.getApplication());
        ShadowSensorManager sensors = shadowOf(reader.sensorManager);
        sensors.setForceListenersToFail(true);
        reader.formatValues();

        sensors.setForceListenersToFail(false);
        reader.startListening();
        assertTrue(sensors.hasListener(reader));
    }
}
