/*
 * Opens the local SQLite file through ORMLite's open helper. It creates the two city tables the
 * first time the file is opened and drops and rebuilds both when the version rises. One lazily
 * built instance, tied to the application context, is shared through getHelper.
 */
package com.chen.mobile.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.beans.City;
import com.chen.mobile.beans.District;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * The app's SQLite database "yinke.db" (ORMLite): the tables city and district, filled by
 * CityUtils from the server's city list.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "yinke.db";
    /**
     * Raising this number makes the next open run onUpgrade, which throws away every cached city
     * and district.
     */
    private static final int DATABASE_VERSION = 1;

    private static DatabaseHelper helper;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized DatabaseHelper getHelper() {
        if (helper == null) {
            // BaseApplication.onCreate must have run first; otherwise getInstance() returns null
            // and this line throws.
            helper = new DatabaseHelper(BaseApplication.getInstance().getApplicationContext());
        }
        return helper;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, City.class);
            TableUtils.createTableIfNotExists(connectionSource, District.class);
        } catch (SQLException e) {
            throw new RuntimeException("Can't create the city tables", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // The tables only cache the server's city list: rebuild them.
        try {
            // District is dropped before City, the reverse of creation, because its cid column
            // refers to City's rid; true ignores a missing table.
            TableUtils.dropTable(connectionSource, District.class, true);
            TableUtils.dropTable(connectionSource, City.class, true);
        } catch (SQLException e) {
            throw new RuntimeException("Can't drop the city tables", e);
        }
        onCreate(database, connectionSource);
    }
}
