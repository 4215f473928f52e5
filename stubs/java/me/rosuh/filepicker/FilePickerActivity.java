/*
 * Stand-in for the unserved AndroidFilePicker library (me.rosuh.filepicker): the activity that hosts
 * the file list. The app's own FilePickerAdapter inflates its rows and loads its icons in it. Lists the
 * files of the shared storage's top folder (and, a folder tapped, of that folder) to check several;
 * "确定" keeps the checked paths for FilePickerManager.obtainData() and returns RESULT_OK.
 */
package me.rosuh.filepicker;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.rosuh.filepicker.config.FilePickerManager;

public class FilePickerActivity extends AppCompatActivity {
    private final List<File> files = new ArrayList<>();
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button ok = new Button(this);
        ok.setText("确定");
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        root.addView(ok);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        show(Environment.getExternalStorageDirectory());
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (files.get(position).isDirectory()) show(files.get(position));
        });
        ok.setOnClickListener(v -> {
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                if (list.isItemChecked(i) && files.get(i).isFile()) paths.add(files.get(i).getAbsolutePath());
            }
            FilePickerManager.saveData(paths);
            setResult(Activity.RESULT_OK);
            finish();
        });
    }

    private void show(File dir) {
        files.clear();
        File[] in = dir.listFiles();
        if (in != null) {
            files.addAll(Arrays.asList(in));
            files.sort((a, b) -> a.getName().compareTo(b.getName()));
        }
        List<String> names = new ArrayList<>();
        for (File f : files) names.add(f.isDirectory() ? f.getName() + "/" : f.getName());
        list.clearChoices();
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
    }
}
