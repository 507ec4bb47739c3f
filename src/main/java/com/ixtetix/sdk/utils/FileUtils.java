package com.ixtetix.sdk.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * App-private text files (the event file) and paths of content URIs.
 */
public class FileUtils {

    /**
     * The file event records are appended to; {@code api.EventAddDevice} uploads and deletes it.
     */
    public static final String EVENT_FILE = "HD_bdhz.txt";

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Appends "," and the record to the event file, so the file reads ",{..},{..}".
     */
    public static void saveDataToFile(Context context, String data) {
        FileOutputStream out = null;
        try {
            out = context.openFileOutput(EVENT_FILE, Context.MODE_APPEND);
            out.write(("," + data).getBytes(UTF_8));
        } catch (IOException e) {
            LogUtils.e("saveDataToFile: " + e.getMessage());
        } finally {
            close(out);
        }
    }

    /**
     * The whole text of an app-private file, or "" when there is none.
     */
    public static String loadDataFromFile(Context context, String fileName) {
        FileInputStream in = null;
        try {
            in = context.openFileInput(fileName);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), UTF_8);
        } catch (FileNotFoundException e) {
            return "";
        } catch (IOException e) {
            LogUtils.e("loadDataFromFile: " + e.getMessage());
            return "";
        } finally {
            close(in);
        }
    }

    /**
     * Deletes an app-private file.
     */
    public static void deleteDataFormFile(Context context, String fileName) {
        context.deleteFile(fileName);
    }

    /**
     * The file system path behind a file: or content: URI, or null when it has none.
     */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing left to do with a stream that fails to close
            }
        }
    }
}
