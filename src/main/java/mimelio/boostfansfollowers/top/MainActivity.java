/*
 * Activity that inflates activity_main and loads a CategoriesFragment as the root fragment in
 * frame_layout.
 */
package mimelio.boostfansfollowers.top;

import android.os.Bundle;

import me.yokeyword.fragmentation.anim.FragmentAnimator;
import mimelio.boostfansfollowers.R;

public class MainActivity extends BaseActivity {

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return super.getFragmentAnimator();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Skipped when the fragment manager already holds one, as after state restoration, so
        // recreation does not add a second copy.
        if(findComponent(CategoriesFragment.class) == null) {
            registerComponent(R.id.frame_layout, CategoriesFragment.newInstance());
        }
    }

}
