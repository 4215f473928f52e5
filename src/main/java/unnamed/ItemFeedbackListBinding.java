/*
 * Fills a feedback row straight from the variable. The constructor finds the three texts by id,
 * and U writes the creator, time and content at once, with no dirty flags or later rebind pass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.FeedbackItem;

/** The binding of item_feedback_list: one feedback row (反馈人, 时间, 内容), variable 1 the item. */
public class ItemFeedbackListBinding extends ViewDataBinding {

    public final TextView tvName;
    public final TextView tvTime;
    public final TextView tvContent;

    public ItemFeedbackListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvName = root.findViewById(com.wellalin.task.work.R.id.tv_name);
        tvTime = root.findViewById(com.wellalin.task.work.R.id.tv_time);
        tvContent = root.findViewById(com.wellalin.task.work.R.id.tv_content);
        setRootTag(root);
    }

    @Override
    public boolean U(int variableId, Object variable) {
        // Other ids return false and leave the texts as they were.
        if (variableId != 1) {
            return false;
        }
        // A null item blanks all three texts, and an object of any other type throws
        // ClassCastException.
        FeedbackItem item = (FeedbackItem) variable;
        tvName.setText(item == null ? null : item.getCreateName());
        tvTime.setText(item == null ? null : item.getCreateTimeStr());
        tvContent.setText(item == null ? null : item.getContent());
        return true;
    }
}
