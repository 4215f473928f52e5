/*
 * Stand-in for com.yanzhenjie.album's Album (the served 2.1.3 needs the pre-androidx support
 * library): the entry to the album picker of an activity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public class Album {
    private final FragmentActivity activity;

    private Album(FragmentActivity activity) {
        this.activity = activity;
    }

    public static Album album(FragmentActivity activity) {
        return new Album(activity);
    }

    /** A picker of several pictures and videos. */
    public AlbumBuilder multipleChoice() {
        return new AlbumBuilder(activity);
    }
}
