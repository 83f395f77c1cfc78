// Stand-in for androidx.fragment's FragmentActivity, which no registry here serves: only its manager.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    private final FragmentManager supportFragmentManager = new FragmentManager();

    public final FragmentManager getSupportFragmentManager() {
        return supportFragmentManager;
    }
}
