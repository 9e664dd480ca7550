/*
 * Posted by scheduleReload; empties the activity's adapter, then calls loadHashTags to refill it
 * from the database.
 */
package mimelio.boostfansfollowers.top;

class HashTagReloadRunnable implements Runnable {


    final HashTagViewActivity activity;


    HashTagReloadRunnable(HashTagViewActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adapter.clear();
        activity.loadHashTags();
    }


}
