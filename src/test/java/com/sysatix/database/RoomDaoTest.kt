/*
 * Exercises the app's Room DAOs on a fresh in-memory AppDatabase for each test, with main-thread
 * queries allowed so that calls run directly. Each test inserts rows and reads them back. The
 * checks cover replacement on the same id and round trips of stored objects such as AdExtras,
 * FromUser, MenuItem lists, byte arrays and Staff. They also cover ordering and the null returned
 * for missing rows. Flow queries are read once with first inside runBlocking.
 */
package com.sysatix.database

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.sysatix.database.table.InteractiveMsgBean
import com.sysatix.database.table.Menu
import com.sysatix.database.table.MenuPic
import com.sysatix.database.table.SplashAd
import com.sysatix.database.table.User
import com.sysatix.entity.AdExtras
import com.sysatix.entity.FromUser
import com.sysatix.entity.MenuItem
import com.sysatix.entity.Staff
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomDaoTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    /**
     * Closing after each test discards the in-memory data.
     */
    @After
    fun close() = db.close()

    @Test
    fun splashAdReplaceKeepsExtrasAndNullExtras() {
        val extras = AdExtras(id = "7", url = "https://example.org/a", type = 2, target = 1)
        db.splashAdDao.insert(SplashAd("a", 1, "", "", 5, "p.jpg", extras, "F"), SplashAd("b", 0, "", "", 6, "q.jpg", null, "F"))
        // Same id a with cached T: the row replaces the earlier one rather than adding a second.
        db.splashAdDao.insert(SplashAd("a", 1, "", "", 9, "p.jpg", extras, "T"))
        assertEquals(listOf("a"), db.splashAdDao.querySplashAdByCached("T").map { it.id })
        assertEquals(extras, db.splashAdDao.querySplashAdById("a").extras)
        assertNull(db.splashAdDao.querySplashAdById("b").extras)
        // Only a, whose second field is 1; b has 0.
        assertEquals(listOf("a"), db.splashAdDao.loadActiveSplashAd().map { it.id })
    }

    @Test
    fun interactiveMsgReadDeleteAndFlow() = runBlocking {
        val dao = db.interactiveMsgDao
        fun msg(id: String, at: Long) = InteractiveMsgBean(id, 2, "c", at, FromUser("av", "u1", "n"), 0, 0, "", null, "p", 1)
        dao.insertInteractiveMsg(listOf(msg("1", 10), msg("2", 20)))
        dao.readMsg("1")
        val rows = dao.queryAllInteractiveMsg().first()
        // Newest first: the row with time 20 comes before the one with 10, and only message 1 was
        // marked read.
        assertEquals(listOf("2", "1"), rows.map { it._id })
        assertEquals(listOf(0, 1), rows.map { it.is_read })
        assertEquals(FromUser("av", "u1", "n"), rows[0].from_user)
        dao.deleteMsg(rows[0])
        assertEquals(listOf("1"), dao.queryAllInteractiveMsg().first().map { it._id })
    }

    @Test
    fun menuPicBytesAndMissingRow() {
        db.menuPicDao.insertMenuPic(MenuPic("i", byteArrayOf(1, 2)))
        // Passes only because MenuPic equality compares the byte contents, not the array
        // reference.
        assertEquals(MenuPic("i", byteArrayOf(1, 2)), db.menuPicDao.getMenuPic("i"))
        assertNull(db.menuPicDao.getMenuPic("x"))
    }

    @Test
    fun menuCachingByIdAndPage() {
        val icons = listOf(MenuItem("golf", "https://img.example/g.png", AdExtras(type = 3)))
        db.menuDao.insert(Menu("m1", 4, Menu.PAGE_HOME, 1, icons = icons))
        db.menuDao.insert(Menu("m2", 4, Menu.PAGE_MALL, 2))
        assertEquals(setOf("m1", "m2"), db.menuDao.queryMenuByCached("F").map { it._id }.toSet())
        db.menuDao.updateMenuIsCached("T", "m1")
        // Marking m1 as cached leaves only m2 uncached.
        assertEquals(listOf("m2"), db.menuDao.queryMenuByCached("F").map { it._id })
        val m1 = db.menuDao.queryMenuById("m1")
        assertEquals(icons, m1.icons)
        assertEquals("T", m1.cached)
        // Page 1 yields only m2, the menu inserted with Menu.PAGE_MALL.
        assertEquals(listOf("m2"), db.menuDao.queryMenuByPage(1).map { it._id })
    }

    @Test
    fun userRowFollowsInsertUpdateAndSignOut() = runBlocking {
        val dao = db.userDao
        val staff = Staff("a.png", "s1", "Li", "openid")
        dao.insertUser(User("u1", "tok", "0", "0", "", "", null, "0", "0", "M", null, "F", "T", "F", "F", "T", "F",
            "Nick", null, "", staff, "138", "", "", "0", null, null))
        // One call sets both name columns.
        dao.updateUserNickName("New", "New")
        val user = dao.queryUser().first()
        assertEquals(listOf("New", "New"), listOf(user.nickName, user.nick_name))
        assertEquals(staff, user.staff)
        dao.deleteAllUser()
        // With no row left, the flow emits null.
        assertNull(dao.queryUser().first())
    }
}
