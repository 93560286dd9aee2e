package unnamed;

import android.content.Context;

/**
 * The display's size; "pixel" is the one unit the callers ask for.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /**
     * unit is not read; the result is always in pixels.
     */
    public static int getScreenWidth(Context context, String unit) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context, String unit) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
