// Stand-in for androidx.fragment's FragmentManager, which no registry here serves.
package androidx.fragment.app;

public class FragmentManager {
}
