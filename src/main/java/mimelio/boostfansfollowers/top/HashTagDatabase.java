/*
 * Single shared access point to the bundled hashtag database that reads the rows of one category
 * into HashTag objects. Callers must call openDatabase before getHashTagsByCategory and close it
 * afterwards with closeDatabase, as HashTagViewActivity.loadHashTags does.
 */
package mimelio.boostfansfollowers.top;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import model.HashTag;

public class HashTagDatabase {

    private static HashTagDatabase instance;
    private SQLiteOpenHelper helper;
    private SQLiteDatabase database;
    /**
     * Column order fixes the cursor indices 0, 1 and 2 handed to the HashTag constructor.
     */
    String[] columns = {
            "category",
            "tag_name",
            "tag_name_detail"};


    private HashTagDatabase(Context context){
        helper = new HashTagOpenHelper(context);
    }


    /**
     * Lazily creates the instance; only the first caller's context builds the helper, and later
     * contexts are ignored.
     */
    public static HashTagDatabase getInstance(Context context){

        if(instance == null){
            instance = new HashTagDatabase(context);
        }

        return instance;

    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //query all hashtags of a category
    public List<HashTag> getHashTagsByCategory(String category){


        List<HashTag> hashTags = new ArrayList<>();

        Cursor cursor = database.query(
                "tbl_hashtag_name",
                columns,
                "category=?", //Selection
                new String[] {category},

                null,
                null,
                null);
        // On an empty result moveToFirst leaves the cursor past the end, so the loop is skipped
        // and an empty list is returned.
        cursor.moveToFirst();
        while(!cursor.isAfterLast()) {

            HashTag hashTag = new HashTag(cursor.getString(0), cursor.getString(1), cursor.getString(2));

            hashTags.add(hashTag);

            cursor.moveToNext();

        }

        cursor.close();

        return hashTags;

    }


    public void closeDatabase(){
        if(database != null) {
            database.close();
        }
    }

    public void openDatabase() {
        database = helper.getWritableDatabase();
    }

}
