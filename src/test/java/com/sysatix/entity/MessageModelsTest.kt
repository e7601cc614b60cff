/*
 * Reads a sample account message from JSON with Gson, stores it through LitePal and finds it again
 * by message id and user. The test checks that its jump extras, kept as a JSON string, come back
 * typed, and that a changed read flag is saved over the same row rather than added as another. A
 * second test reads the activity message flags, where "T" means set and "F" means not.
 */
package com.sysatix.entity

import com.google.gson.Gson
import com.sysatix.entity.resbody.GetAccountMessageIndexResBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.litepal.crud.DataSupport
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Account and activity messages as the message pages keep them: from JSON into LitePal and back. */
@RunWith(RobolectricTestRunner::class)
class MessageModelsTest {

    @Before
    fun setUp() = LitePal.initialize(RuntimeEnvironment.getApplication())

    @Test
    fun accountMessageKeepsServerIdAndJumpExtrasThroughTheDatabase() {
        val json = """{"messages":[{"id":"m9","title":"t","content":"c","is_read":"F","extras":{"type":7,"id":"42"}}]}"""
        val message = Gson().fromJson(json, GetAccountMessageIndexResBody::class.java).messages[0]
        message.userId = "u1"
        // The extras must be written to their string column before save, since the stored row's
        // messageInterface is read back from it.
        message.setExtrasString(Gson().toJson(message.extras))
        message.save()
        val stored = DataSupport.where("message_id = ? and userId = ?", "m9", "u1").findFirst(AccountMessage::class.java)
        assertEquals(listOf(7, "42"), listOf(stored.messageInterface.typeImp, stored.messageInterface.mIdImp))
        stored.set_read("T")
        stored.save()
        // single() also fails if the second save added a row instead of updating the first one.
        assertEquals("T", DataSupport.where("userId = ?", "u1").find(AccountMessage::class.java).single().is_read())
    }

    @Test
    fun activityMessageFlags() {
        val message = Gson().fromJson("""{"id":"a1","is_valid":"T","is_read":"F"}""", ActivityMessage::class.java)
        assertTrue(message.isValid)
        assertFalse(message.isRead)
        message.set_read("T")
        assertTrue(message.isRead)
        assertFalse(Gson().fromJson("""{"is_valid":"F"}""", ActivityMessage::class.java).isValid)
    }
}
