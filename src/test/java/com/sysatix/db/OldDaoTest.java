package com.sysatix.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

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
        Database.getInstance(context).close();
    }

    @Test
    public void configInsertReplacesTheKeyAndFindsIt() {
        ConfigDAO dao = new ConfigDAO(context);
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
        assertEquals(2, list.get(0).newsId);
        assertEquals(5, list.get(1).state);
        dao.removeById(2);
        assertFalse(dao.isExist(2));
        assertTrue(dao.isExist(1));
    }

    @Test
    public void userIsSavedAndReadBackByColumnOrder() {
        UserDAO dao = new UserDAO(context);
        dao.insert(new User("9", "张三", "13800000000", "a.png", "bd1", "12.5", "zs", "1", "t7", "铁马"));
        User user = dao.getUserInfo();
        assertEquals("张三", user.getTrueName());
        assertEquals("bd1", user.getBaiduUserId());
        assertEquals("t7", user.getTie());
        assertEquals("12.5", user.getAccountBalance());
        dao.updateClubMemberInfo("t8", "俱乐部");
        assertEquals("t8", dao.getClubMemberId());
        dao.deleteAll();
        assertNull(dao.getUidAndName());
    }
}
