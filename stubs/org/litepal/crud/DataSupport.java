// Stand-in for LitePal's DataSupport (org.litepal.crud): a small working ORM over
// android.database.sqlite. A model class gets a table of its simple name, made (or widened by new
// columns) on first use, with an "id" primary key and one column per persisted field (its
// non-static, non-transient fields of simple types, up to DataSupport, minus @Column(ignore = true)
// and fields named id). Rows are read back into objects made with the constructor that takes the
// fewest arguments (given defaults), then their fields are set. Values always go to SQLite as
// parameters; where clauses and order strings are the caller's.
package org.litepal.crud;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import org.litepal.annotation.Column;
import org.litepal.tablemanager.Connector;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Unlike LitePal's DataSupport, this saves only fields of simple types. Associations with other
 * models and generic collection fields get no column and are neither saved nor loaded, and
 * delete() and deleteAll remove no associated rows. It also has no getBaseObjId() or isSaved().
 */
public class DataSupport {
    private static final String TAG = "DataSupport";

    /** Tables already made or checked, per open database. */
    private static final WeakHashMap<SQLiteDatabase, Set<String>> checkedTables = new WeakHashMap<>();

    /** The row id once saved, 0 before. */
    private transient long baseObjId;

    // ---- queries ----

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery().where(conditions);
    }

    public static ClusterQuery limit(int value) {
        return new ClusterQuery().limit(value);
    }

    /** Deletes the rows of the model's table that match conditions (all rows if none); returns how many. */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = database(modelClass);
        String sql = "DELETE FROM " + quote(modelClass.getSimpleName());
        String[] args = new String[0];
        if (conditions != null && conditions.length > 0 && conditions[0] != null) {
            sql += " WHERE " + conditions[0];
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        SQLiteStatement statement = db.compileStatement(sql);
        try {
            statement.bindAllArgsAsStrings(args);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    static synchronized <T> List<T> query(Class<T> modelClass, String[] conditions, String orderBy, String limit) {
        SQLiteDatabase db = database(modelClass);
        String where = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        List<Field> fields = persistedFields(modelClass);
        List<T> result = new ArrayList<>();
        Cursor cursor = db.query(quote(modelClass.getSimpleName()), null, where, args, null, null, orderBy, limit);
        try {
            while (cursor.moveToNext()) {
                T model = newInstance(modelClass, 0);
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0) {
                        field.set(model, readValue(cursor, index, field.getType()));
                    }
                }
                for (Field field : idFields(modelClass)) {
                    field.set(model, field.getType() == int.class || field.getType() == Integer.class ? (Object) (int) id : (Object) id);
                }
                if (model instanceof DataSupport) {
                    ((DataSupport) model).baseObjId = id;
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot read " + modelClass.getName() + " rows", e);
        } finally {
            cursor.close();
        }
        return result;
    }

    // ---- saving and deleting ----

    /** Inserts this object as a new row, or updates its row once saved; false if that failed. */
    public synchronized boolean save() {
        try {
            SQLiteDatabase db = database(getClass());
            if (baseObjId > 0) {
                update(db, baseObjId);
            } else {
                baseObjId = insert(db);
            }
            return baseObjId > 0;
        } catch (Exception e) {
            Log.w(TAG, "save failed", e);
            return false;
        }
    }

    /**
     * Overwrites the rows that match conditions with this object's values, or inserts it when none
     * matches (or no conditions are given).
     */
    public synchronized boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        try {
            SQLiteDatabase db = database(getClass());
            List<Long> ids = new ArrayList<>();
            Cursor cursor = db.query(quote(getClass().getSimpleName()), new String[]{"id"}, conditions[0],
                    Arrays.copyOfRange(conditions, 1, conditions.length), null, null, null);
            try {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getLong(0));
                }
            } finally {
                cursor.close();
            }
            if (ids.isEmpty()) {
                baseObjId = 0;
                return save();
            }
            for (long id : ids) {
                update(db, id);
                baseObjId = id;
            }
            return true;
        } catch (Exception e) {
            Log.w(TAG, "saveOrUpdate failed", e);
            return false;
        }
    }

    /** Deletes this object's row (if it was saved); returns how many rows went. */
    public synchronized int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        SQLiteStatement statement = database(getClass()).compileStatement(
                "DELETE FROM " + quote(getClass().getSimpleName()) + " WHERE id = ?");
        try {
            statement.bindLong(1, baseObjId);
            int count = statement.executeUpdateDelete();
            baseObjId = 0;
            return count;
        } finally {
            statement.close();
        }
    }

    private long insert(SQLiteDatabase db) throws IllegalAccessException {
        List<Field> fields = persistedFields(getClass());
        StringBuilder columns = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (Field field : fields) {
            if (columns.length() > 0) {
                columns.append(", ");
                marks.append(", ");
            }
            columns.append(quote(field.getName()));
            marks.append('?');
        }
        String sql = fields.isEmpty()
                ? "INSERT INTO " + quote(getClass().getSimpleName()) + " DEFAULT VALUES"
                : "INSERT INTO " + quote(getClass().getSimpleName()) + " (" + columns + ") VALUES (" + marks + ")";
        SQLiteStatement statement = db.compileStatement(sql);
        try {
            bindFields(statement, fields);
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    private void update(SQLiteDatabase db, long id) throws IllegalAccessException {
        List<Field> fields = persistedFields(getClass());
        if (fields.isEmpty()) {
            return;
        }
        StringBuilder sets = new StringBuilder();
        for (Field field : fields) {
            if (sets.length() > 0) {
                sets.append(", ");
            }
            sets.append(quote(field.getName())).append(" = ?");
        }
        SQLiteStatement statement = db.compileStatement(
                "UPDATE " + quote(getClass().getSimpleName()) + " SET " + sets + " WHERE id = ?");
        try {
            bindFields(statement, fields);
            statement.bindLong(fields.size() + 1, id);
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    private void bindFields(SQLiteStatement statement, List<Field> fields) throws IllegalAccessException {
        for (int i = 0; i < fields.size(); i++) {
            Object value = fields.get(i).get(this);
            int index = i + 1;
            if (value == null) {
                statement.bindNull(index);
            } else if (value instanceof Boolean) {
                statement.bindLong(index, (Boolean) value ? 1 : 0);
            } else if (value instanceof Float || value instanceof Double) {
                statement.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                statement.bindLong(index, ((Number) value).longValue());
            } else if (value instanceof Date) {
                statement.bindLong(index, ((Date) value).getTime());
            } else if (value instanceof byte[]) {
                statement.bindBlob(index, (byte[]) value);
            } else {
                statement.bindString(index, value.toString());
            }
        }
    }

    // ---- tables and fields ----

    /** The database, with the model's table made or given any missing columns. */
    private static SQLiteDatabase database(Class<?> modelClass) {
        SQLiteDatabase db = Connector.getDatabase();
        Set<String> tables = checkedTables.get(db);
        if (tables == null) {
            tables = new HashSet<>();
            checkedTables.put(db, tables);
        }
        String table = modelClass.getSimpleName();
        // Runs once per table per open database. It creates the table and adds columns for new
        // fields, but never drops or retypes a column. LitePal instead builds its tables from the
        // litepal.xml mapping list and changes them when the version there goes up.
        if (tables.add(table)) {
            List<Field> fields = persistedFields(modelClass);
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + quote(table)
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields) {
                sql.append(", ").append(quote(field.getName())).append(' ').append(columnType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
            Set<String> existing = new HashSet<>();
            Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
            try {
                while (cursor.moveToNext()) {
                    existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase());
                }
            } finally {
                cursor.close();
            }
            for (Field field : fields) {
                if (!existing.contains(field.getName().toLowerCase())) {
                    db.execSQL("ALTER TABLE " + quote(table) + " ADD COLUMN " + quote(field.getName())
                            + ' ' + columnType(field.getType()));
                }
            }
        }
        return db;
    }

    private static List<Field> persistedFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                Column column = field.getAnnotation(Column.class);
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || (column != null && column.ignore()) || columnType(field.getType()) == null
                        || isIdName(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** Fields named id (or _id) stand for the primary key and are filled from it on reading. */
    private static List<Field> idFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> type = field.getType();
                if (!Modifier.isStatic(field.getModifiers()) && isIdName(field.getName())
                        && (type == long.class || type == Long.class || type == int.class || type == Integer.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static boolean isIdName(String name) {
        return name.equalsIgnoreCase("id") || name.equalsIgnoreCase("_id");
    }

    private static String columnType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    private static Object readValue(Cursor cursor, int index, Class<?> type) {
        if (cursor.isNull(index)) {
            return type.isPrimitive() ? defaultValue(type) : null;
        }
        if (type == String.class) return cursor.getString(index);
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == short.class || type == Short.class) return cursor.getShort(index);
        if (type == byte.class || type == Byte.class) return (byte) cursor.getInt(index);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        if (type == double.class || type == Double.class) return cursor.getDouble(index);
        if (type == char.class || type == Character.class) {
            String s = cursor.getString(index);
            return s.isEmpty() ? '\0' : s.charAt(0);
        }
        if (type == Date.class) return new Date(cursor.getLong(index));
        return cursor.getBlob(index);
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class || type == Boolean.class) return false;
        if (type == char.class || type == Character.class) return '\0';
        if (type == byte.class || type == Byte.class) return (byte) 0;
        if (type == short.class || type == Short.class) return (short) 0;
        if (type == int.class || type == Integer.class) return 0;
        if (type == long.class || type == Long.class) return 0L;
        if (type == float.class || type == Float.class) return 0f;
        if (type == double.class || type == Double.class) return 0d;
        return null;
    }

    /**
     * A new object made with the constructor taking the fewest arguments, each given a default
     * ("" for strings, zero or false for numbers and booleans, a new object where one can be made,
     * else null).
     */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> type, int depth) throws ReflectiveOperationException {
        List<Constructor<?>> constructors = new ArrayList<>();
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            if (!constructor.isSynthetic()) {
                constructors.add(constructor);
            }
        }
        constructors.sort(Comparator.comparingInt(Constructor::getParameterCount));
        ReflectiveOperationException failure = new NoSuchMethodException(type.getName() + ": no constructor");
        for (Constructor<?> constructor : constructors) {
            Class<?>[] parameterTypes = constructor.getParameterTypes();
            Object[] args = new Object[parameterTypes.length];
            for (int i = 0; i < args.length; i++) {
                args[i] = argument(parameterTypes[i], depth);
            }
            try {
                constructor.setAccessible(true);
                return (T) constructor.newInstance(args);
            } catch (ReflectiveOperationException | RuntimeException e) {
                failure = e instanceof ReflectiveOperationException ? (ReflectiveOperationException) e
                        : new ReflectiveOperationException(e);
            }
        }
        throw failure;
    }

    private static Object argument(Class<?> type, int depth) {
        if (type == String.class) return "";
        Object value = defaultValue(type);
        if (value != null || type.isPrimitive()) return value;
        if (type.isArray()) return java.lang.reflect.Array.newInstance(type.getComponentType(), 0);
        if (type == List.class || type == java.util.Collection.class) return new ArrayList<>();
        if (type.isInterface() || Modifier.isAbstract(type.getModifiers()) || depth >= 3) return null;
        try {
            return newInstance(type, depth + 1);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static String quote(String name) {
        return '"' + name + '"';
    }
}
