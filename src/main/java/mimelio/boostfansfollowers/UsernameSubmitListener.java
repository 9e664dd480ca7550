/*
 * Handles the submit button: a blank username gets a toast, otherwise the screen is chosen from
 * the value saved in Global and started; in both cases the activity is then asked to show an
 * interstitial.
 */
package mimelio.boostfansfollowers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class UsernameSubmitListener implements View.OnClickListener {

    final UsernameActivity usernameActivity;

    UsernameSubmitListener(UsernameActivity usernameActivity) {

        this.usernameActivity = usernameActivity;

    }

    @Override
    public void onClick(View v) {

        //get string entered into username field and store it in a variable
        String username = usernameActivity.usernameField.getText().toString().trim();

        //if string is empty
        if (username.matches("")) {

            // Trimming above turns input of only spaces, such as "   ", into "", so it also ends
            // up at this toast.
            Toast.makeText(usernameActivity, "Please Enter Your Username", Toast.LENGTH_SHORT).show();

        } else {

            //if user chose likes
            if (Global.getSavedText().equals("2")) {

                usernameActivity.startActivity(new Intent(usernameActivity, LikeActivity.class));

            } else if (Global.getSavedText().equals("3")) {

                usernameActivity.startActivity(new Intent(usernameActivity, CommentActivity.class));

                //otherwise followers
            } else {

                // Every saved value other than "2" and "3" leads here.
                usernameActivity.startActivity(new Intent(usernameActivity, FollowersActivity.class));

            }

        }

        // Runs on every click, blank input included, and after any startActivity call above.
        usernameActivity.showFacebookInterstitial();

    }
}
