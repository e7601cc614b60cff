package com.sysatix.stubs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The MMKV replacement (stubs/com/tencent/mmkv): typed values kept across instances. */
@RunWith(RobolectricTestRunner.class)
public class MMKVReplacementTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void typedValuesPersistAcrossInstances() {
        MMKV kv = MMKV.defaultMMKV();
        kv.encode("flag", true);
        kv.encode("times", 21);
        kv.encode("since", 1700000000000L);
        kv.encode("name", "tm");
        kv.encode("raw", new byte[]{1, 2, 3});
        kv.encode("point", new Point(3, 4));

        MMKV again = MMKV.defaultMMKV();
        assertTrue(again.decodeBool("flag"));
        assertEquals(21, again.decodeInt("times"));
        assertEquals(1700000000000L, again.decodeLong("since"));
        assertEquals("tm", again.decodeString("name"));
        assertArrayEquals(new byte[]{1, 2, 3}, again.decodeBytes("raw"));
        assertEquals(new Point(3, 4), again.decodeParcelable("point", Point.class));
    }

    @Test
    public void missingKeysGiveDefaultsAfterRemoveAndClear() {
        MMKV kv = MMKV.defaultMMKV();
        assertEquals(0, kv.decodeInt("times"));
        assertNull(kv.decodeString("name"));
        kv.encode("times", 5);
        kv.encode("name", "x");
        kv.removeValueForKey("times");
        assertEquals(7, kv.decodeInt("times", 7));
        assertTrue(kv.containsKey("name"));
        kv.clearAll();
        assertFalse(kv.containsKey("name"));
        assertNull(kv.decodeParcelable("point", Point.class));
    }
}
