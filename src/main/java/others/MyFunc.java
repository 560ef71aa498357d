/*
 * Converts pixels to dp by dividing by the display density, so 96 px at density 2 gives 48.
 */
package others;

import android.content.Context;

public class MyFunc {
    private Context context;

    public MyFunc(Context context) {
        this.context = context;
    }

    public float convertPixelsToDp(float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
