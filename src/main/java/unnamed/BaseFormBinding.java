/*
 * Holds the views of the ask create form: a content box, picture and video buttons, a record
 * button with its audio list, two RecyclerViews for files and images, an upload area, labels and
 * an included title bar, within a LockableNestedScrollView. The subclass passes every view once
 * through the constructor and the final fields keep them. Unlike most bindings here, this base has
 * no setter or getter for its HarmonizeViewModel, so only a subclass reaches that field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.raldaro.library.widget.MListView;
import com.raldaro.library.widget.audio.RecordAudioButton;
import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import com.wellalin.task.work.widget.LockableNestedScrollView;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ActivityAskCreateBinding binds: its views and variables. */
public abstract class BaseFormBinding extends ViewDataBinding {

    public final EmojiFilterEditText contentEditText;
    public final ImageView picButton;
    public final ImageView vidButton;
    /**
     * The included title bar's own binding; its views are reached through it.
     */
    public final LayoutTitleBinding titleBinding;
    /**
     * Typed only as View, so anything beyond View's methods needs a cast.
     */
    public final View lineContent;
    public final View lineFile;
    public final View lineImg;
    public final View lineListView;
    public final View lineReceiver;
    public final MListView listViewAudio;
    public final RecordAudioButton recordBtn;
    public final RecyclerView recyclerViewHFile;
    public final RecyclerView recyclerViewHImg;
    public final ConstraintLayout uploadView;
    public final LockableNestedScrollView scrollView;
    public final TextView tvContent;
    public final TextView titleText;
    public final TextView tvReceiverLabel;
    public final TextView attachmentsText;
    public final TextView submitText;
    public final TextView tvUploadFileLabel;
    public final TextView tvUploadImgLabel;
    public final TextView tvVoiceLabel;
    /**
     * No method in this class touches it, so it stays null unless a subclass writes it.
     */
    protected HarmonizeViewModel viewModel;

    /**
     * The parameter order matches the field order; bindingComponent, root and localFieldCount pass
     * unchanged to ViewDataBinding.
     */
    protected BaseFormBinding(Object bindingComponent, View root, int localFieldCount, EmojiFilterEditText contentEditText, ImageView picButton, ImageView vidButton, LayoutTitleBinding titleBinding, View lineContent, View lineFile, View lineImg, View lineListView, View lineReceiver, MListView listViewAudio, RecordAudioButton recordBtn, RecyclerView recyclerViewHFile, RecyclerView recyclerViewHImg, ConstraintLayout uploadView, LockableNestedScrollView scrollView, TextView tvContent, TextView titleText, TextView tvReceiverLabel, TextView attachmentsText, TextView submitText, TextView tvUploadFileLabel, TextView tvUploadImgLabel, TextView tvVoiceLabel) {
        super(bindingComponent, root, localFieldCount);
        this.contentEditText = contentEditText;
        this.picButton = picButton;
        this.vidButton = vidButton;
        this.titleBinding = titleBinding;
        this.lineContent = lineContent;
        this.lineFile = lineFile;
        this.lineImg = lineImg;
        this.lineListView = lineListView;
        this.lineReceiver = lineReceiver;
        this.listViewAudio = listViewAudio;
        this.recordBtn = recordBtn;
        this.recyclerViewHFile = recyclerViewHFile;
        this.recyclerViewHImg = recyclerViewHImg;
        this.uploadView = uploadView;
        this.scrollView = scrollView;
        this.tvContent = tvContent;
        this.titleText = titleText;
        this.tvReceiverLabel = tvReceiverLabel;
        this.attachmentsText = attachmentsText;
        this.submitText = submitText;
        this.tvUploadFileLabel = tvUploadFileLabel;
        this.tvUploadImgLabel = tvUploadImgLabel;
        this.tvVoiceLabel = tvVoiceLabel;
    }
}
