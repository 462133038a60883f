// Stand-in for the support library's ViewCompat (com.android.support:support-v4, not served here),
// with the two members that Iconify calls; both hand on to the platform's View.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
