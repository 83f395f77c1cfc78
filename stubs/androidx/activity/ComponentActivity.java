// Stand-in for androidx.activity's ComponentActivity, which no registry here serves.
package androidx.activity;

public class ComponentActivity extends android.app.Activity {
}
