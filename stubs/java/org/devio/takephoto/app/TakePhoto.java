/*
 * Stand-in for the unserved TakePhoto library (org.devio.takephoto): takes a picture with the camera
 * app or picks one from the gallery, and hands the picture's local file to a TakeResultListener.
 */
package org.devio.takephoto.app;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The library's TakePhoto is an interface made through TakePhotoImpl; this stub is one class built
 * from the activity and listener.
 */
public class TakePhoto {

    /** Where the outcome of a take or a pick goes. */
    public interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }

    public static final int REQUEST_CAPTURE = 0x7001;
    public static final int REQUEST_PICK = 0x7002;
    /** Asked before the camera when the app does not hold the camera permission yet. */
    public static final int REQUEST_CAMERA_PERMISSION = 0x7003;

    private final Activity activity;
    private final TakeResultListener listener;
    private File file;

    public TakePhoto(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Opens the camera app; the picture is written to a new file of this app. */
    public void onPickFromCapture() {
        // The library's onPickFromCapture takes the output Uri from its caller; this stub takes
        // none and writes to a file it makes itself.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        file = newFile();
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, REQUEST_CAPTURE);
    }

    /** Opens the gallery; the chosen picture is copied into a new file of this app. */
    public void onPickFromGallery() {
        file = newFile();
        start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
    }

    /** To be called from the activity's onActivityResult; other request codes are ignored. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        TResult result = new TResult(new TImage(file.getPath()));
        try {
            if (requestCode == REQUEST_PICK) {
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            if (!file.isFile() || file.length() == 0) {
                listener.takeFail(result, "no picture");
                return;
            }
        } catch (Exception e) {
            listener.takeFail(result, String.valueOf(e.getMessage()));
            return;
        }
        listener.takeSuccess(result);
    }

    private File newFile() {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + ".jpg");
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(new TResult(new TImage(file.getPath())), String.valueOf(e.getMessage()));
        }
    }
}
