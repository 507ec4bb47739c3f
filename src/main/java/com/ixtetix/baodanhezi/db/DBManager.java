/*
 * Keeps the insurer and product picker lists in SQLite and searches them by name. Each save wipes
 * its table and refills it inside one transaction. Each search runs a LIKE query and rebuilds City
 * objects from the matching rows. Ids are written as text and parsed back to int on read, so an id
 * saved here reads back unchanged.
 */
package com.ixtetix.baodanhezi.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixtetix.baodanhezi.model.bean.City;

import java.util.ArrayList;
import java.util.List;

/**
 * Local cache of the insurer and product lists shown by the picker, kept in the company and
 * product tables of MyDataBaseHelper so the picker can search them by name.
 */
public class DBManager {

    private static final String TABLE_COMPANY = "company";
    private static final String TABLE_PRODUCT = "product";

    private final MyDataBaseHelper helper;

    public DBManager(Context context) {
        helper = MyDataBaseHelper.getInstance(context);
    }

    /**
     * Replaces the cached insurers with the given list.
     */
    public void saveCompanyData(List<City> cities) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // The delete and the inserts commit together. If any step throws, for example on a null
        // list, endTransaction rolls back and the previous rows stay.
        db.beginTransaction();
        try {
            // Clearing first makes this a full replace, and an empty list leaves the table empty.
            db.delete(TABLE_COMPANY, null, null);
            for (City city : cities) {
                ContentValues values = new ContentValues();
                values.put("id", String.valueOf(city.getId()));
                // Both columns receive the same id: 12 is stored as "12" in id and in company_id.
                values.put("company_id", String.valueOf(city.getId()));
                values.put("name", city.getName());
                // If the table's key rejects a repeated id, CONFLICT_REPLACE lets the later City
                // replace the earlier row instead of failing the save.
                db.insertWithOnConflict(TABLE_COMPANY, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces the cached products with the given list (the products of one insurer).
     */
    public void saveProductData(List<City> cities) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(TABLE_PRODUCT, null, null);
            for (City city : cities) {
                ContentValues values = new ContentValues();
                values.put("id", String.valueOf(city.getId()));
                values.put("name", city.getName());
                values.put("type", city.getType());
                db.insertWithOnConflict(TABLE_PRODUCT, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Cached insurers whose name contains the keyword.
     */
    public List<City> searchCompanyCity(String keyword) {
        List<City> result = new ArrayList<City>();
        // The keyword is wrapped for a contains match, so "life" becomes "%life%". An empty
        // keyword gives "%%", which matches every non-null name, and a null keyword becomes
        // "%null%" through string concatenation.
        Cursor cursor = helper.getReadableDatabase().query(TABLE_COMPANY,
                new String[]{"id", "name"}, "name LIKE ?", new String[]{"%" + keyword + "%"},
                null, null, null);
        try {
            while (cursor.moveToNext()) {
                City city = new City();
                // Columns come back in projection order, so index 0 is id and index 1 is name.
                city.setId(Integer.parseInt(cursor.getString(0)));
                city.setName(cursor.getString(1));
                result.add(city);
            }
        } finally {
            // Closing in finally releases the cursor even if parsing a row throws.
            cursor.close();
        }
        return result;
    }

    /**
     * Cached products whose name contains the keyword.
     */
    public List<City> searchProductCity(String keyword) {
        List<City> result = new ArrayList<City>();
        Cursor cursor = helper.getReadableDatabase().query(TABLE_PRODUCT,
                new String[]{"id", "name", "type"}, "name LIKE ?", new String[]{"%" + keyword + "%"},
                null, null, null);
        try {
            while (cursor.moveToNext()) {
                City city = new City();
                city.setId(Integer.parseInt(cursor.getString(0)));
                city.setName(cursor.getString(1));
                city.setType(cursor.getString(2));
                result.add(city);
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
