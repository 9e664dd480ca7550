/*
 * SQLiteAssetHelper for hashtag.db at version 1, copied from the app's assets on first open.
 */
package mimelio.boostfansfollowers.top;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class HashTagOpenHelper extends SQLiteAssetHelper {

    public HashTagOpenHelper(Context context) {
        super(context, "hashtag.db", null, 1);

    }

}
