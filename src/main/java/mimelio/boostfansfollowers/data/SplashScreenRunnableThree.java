/*
 * Runs openSplashActivity on its stored SplashScreenActivity, with the same run() body as the
 * other two splash runnables.
 */
package mimelio.boostfansfollowers.data;

class SplashScreenRunnableThree implements Runnable {


    final SplashScreenActivity activity;


    SplashScreenRunnableThree(SplashScreenActivity activity){

        this.activity = activity;

    }


    @Override
    public void run() {
        activity.openSplashActivity();
    }


}
