/*
 * Opens the local SQLite database through OrmLite, creates the SearchInfo table when the database
 * is first created, and gives out one shared helper per process through getHelper. DAOs fetched
 * with getDao are cached by simple class name in mDaos, so repeated lookups reuse one DAO until
 * close empties the cache. deleteTable removes a table's rows but keeps its schema.
 */
package com.xx.thy.module.newmall.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.xx.thy.module.newmall.bean.SearchInfo;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class AMCSqlHelper extends OrmLiteSqliteOpenHelper {

    public final static String DATABASE = "amc_student.db";//数据库名称
    /**
     * Raising VERSION sends existing databases through onUpgrade instead of onCreate.
     */
    public final static int VERSION = 2;
    /**
     * volatile, so the double-checked lookup in getHelper sees a fully built helper from any
     * thread.
     */
    private static volatile AMCSqlHelper instance;

    /**
     * Keyed by the simple class name, not the fully qualified one.
     */
    private Map<String, Dao> mDaos = new HashMap<>();

    public AMCSqlHelper(Context context) {
        super(context, DATABASE, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            // createTableIfNotExists makes a repeat call harmless; a failure is only printed, so
            // opening the database still goes on.
            TableUtils.createTableIfNotExists(connectionSource, SearchInfo.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }

    public void deleteTable(Class clazz) {
        try {
            // clearTable deletes every row but leaves the table and its columns in place.
            TableUtils.clearTable(getConnectionSource(), clazz);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Dao getDao(Class clazz) throws SQLException {
        String className = clazz.getSimpleName();
        // The first call for a class asks the superclass and stores the DAO, and later calls
        // return that stored instance, e.g. two getDao(SearchInfo.class) calls give the same
        // object.
        if (mDaos.containsKey(className)) {
            return mDaos.get(className);
        } else {
            Dao dao = super.getDao(clazz);
            mDaos.put(className, dao);
            return dao;
        }
    }

    @Override
    public void close() {
        super.close();
        for (String key : mDaos.keySet()) {
            Dao dao = mDaos.get(key);
        }
        // Emptying the cache after the connection closes makes later getDao calls fetch new DAOs.
        mDaos.clear();
    }

    public static AMCSqlHelper getHelper(Context context) {
        if (instance == null) {
            synchronized (AMCSqlHelper.class) {
                // The outer check skips locking once the helper exists, and this inner check stops
                // two threads that both saw null from each building one; the application context
                // is stored, not the caller's.
                if (instance == null)
                    instance = new AMCSqlHelper(context.getApplicationContext());
            }
        }
        return instance;
    }

}
