// Stand-in for androidx.fragment's Fragment, which no registry here serves: only its child manager.
package androidx.fragment.app;

public class Fragment {
    private final FragmentManager childFragmentManager = new FragmentManager();

    public final FragmentManager getChildFragmentManager() {
        return childFragmentManager;
    }
}
