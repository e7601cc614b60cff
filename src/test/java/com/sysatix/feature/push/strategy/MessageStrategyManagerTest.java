/*
 * Checks the push message strategy manager in two ways. Called directly, a known type must be
 * reported handled and an unknown one not. Through PushActivity, a tapped push of each listed type
 * must start its expected screen. Messages are AdExtras built by position.
 */
package com.sysatix.feature.push.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.sysatix.entity.AdExtras;
import com.sysatix.feature.ApiRule;
import com.sysatix.feature.MainActivity;
import com.sysatix.feature.club.ClubRightsActivity;
import com.sysatix.feature.estate.EstateDetailActivity;
import com.sysatix.feature.event.ClubActivity;
import com.sysatix.feature.golfrange.GolfRangeDetailActivity;
import com.sysatix.feature.golfrange.GolfRangeMainActivity;
import com.sysatix.feature.information.InformationDetailActivity;
import com.sysatix.feature.mall.MallGoodsDetailActivity;
import com.sysatix.feature.mall.MallGoodsListActivity;
import com.sysatix.feature.mall.MallMainActivity;
import com.sysatix.feature.SamplesKt;
import com.sysatix.feature.push.PushActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The strategies are found through META-INF/services; a message of an unknown type is not handled. */
@RunWith(RobolectricTestRunner.class)
public class MessageStrategyManagerTest {
    @Rule public ApiRule api = new ApiRule();

    /**
     * Every field but the type stays empty, zero or null, so only the type varies between calls.
     */
    private static AdExtras message(int type) {
        // an empty url: the web strategy's parameter check fails, so nothing is opened
        return new AdExtras("", "", type, 1, "", "", "", "", "", "", "", "", "", "", 0, "", null, false);
    }

    @Test
    public void registeredTypesAreHandled() {
        // handleMessage returns true here although nothing opens. So its result shows that a
        // strategy exists for the type, not that a screen was shown.
        assertTrue(MessageStrategyManager.INSTANCE.handleMessage(RuntimeEnvironment.getApplication(), message(StrategyType.WEB_VIEW)));
        // 999 matches no registered type, so the result is false.
        assertFalse(MessageStrategyManager.INSTANCE.handleMessage(RuntimeEnvironment.getApplication(), message(999)));
    }

    /** A tapped push of each type that the home menu and the app's screens know opens that screen. */
    @Test
    public void eachTypeOpensItsScreen() {
        SamplesKt.signInSampleMember();
        // Each row holds the type, the message's first string (an id where the screen takes one,
        // empty otherwise) and the screen class expected to start.
        Object[][] cases = {
            {StrategyType.HOME, "", MainActivity.class}, {StrategyType.EVENT, "", ClubActivity.class},
            {StrategyType.CLUB_RIGHTS, "", ClubRightsActivity.class}, {StrategyType.ESTATE, "5", EstateDetailActivity.class},
            {StrategyType.CASH_ACCOUNT, "", MainActivity.class}, {StrategyType.MALL_DETAIL, "66", MallGoodsDetailActivity.class},
            {StrategyType.MALL_HOME, "", MallMainActivity.class}, {StrategyType.GOLF_RANGE_DETAIL, "8", GolfRangeDetailActivity.class},
            {StrategyType.INFORMATION_DETAIL, "120", InformationDetailActivity.class}, {StrategyType.GOLF_RANGE_HOME, "", GolfRangeMainActivity.class},
            {StrategyType.MALL_CATEGORY, "", MallGoodsListActivity.class},
        };
        Application app = RuntimeEnvironment.getApplication();
        for (Object[] c : cases) {
            int type = (Integer) c[0];
            // The tenth and eleventh strings stay the same in every case; only the type and the
            // first string come from the row.
            AdExtras push = new AdExtras((String) c[1], "", type, 1, "", "", "", "", "", "11", "球杆", "", "", "", 0, "", null, false);
            Robolectric.buildActivity(PushActivity.class, new Intent(app, PushActivity.class).putExtra(PushActivity.EXTRA_PUSH_DATA, push)).setup();
            // getNextStartedActivity removes the intent it returns, so each pass reads only what
            // its own push started. A type that starts nothing yields null and fails the test.
            Intent started = shadowOf(app).getNextStartedActivity();
            // The message names the type, so a failure shows which case broke.
            assertEquals("type " + type, ((Class<?>) c[2]).getName(), started.getComponent().getClassName());
        }
    }
}
