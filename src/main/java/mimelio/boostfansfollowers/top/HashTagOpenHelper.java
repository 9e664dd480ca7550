package mimelio.boostfansfollowers.top;

import android.content.Context;

public class HashTagOpenHelper extends gb.a_2 {

    public HashTagOpenHelper(Context context) {
        // Database file hashtag.db, schema version 1, no custom cursor factory.
        super(context, "hashtag.db", null, 1);

    }

}
