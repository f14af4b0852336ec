// Stand-in for androidx.core's WindowInsetsCompat (not served here): only the inset type
// MyApplication asks for, taken from the platform's WindowInsets.Type (API 30).
package androidx.core.view;

import android.view.WindowInsets;

public final class WindowInsetsCompat {
    private WindowInsetsCompat() {}

    public static final class Type {
        private Type() {}

        public static int systemBars() {
            return WindowInsets.Type.systemBars();
        }
    }
}
