/*
 * Opens one SQLite database through OrmLite and creates the SearchInfoDto table when the file is
 * first created. It hands out one Dao per entity class, cached by simple class name. getInstance
 * builds the shared helper lazily with double-checked locking. close releases the helper and
 * empties the cache, so a later getDao builds fresh Dao objects.
 */
package app.search.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.xx.common.entity.SearchInfoDto;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class SearchDatabase extends OrmLiteSqliteOpenHelper {

    /**
     * volatile is what lets double-checked locking hand a fully built instance to other threads.
     */
    private static volatile SearchDatabase instance;

    private static final String DB_NAME = "thy_search.db";
    private static final int DB_VERSION = 1;

    private Map<String, Dao> daoCache = new HashMap<>();


    private SearchDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }


    public static SearchDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (SearchDatabase.class) {
                if (instance == null) {
                    instance = new SearchDatabase(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // Runs only when the database file is new. A failure is printed and swallowed, which
            // leaves the table missing.
            TableUtils.createTable(connectionSource, SearchInfoDto.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {

    }

    // 以类名为key 避免多次创建对象
    @Override
    public Dao getDao(Class clazz) throws SQLException {
        String className = clazz.getSimpleName();
        if (daoCache.containsKey(className)) {
            return daoCache.get(className);
        }
        Dao dao = super.getDao(clazz);
        daoCache.put(className, dao);
        return dao;
    }


    @Override
    public void close() {
        super.close();
        for (String key : daoCache.keySet()) {
            Dao dao = daoCache.get(key);
        }
        // Emptying the cache makes a getDao call after close build a new Dao through the
        // superclass.
        daoCache.clear();

    }


}
