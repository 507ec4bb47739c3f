/*
 * Opens a local SQLite database with two lookup tables, company and product, each keyed by a text
 * id and holding name and pinyin columns. Callers normally share one helper through getInstance,
 * which builds it on first use and caches it in a static field. closeDB closes the database and
 * clears that field, so the next getInstance call builds a new helper.
 */
package com.ixtetix.baodanhezi.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDataBaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "bdhz_cp.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on devices with an older file;
     * fresh installs go straight to onCreate.
     */
    private static final int DbVersionCode = 7;

    private static MyDataBaseHelper instance;


    public MyDataBaseHelper(Context context) {
        super(context, DB_NAME, null, DbVersionCode);
    }
    private static final String COMPANY_TABLE_NAME = "company";
    private static final String COMPANY_TABLE_CREATE =
            "CREATE TABLE " + COMPANY_TABLE_NAME + " (" +
                    "pinyin TEXT, " +
                    "name TEXT, " +
                    "company_id TEXT, " +
                    "id TEXT PRIMARY KEY" +
                    ");";

    private static final String PRODUCT_TABLE_NAME = "product";
    private static final String PRODUCT_TABLE_CREATE =
            "CREATE TABLE " + PRODUCT_TABLE_NAME + " (" +
                    "pinyin TEXT, " +
                    "name TEXT, " +
                    "type TEXT, " +
                    "id TEXT PRIMARY KEY" +
                    ");";
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(COMPANY_TABLE_CREATE);
        db.execSQL(PRODUCT_TABLE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if(oldVersion != newVersion) {
            switch (newVersion) {
                case 7:
                    // A device at version 6 opening with version 7 lands here and gains the type
                    // column that onCreate already builds into new product tables.
                    db.execSQL("ALTER TABLE product ADD COLUMN type TEXT");
                    break;
            }
        }
    }


    public static MyDataBaseHelper getInstance(Context context) {
        if(instance == null) {
            // The application context outlives any single screen, so the cached helper does not
            // keep one alive.
            instance = new MyDataBaseHelper(context.getApplicationContext());
        }

        return instance;
    }

    public void closeDB() {
        if (instance != null) {
            try {
                instance.getWritableDatabase().close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared even if closing threw, so getInstance starts over with a fresh helper.
            instance = null;
        }
    }
}
