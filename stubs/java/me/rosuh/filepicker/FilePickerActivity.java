/*
 * Stand-in for the unserved AndroidFilePicker library (me.rosuh.filepicker): the activity that hosts
 * the file list. The app's own FilePickerAdapter inflates its rows and loads its icons in it.
 */
package me.rosuh.filepicker;

import androidx.appcompat.app.AppCompatActivity;

public class FilePickerActivity extends AppCompatActivity {
}
