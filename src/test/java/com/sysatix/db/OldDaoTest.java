/*
 * Runs each old SQLite DAO against the app's Database singleton on the Robolectric application
 * context, and closes that singleton after every test. The tests check that a config key is
 * replaced rather than duplicated, and that news rows come back newest first. They also check that
 * User and CityBean fields land in and come back from the right columns. A city name can also be
 * found inside a longer name.
 */
package com.sysatix.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.sysatix.entity.CityBean;
import com.sysatix.entity.User;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The old version's SQLite DAOs: save, find, replace and order. */
@RunWith(RobolectricTestRunner.class)
public class OldDaoTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Closes the shared Database instance after each test.
        Database.getInstance(context).close();
    }

    @Test
    public void configInsertReplacesTheKeyAndFindsIt() {
        ConfigDAO dao = new ConfigDAO(context);
        // An unknown key reads as null. The second insert under the same key replaces the first,
        // so only "2" is found.
        assertNull(dao.getValueByKey("cityPullTime"));
        dao.insert("cityPullTime", "1");
        dao.insert("cityPullTime", "2");
        assertEquals("2", dao.getValueByKey("cityPullTime"));
        dao.deleteValueByKey("cityPullTime");
        assertNull(dao.getValueByKey("cityPullTime"));
    }

    @Test
    public void newsAreSavedAndListedNewestFirst() {
        NewsDAO dao = new NewsDAO(context);
        dao.insert(1, "first", "2015-04-20");
        dao.insert(2, "second", "2015-04-21");
        dao.updateStateById(1, 5);
        ArrayList<NewsBean> list = dao.getNewsBean();
        // News 2 carries the later date and the higher id, so it leads the list. News 1 follows
        // with the state 5 just set.
        assertEquals(2, list.get(0).newsId);
        assertEquals(5, list.get(1).state);
        // removeById deletes only its own row, and news 1 stays.
        dao.removeById(2);
        assertFalse(dao.isExist(2));
        assertTrue(dao.isExist(1));
    }

    @Test
    public void userIsSavedAndReadBackByColumnOrder() {
        UserDAO dao = new UserDAO(context);
        // The ten constructor values are all distinct, so each getter below shows whether its
        // field was read from its own column.
        dao.insert(new User("9", "张三", "13800000000", "a.png", "bd1", "12.5", "zs", "1", "t7", "铁马"));
        User user = dao.getUserInfo();
        assertEquals("张三", user.getTrueName());
        assertEquals("bd1", user.getBaiduUserId());
        assertEquals("t7", user.getTie());
        assertEquals("12.5", user.getAccountBalance());
        // updateClubMemberInfo replaces the stored club member id, and "t8" is read back in place
        // of "t7".
        dao.updateClubMemberInfo("t8", "俱乐部");
        assertEquals("t8", dao.getClubMemberId());
        dao.deleteAll();
        // With the table empty, getUidAndName gives null.
        assertNull(dao.getUidAndName());
    }

    @Test
    public void aChangedPasswordIsSaved() {
        UserDAO dao = new UserDAO(context);
        dao.insert(new User("9", "张三", "13800000000", "a.png", "bd1", "12.5", "zs", "1", "t7", "铁马"));
        dao.updatePassword("e14fcd72fc01736928c70c08a0328de5");
        // Reads the column straight through a raw query, to show the DAO stored the value
        // unchanged. Try-with-resources closes the cursor.
        try (Cursor c = Database.getInstance(context).getDb(false).rawQuery("select password from table_user", null)) {
            assertTrue(c.moveToNext());
            assertEquals("e14fcd72fc01736928c70c08a0328de5", c.getString(0));
        }
    }

    /**
     * The constructor takes only id and name, so the parent id, first letter and hot flag are set
     * afterwards.
     */
    private static CityBean city(int id, int pId, String name, String letter, int hot) {
        CityBean c = new CityBean(id, name);
        c.pId = pId;
        c.firstLetter = letter;
        c.hot = hot;
        return c;
    }

    @Test
    public void citiesAreReadByColumnOrderAndFoundInsideALongerName() {
        CitesDAO dao = new CitesDAO(context);
        dao.insert(city(10, 0, "广东", "G", 0));
        dao.insert(city(12, 10, "深圳", "S", 1));
        dao.insert(city(11, 10, "广州", "G", 0));
        // Only rows whose parent is 10 come back. 广州 (id 11) is first even though it was inserted
        // after 深圳 (id 12).
        ArrayList<CityBean> children = dao.getCities(10);
        assertEquals("广州", children.get(0).getName());
        assertEquals(10, children.get(0).pId);
        assertEquals(1, children.get(0).type);
        // Only 深圳 has hot set to 1, so it is the first hot city, and its hot2 field reads the same
        // 1.
        CityBean hot = dao.getHotCities().get(0);
        assertEquals(12, hot.getId());
        assertEquals(1, hot.hot2);
        assertEquals(0, dao.getParentCities().get(0).type);
        // "深圳市" contains the stored name 深圳, so its id 12 is found. A name matching no row gives
        // -1.
        assertEquals(12, dao.getCityId("深圳市"));
        assertEquals(-1, dao.getCityId("北京市"));
        dao.deleteAll();
        assertEquals(0, dao.getCount());
    }
}
