/*
 * Builds the intents that start the camera, the gallery picker and the system crop screen, each
 * through startActivityForResult with the caller's request code, so each result comes back to that
 * Activity's onActivityResult. The camera and crop screens write their images to Uris the caller
 * supplies. getBitmapFromUri and getPath then read a result back, as a Bitmap or as a file path.
 * getPath tells document Uris, plain content Uris and file Uris apart, and queries the
 * ContentResolver through getDataColumn for the stored path when the Uri alone does not hold it.
 */
package com.ixtetix.baodanhezi.utils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.IOException;

/**
 * Camera, gallery and crop requests for the avatar screens, and reading their results.
 */
public class PhotoUtils {

    /**
     * Opens the camera, which writes the photo to imageUri (a FileProvider Uri from 7.0 on).
     */
    public static void takePicture(Activity activity, Uri imageUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The camera app runs in another process, so it needs these read and write grants to
            // save into the content Uri; below 7.0 the Uri is passed without them.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // EXTRA_OUTPUT makes the camera save the full image to imageUri instead of returning a
        // small thumbnail in the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the gallery to pick one image.
     */
    public static void openPic(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the system crop screen on orgUri; the cropped image (aspectX:aspectY, scaled to
     * width x height) is written to desUri as a JPEG.
     */
    public static void cropImageUri(Activity activity, Uri orgUri, Uri desUri, int aspectX, int aspectY,
                                    int width, int height, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Grants the crop app read access to orgUri, which is a content Uri from 7.0 on.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(orgUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, desUri);
        // With return-data false the cropped Bitmap is not put in the result intent, so the caller
        // reads the image from desUri, for example with getBitmapFromUri.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Decodes the image at uri, or null when it can't be read.
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        try {
            // getBitmap opens the Uri through the ContentResolver and decodes the whole image at
            // full size; an IOException from that read becomes the null result.
            return MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The file path behind a gallery Uri: a file Uri, a media or documents content Uri.
     */
    public static String getPath(Context context, Uri uri) {
        // Each documents provider encodes its id in its own way, so the authority decides how
        // docId is turned into a path.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // Ids here take the form volume:relative path, e.g. "primary:DCIM/a.jpg" gives the
                // external storage directory plus "/DCIM/a.jpg"; any other volume falls through to
                // the final null.
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // Some ids carry the file path after a "raw:" prefix, e.g. "raw:/storage/x.pdf"
                // returns "/storage/x.pdf" once the four prefix characters are cut off.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                // Otherwise the id is taken as a numeric row id and appended to the public
                // downloads Uri, whose row is then queried for its path.
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                return getDataColumn(context, contentUri, null, null);
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // Ids here take the form type:row id, e.g. "image:42" queries the images table for
                // the row whose _ID is 42.
                String[] split = docId.split(":");
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?",
                        new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // A content Uri that is not a document, such as one returned by the gallery picker, is
            // queried directly with no selection.
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Reached for a non-primary external storage document, an unknown documents authority, or
        // any other scheme.
        return null;
    }

    /**
     * Reads the _data column of the row the query selects.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // The _data column of a media row holds its file path.
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection,
                selectionArgs, null);
        // A null cursor and an empty result both end in a null path.
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
            return null;
        } finally {
            // The finally block closes the cursor on every path, including the return from inside
            // the try.
            cursor.close();
        }
    }
}
