/*
 * Round-trips values through the CacheUtils singleton, which stores them in MMKV. MMKV is
 * initialised against the Robolectric application before each test, since it must be initialised
 * before any encode or decode. Missing keys fall back to the given default, and writing null
 * leaves the key reading as missing.
 */
package com.sysatix.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheUtilsTest {
    private final CacheUtils cache = CacheUtils.INSTANCE;

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void valuesRoundTripWithDefaultsForMissingKeys() {
        cache.encode("s", "token");
        cache.encode("i", 3);
        // 5,000,000,000 is beyond the int range, so the round trip shows the long is kept whole.
        cache.encode("l", 5_000_000_000L);
        cache.encode("b", true);
        cache.encode("bytes", new byte[]{1, 2, 3});
        assertEquals("token", cache.decodeString("s", ""));
        assertEquals(3, cache.decodeInt("i", 0));
        assertEquals(5_000_000_000L, cache.decodeLong("l", 0L));
        assertTrue(cache.decodeBoolean("b", false));
        assertArrayEquals(new byte[]{1, 2, 3}, cache.decodeByteArray("bytes"));
        assertEquals("dflt", cache.decodeString("missing", "dflt"));
        // A missing byte array comes back empty, not null.
        assertEquals(0, cache.decodeByteArray("missing").length);
        // The cast picks the String overload; afterwards the key yields the default.
        cache.encode("s", (String) null);
        assertEquals("", cache.decodeString("s", ""));
        cache.clearAll();
        // clearAll drops every key, so "b" falls back to false.
        assertFalse(cache.decodeBoolean("b", false));
    }

    @Test
    public void parcelableRoundTripAndRemoval() {
        Bundle bundle = new Bundle();
        bundle.putString("city", "深圳");
        cache.encode("global_city", bundle);
        assertEquals("深圳", cache.decodeParcelable("global_city", Bundle.class).getString("city"));
        // The cast picks the Parcelable overload; after a null there, decodeParcelable returns
        // null.
        cache.encode("global_city", (android.os.Parcelable) null);
        assertNull(cache.decodeParcelable("global_city", Bundle.class));
    }
}
