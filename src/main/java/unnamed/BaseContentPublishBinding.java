/*
 * Holds the views of the task create form: emoji-filtering title and content boxes, an included
 * media layout, three RadioButtons, a RadioGroup and many labels. The subclass passes every view
 * through the one constructor, and the final fields keep them. The BaseTaskViewModel goes in
 * through the abstract setViewModel and comes back from getViewModel. The getEtv and getRadioBtn
 * methods return these same view objects under other names, so a screen reading either the field
 * or the getter touches the same view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout LayoutTaskCreateBinding binds: its views and variables. */
public abstract class BaseContentPublishBinding extends ViewDataBinding {

    public final EmojiFilterEditText contentEdit;
    public final EmojiFilterEditText titleEdit;
    /**
     * The included layout's own binding, so its views are reached through it rather than as fields
     * here.
     */
    public final MediaCreateLayoutBinding mediaCreateLayout;
    public final LinearLayout statusViewTop;
    /**
     * These are typed only as View, so treating them as text or buttons needs a cast.
     */
    public final View textSernerMark;
    public final View priorityNotEmergency;
    public final View priorityExtremelyVictory;
    public final View priorityEmergency;
    public final View textCount;
    public final RadioButton pickTypeView;
    public final RadioButton pickPriorityView;
    public final RadioButton pickFileView;
    public final RadioGroup priorityExtremelyUrgent;
    public final TextView textSernerTitle;
    public final TextView countHintText;
    public final TextView finishTimeText;
    public final TextView priorityDefinition;
    public final TextView priorityReport;
    public final TextView peopleLabelText;
    public final TextView priorityRegister;
    public final TextView pickTargetView;
    public final TextView pathHintText;
    public final TextView pickSourceView;
    public final TextView filesHintText;
    public final TextView tvPriorityTitle;
    /**
     * Written by the subclass's setViewModel; null until one is set.
     */
    protected BaseTaskViewModel viewModel;

    /**
     * Takes the views in the order the fields list them; bindingComponent, root and
     * localFieldCount go unchanged to ViewDataBinding.
     */
    protected BaseContentPublishBinding(Object bindingComponent, View root, int localFieldCount, EmojiFilterEditText contentEdit, EmojiFilterEditText titleEdit, MediaCreateLayoutBinding mediaCreateLayout, LinearLayout statusViewTop, View textSernerMark, View priorityNotEmergency, View priorityExtremelyVictory, View priorityEmergency, View textCount, RadioButton pickTypeView, RadioButton pickPriorityView, RadioButton pickFileView, RadioGroup priorityExtremelyUrgent, TextView textSernerTitle, TextView countHintText, TextView finishTimeText, TextView priorityDefinition, TextView priorityReport, TextView peopleLabelText, TextView priorityRegister, TextView pickTargetView, TextView pathHintText, TextView pickSourceView, TextView filesHintText, TextView tvPriorityTitle) {
        super(bindingComponent, root, localFieldCount);
        this.contentEdit = contentEdit;
        this.titleEdit = titleEdit;
        this.mediaCreateLayout = mediaCreateLayout;
        this.statusViewTop = statusViewTop;
        this.textSernerMark = textSernerMark;
        this.priorityNotEmergency = priorityNotEmergency;
        this.priorityExtremelyVictory = priorityExtremelyVictory;
        this.priorityEmergency = priorityEmergency;
        this.textCount = textCount;
        this.pickTypeView = pickTypeView;
        this.pickPriorityView = pickPriorityView;
        this.pickFileView = pickFileView;
        this.priorityExtremelyUrgent = priorityExtremelyUrgent;
        this.textSernerTitle = textSernerTitle;
        this.countHintText = countHintText;
        this.finishTimeText = finishTimeText;
        this.priorityDefinition = priorityDefinition;
        this.priorityReport = priorityReport;
        this.peopleLabelText = peopleLabelText;
        this.priorityRegister = priorityRegister;
        this.pickTargetView = pickTargetView;
        this.pathHintText = pathHintText;
        this.pickSourceView = pickSourceView;
        this.filesHintText = filesHintText;
        this.tvPriorityTitle = tvPriorityTitle;
    }

    /**
     * The variable's entry point; each subclass decides how a new model reaches the views and
     * stores it in viewModel.
     */
    public abstract void setViewModel(BaseTaskViewModel value);

    public BaseTaskViewModel getViewModel() {
        return viewModel;
    }

    /** titleEdit under the name the task form screen reads it by. */
    public EmojiFilterEditText getEtvTitle() {
        return titleEdit;
    }

    /** contentEdit under the name the task form screen reads it by. */
    public EmojiFilterEditText getEtvContent() {
        return contentEdit;
    }

    /** The priority buttons (low, middle, high) under the names the task form screen reads them by. */
    public RadioButton getRadioBtnPriorityA() {
        return pickTypeView;
    }

    public RadioButton getRadioBtnPriorityB() {
        return pickPriorityView;
    }

    public RadioButton getRadioBtnPriorityC() {
        return pickFileView;
    }
}
