/*
 * Queries MediaStore for pictures or videos, sorted by modification date, and turns each row into
 * an entity of file path and content URI.
 */
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's media through MediaStore, newest first.
 */
public class AlbumLoader {
    /** Type 1 lists pictures; any other type lists videos. */
    public static List<SelectMediaEntity> load(Context context, int type) {
        Uri collection = type == 1 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        List<SelectMediaEntity> list = new ArrayList<>();
        // Column order matters: getLong(0) reads the id and getString(1) the path.
        Cursor cursor = context.getContentResolver().query(collection,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA}, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        // A null cursor gives an empty list.
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // The URI is the collection URI with the row id appended; for example, id 42 gives the
            // collection URI ending in /42.
            list.add(new SelectMediaEntity(cursor.getString(1), ContentUris.withAppendedId(collection, id).toString()));
        }
        cursor.close();
        return list;
    }
}
