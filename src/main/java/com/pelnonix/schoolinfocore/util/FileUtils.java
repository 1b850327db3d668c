/*
 * Local file helpers: turning a Uri into a filesystem path, and creating a directory together with
 * any missing parent directories.
 */
package com.pelnonix.schoolinfocore.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class FileUtils {
    /**
     * The file path behind a file: or content: Uri (MediaStore's DATA column); null otherwise.
     */
    public static String getPath(Context context, Uri uri) {
        // Any Uri whose scheme is neither file nor content, such as http, skips both branches and
        // yields null.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            // try-with-resources closes the cursor even if reading throws. A null cursor from
            // query is allowed, because close is skipped for a null resource.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the provider's
                    // result has no DATA column. The returned string itself may still be null.
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                }
            }
        }
        return null;
    }

    public static void createDirectoryIfNotExists(String path) {
        File directory = new File(path);
        // mkdirs also creates missing parent directories, so a/b/c is created even when only a
        // exists.
        if (!directory.exists()) {
            //noinspection ResultOfMethodCallIgnored
            directory.mkdirs();
        }
    }
}
