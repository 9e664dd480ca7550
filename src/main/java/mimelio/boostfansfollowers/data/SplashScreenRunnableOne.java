/*
 * Runnable that, when run, calls openSplashActivity on the SplashScreenActivity it was built with.
 */
package mimelio.boostfansfollowers.data;

class SplashScreenRunnableOne implements Runnable {


    final SplashScreenActivity activity;


    SplashScreenRunnableOne(SplashScreenActivity activity){

        this.activity = activity;

    }


    @Override
    public void run() {
        activity.openSplashActivity();
    }


}
