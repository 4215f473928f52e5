/*
 * Stand-in for the unserved AndroidFilePicker library (me.rosuh.filepicker): its entry. from(activity)
 * .forResult(code) opens the picker (FilePickerActivity) for a result; obtainData() gives the paths of
 * the files picked last.
 */
package me.rosuh.filepicker.config;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.FilePickerActivity;

public final class FilePickerManager {
    public static final FilePickerManager INSTANCE = new FilePickerManager();

    private static final List<String> picked = new ArrayList<>();
    private Activity activity;

    /**
     * The library returns a settings builder here; this stub returns the manager itself, so no
     * settings can be chained.
     */
    public static FilePickerManager from(Activity activity) {
        INSTANCE.activity = activity;
        return INSTANCE;
    }

    public void forResult(int requestCode) {
        activity.startActivityForResult(new Intent(activity, FilePickerActivity.class), requestCode);
    }

    public static List<String> obtainData() {
        return new ArrayList<>(picked);
    }

    /** Kept by the picker when its choice is confirmed. */
    public static void saveData(List<String> paths) {
        picked.clear();
        picked.addAll(paths);
    }
}
