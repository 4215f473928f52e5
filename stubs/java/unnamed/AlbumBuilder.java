/*
 * Stand-in for com.yanzhenjie.album's multiple-choice album wrapper (the served 2.1.3 needs the
 * pre-androidx support library). start() opens the system picker for pictures and videos; what is
 * picked is copied to the app's cache, videos the duration filter leaves out are dropped, and the
 * already checked files plus the picked ones, up to selectCount, go to onResult's Action. The look
 * (widget, columnCount) and the camera entry are the system picker's own.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class AlbumBuilder {
    private final FragmentActivity activity;
    private ArrayList<AlbumFile> checked = new ArrayList<>();
    private Filter<Long> durationFilter;
    private int selectCount = Integer.MAX_VALUE;
    private Action<ArrayList<AlbumFile>> result;

    AlbumBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public AlbumBuilder checkedList(ArrayList<AlbumFile> list) {
        checked = new ArrayList<>(list);
        return this;
    }

    /** Videos whose duration in milliseconds the filter returns true for are left out. */
    public AlbumBuilder filterDuration(Filter<Long> filter) {
        durationFilter = filter;
        return this;
    }

    public AlbumBuilder selectCount(int count) {
        selectCount = count;
        return this;
    }

    public AlbumBuilder widget(Widget widget) {
        return this;
    }

    public AlbumBuilder columnCount(int count) {
        return this;
    }

    public AlbumBuilder camera(boolean camera) {
        return this;
    }

    /**
     * The seconds are ignored here; in the album library this caps videos recorded from its camera
     * entry.
     */
    public AlbumBuilder limitDuration(int seconds) {
        return this;
    }

    public AlbumBuilder onResult(Action<ArrayList<AlbumFile>> action) {
        result = action;
        return this;
    }

    public void start() {
        PickFragment fragment = new PickFragment();
        fragment.builder = this;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "album").commitNow();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"})
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        fragment.startActivityForResult(intent, 1);
    }

    void onPicked(Context context, ArrayList<Uri> uris) {
        ArrayList<AlbumFile> files = new ArrayList<>(checked);
        ContentResolver resolver = context.getContentResolver();
        for (Uri uri : uris) {
            // The system picker sets no limit, so picks past selectCount, checked files counted,
            // are dropped without notice, while the album library stops the user choosing more.
            if (files.size() >= selectCount) {
                break;
            }
            String type = resolver.getType(uri);
            boolean video = type != null && type.startsWith("video/");
            if (video && durationFilter != null && durationFilter.filter(duration(context, uri))) {
                continue;
            }
            String path = copy(context, uri, type);
            if (path == null) {
                continue;
            }
            AlbumFile file = new AlbumFile();
            file.y(path);
            file.u(video ? 2 : 1);
            files.add(file);
        }
        if (result != null) {
            result.onAction(files);
        }
    }

    private static long duration(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** The picked content as a file in the cache, for the callers that read a path. */
    private static String copy(Context context, Uri uri, String type) {
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File dir = new File(context.getCacheDir(), "album");
        dir.mkdirs();
        File out = new File(dir, System.nanoTime() + (extension == null ? "" : "." + extension));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /** Starts the system picker and takes its result for the builder, then removes itself. */
    public static class PickFragment extends Fragment {
        AlbumBuilder builder;

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            ArrayList<Uri> uris = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.getClipData() != null) {
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        uris.add(data.getClipData().getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
            }
            // When nothing was picked no Action runs at all; the album library reports that case
            // through its onCancel Action instead.
            if (builder != null && !uris.isEmpty()) {
                builder.onPicked(requireContext(), uris);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
