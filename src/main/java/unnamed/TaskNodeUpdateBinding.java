/*
 * Keeps the node update layout's views and its TaskNodeEditViewModel variable. The constructor
 * stores each view once and then points six alias fields at the same objects. The layout's own
 * names and the node edit screen's names therefore reach one view each. setViewModel is left to
 * the subclass, which keeps the value in mViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout TaskNodeDetailBinding binds: its views and variables. */
public abstract class TaskNodeUpdateBinding extends ViewDataBinding {

    public final EmojiFilterEditText nodeTypeEdit;
    public final EmojiFilterEditText nodeNameEdit;
    public final LayoutTitleBinding layoutTitle;
    public final LinearLayout linearDimonHint;
    public final View view;
    public final RecyclerView relatedListView;
    public final TextView superiorAskView;
    public final TextView nodeFeedView;
    public final TextView jobContactView;
    public final TextView remarkCountView;
    public final TextView startTimeView;
    public final TextView textView44;
    public final TextView linearAddjob;
    public final TextView guideline28;
    // The same views under the names the node edit screen uses
    public final EmojiFilterEditText etvNodeName;
    public final EmojiFilterEditText etvNodeContent;
    public final TextView jobButton;
    public final TextView askButton;
    public final TextView feedbackButton;
    public final RecyclerView recyclerView;
    protected TaskNodeEditViewModel mViewModel;

    /**
     * Takes fourteen views in field order. The aliases have no parameters of their own and are
     * derived from these, so a swapped argument also swaps its alias.
     */
    protected TaskNodeUpdateBinding(Object bindingComponent, View root, int localFieldCount, EmojiFilterEditText nodeTypeEdit, EmojiFilterEditText nodeNameEdit, LayoutTitleBinding layoutTitle, LinearLayout linearDimonHint, View view, RecyclerView relatedListView, TextView superiorAskView, TextView nodeFeedView, TextView jobContactView, TextView remarkCountView, TextView startTimeView, TextView textView44, TextView linearAddjob, TextView guideline28) {
        super(bindingComponent, root, localFieldCount);
        this.nodeTypeEdit = nodeTypeEdit;
        this.nodeNameEdit = nodeNameEdit;
        this.layoutTitle = layoutTitle;
        this.linearDimonHint = linearDimonHint;
        this.view = view;
        this.relatedListView = relatedListView;
        this.superiorAskView = superiorAskView;
        this.nodeFeedView = nodeFeedView;
        this.jobContactView = jobContactView;
        this.remarkCountView = remarkCountView;
        this.startTimeView = startTimeView;
        this.textView44 = textView44;
        this.linearAddjob = linearAddjob;
        this.guideline28 = guideline28;
        // Mapping as coded: etvNodeName is nodeNameEdit, etvNodeContent is nodeTypeEdit, jobButton
        // is jobContactView, askButton is superiorAskView, feedbackButton is nodeFeedView, and
        // recyclerView is relatedListView.
        this.etvNodeName = nodeNameEdit;
        this.etvNodeContent = nodeTypeEdit;
        this.jobButton = jobContactView;
        this.askButton = superiorAskView;
        this.feedbackButton = nodeFeedView;
        this.recyclerView = relatedListView;
    }

    public abstract void setViewModel(TaskNodeEditViewModel value);

    /**
     * Null until the subclass's setViewModel has stored a value.
     */
    public TaskNodeEditViewModel getViewModel() {
        return mViewModel;
    }
}
