package com.sysatix.database

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.sysatix.database.table.InteractiveMsgBean
import com.sysatix.database.table.MenuPic
import com.sysatix.database.table.SplashAd
import com.sysatix.entity.AdExtras
import com.sysatix.entity.FromUser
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

    @After
    fun close() = db.close()

    @Test
    fun splashAdReplaceKeepsExtrasAndNullExtras() {
        val extras = AdExtras(id = "7", url = "https://example.org/a", type = 2, target = 1)
        db.splashAdDao.insert(SplashAd("a", 1, "", "", 5, "p.jpg", extras, "F"), SplashAd("b", 0, "", "", 6, "q.jpg", null, "F"))
        db.splashAdDao.insert(SplashAd("a", 1, "", "", 9, "p.jpg", extras, "T"))
        assertEquals(listOf("a"), db.splashAdDao.querySplashAdByCached("T").map { it.id })
        assertEquals(extras, db.splashAdDao.querySplashAdById("a").extras)
        assertNull(db.splashAdDao.querySplashAdById("b").extras)
        assertEquals(listOf("a"), db.splashAdDao.loadActiveSplashAd().map { it.id })
    }

    @Test
    fun interactiveMsgReadDeleteAndFlow() = runBlocking {
        val dao = db.interactiveMsgDao
        fun msg(id: String, at: Long) = InteractiveMsgBean(id, 2, "c", at, FromUser("av", "u1", "n"), 0, 0, "", null, "p", 1)
        dao.insertInteractiveMsg(listOf(msg("1", 10), msg("2", 20)))
        dao.readMsg("1")
        val rows = dao.queryAllInteractiveMsg().first()
        assertEquals(listOf("2", "1"), rows.map { it._id })
        assertEquals(listOf(0, 1), rows.map { it.is_read })
        assertEquals(FromUser("av", "u1", "n"), rows[0].from_user)
        dao.deleteMsg(rows[0])
        assertEquals(listOf("1"), dao.queryAllInteractiveMsg().first().map { it._id })
    }

    @Test
    fun menuPicBytesAndMissingRow() {
        db.menuPicDao.insertMenuPic(MenuPic("i", byteArrayOf(1, 2)))
        assertEquals(MenuPic("i", byteArrayOf(1, 2)), db.menuPicDao.getMenuPic("i"))
        assertNull(db.menuPicDao.getMenuPic("x"))
    }
}
