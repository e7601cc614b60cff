package com.sysatix.feature.push.strategy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysatix.entity.AdExtras;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The strategies are found through META-INF/services; a message of an unknown type is not handled. */
@RunWith(RobolectricTestRunner.class)
public class MessageStrategyManagerTest {

    private static AdExtras message(int type) {
        // an empty url: the web strategy's parameter check fails, so nothing is opened
        return new AdExtras("", "", type, 1, "", "", "", "", "", "", "", "", "", "", 0, "", null, false);
    }

    @Test
    public void registeredTypesAreHandled() {
        assertTrue(MessageStrategyManager.INSTANCE.handleMessage(RuntimeEnvironment.getApplication(), message(StrategyType.WEB_VIEW)));
        assertFalse(MessageStrategyManager.INSTANCE.handleMessage(RuntimeEnvironment.getApplication(), message(999)));
    }
}
