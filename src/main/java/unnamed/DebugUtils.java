/*
 * Static helpers that turn stack frames and resource ids into readable strings for debug output.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

public class DebugUtils {

    public static String getCallerLocation() {
        // Index 0 is this method, so index 1 is its caller; the result looks like
        // ".(Foo.java:42)".
        StackTraceElement stack = new Throwable().getStackTrace()[1];
        return ".(" + stack.getFileName() + ":" + stack.getLineNumber() + ")";
    }

    public static String getResourceName(Context ctx, int resID) {
        try {
            // -1 gives "UNKNOWN", and an id the resources cannot resolve gives "?" followed by the
            // number.
            return resID != -1 ? ctx.getResources().getResourceEntryName(resID) : "UNKNOWN";
        } catch (Exception e) {
            return "?" + resID;
        }
    }

    public static String getViewName(View view) {
        try {
            // A view whose id does not resolve to a resource entry gives "UNKNOWN".
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }

    public static String getMotionLayoutStateName(MotionLayout layout, int state) {
        // Only -1 is treated as undefined; any other state that cannot be resolved throws, since
        // nothing here catches the exception.
        if (state == -1) {
            return "UNDEFINED";
        } else {
            return layout.getContext().getResources().getResourceEntryName(state);
        }
    }

    public static void logStackTrace(String TAG, String Title, int count) {
        String seperator = " ";
        StackTraceElement[] stackTraces = new Throwable().getStackTrace();

        // Frame 0 is this method, so the loop starts at 1, and count is capped at length minus 1
        // to stay inside the array.
        int size = Math.min(count, stackTraces.length - 1);
        for (int i = 1; i <= size; ++i) {
            StackTraceElement stackTrace = stackTraces[i];
            String stackTraceCli = ".(" + stackTraces[i].getFileName() + ":" + stackTraces[i].getLineNumber() + ") " + stackTraces[i].getMethodName();

            // The separator grows by one space per frame.
            seperator += " ";

            String msg = Title + seperator + stackTraceCli + seperator;

        }
    }
}
