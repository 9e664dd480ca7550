/*
 * When run, asks its SplashScreenActivity to openSplashActivity; its run() body matches the One
 * and Three runnables.
 */
package mimelio.boostfansfollowers.data;

class SplashScreenRunnableTwo implements Runnable {


    final SplashScreenActivity activity;


    SplashScreenRunnableTwo(SplashScreenActivity activity){

        this.activity = activity;

    }


    @Override
    public void run() {
        activity.openSplashActivity();
    }


}
