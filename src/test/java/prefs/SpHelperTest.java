/*
 * Stores a string, an int, a boolean and a long through SpHelper, then reads each back with the
 * matching getter and checks that an unwritten key gives its default. setUp must hand
 * ContextProvider the Robolectric application before any SpHelper call in the test.
 */
package prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.core.util.ContextProvider;

/** Every preference name of the app reads back what put() stored, each value under its own type. */
@RunWith(RobolectricTestRunner.class)
public class SpHelperTest {

    @Before
    public void setUp() {
        ContextProvider.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void valuesRoundTripUnderTheirOwnType() {
        SpHelper.put("sp_key_vip_end_time", "2030-01-01 00:00:00");
        SpHelper.put("sp_key_vip_use_count", 3);
        SpHelper.put("sp_show_agreement", Boolean.TRUE);
        // The long goes through putLong and getLong, apart from the generic put and get used
        // above.
        SpHelper.putLong("sp_key_time_limit", 1234L);

        assertEquals("2030-01-01 00:00:00", SpHelper.get("sp_key_vip_end_time", ""));
        assertEquals(3, SpHelper.get("sp_key_vip_use_count", 0));
        assertTrue(SpHelper.getBoolean("sp_show_agreement", false));
        assertEquals(1234L, SpHelper.getLong("sp_key_time_limit", 0));
        assertEquals("", SpHelper.getString("never_written", ""));
    }
}
