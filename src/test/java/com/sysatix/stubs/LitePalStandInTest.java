package com.sysatix.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The LitePal stand-in (stubs/org/litepal): rows saved, queried, updated and deleted. */
@RunWith(RobolectricTestRunner.class)
public class LitePalStandInTest {

    /** Like the app's Kotlin models: no no-arg constructor, one ignored field of another type. */
    public static class Note extends DataSupport {
        private final String keyword;
        private long timestamp;
        private String type;
        private boolean read;
        @Column(ignore = true)
        private final List<String> extras;

        public Note(String keyword, long timestamp, String type) {
            this.keyword = keyword;
            this.timestamp = timestamp;
            this.type = type;
            this.extras = new ArrayList<>();
        }
    }

    @Before
    public void setUp() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
    }

    private static List<String> keywords(List<Note> notes) {
        List<String> list = new ArrayList<>();
        for (Note note : notes) {
            list.add(note.keyword + "@" + note.timestamp + (note.read ? "r" : ""));
        }
        return list;
    }

    @Test
    public void savedRowsComeBackByWhereOrderAndLimit() {
        assertTrue(new Note("a", 1, "mall").save());
        assertTrue(new Note("b'; DROP TABLE Note; --", 3, "mall").save());
        assertTrue(new Note("c", 2, "mall").save());
        assertTrue(new Note("d", 9, "tour").save());

        List<Note> notes = DataSupport.limit(2).where("type=?", "mall").order("timestamp DESC").find(Note.class);
        assertEquals(List.of("b'; DROP TABLE Note; --@3", "c@2"), keywords(notes));
        assertTrue(notes.get(0).extras.isEmpty());
        assertEquals("d@9", keywords(List.of(DataSupport.where("type=?", "tour").findFirst(Note.class))).get(0));
        assertNull(DataSupport.where("type=?", "none").findFirst(Note.class));
    }

    @Test
    public void saveOrUpdateOverwritesMatchesAndDeleteRemovesRows() {
        new Note("golf", 1, "mall").save();
        new Note("golf", 5, "mall").saveOrUpdate("keyword=?", "golf");
        new Note("ball", 2, "mall").saveOrUpdate("keyword=?", "ball");
        new Note("golf", 7, "tour").save();
        assertEquals(List.of("golf@5", "ball@2"), keywords(DataSupport.where("type=?", "mall").order("id").find(Note.class)));

        // a found row saved again is updated in place
        Note found = DataSupport.where("keyword=? and type=?", "ball", "mall").findFirst(Note.class);
        found.read = true;
        found.save();
        assertEquals(List.of("golf@5", "ball@2r"), keywords(DataSupport.where("type=?", "mall").order("id").find(Note.class)));

        assertEquals(1, found.delete());
        assertEquals(1, DataSupport.deleteAll(Note.class, "type=?", "mall"));
        assertEquals(List.of("golf@7"), keywords(DataSupport.where("keyword=?", "golf").find(Note.class)));
    }
}
