// Stand-in for androidx.core's WindowCompat (not served here): only the member MyApplication calls,
// handed on to the platform Window (API 30).
package androidx.core.view;

import android.view.Window;

public final class WindowCompat {
    private WindowCompat() {}

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
