/*
 * Base binding for the org apply form. A subclass passes two emoji-filtering input boxes and three
 * TextViews, and implements setViewModel for the OrgApplyViewModel kept in viewModel. getEtvName
 * and getEtvReason return the two input fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ActivityOrgApplyBinding2 binds: its views and variables. */
public abstract class ActivityOrgApplyBinding extends ViewDataBinding {

    public final EmojiFilterEditText applyNameInput;
    public final EmojiFilterEditText applyReasonInput;
    public final TextView titleText;
    public final TextView tvGroup;
    public final TextView applyOrgNameText;
    protected OrgApplyViewModel viewModel;

    /**
     * The two EmojiFilterEditText arguments are told apart only by position: the name input first
     * and the reason input second.
     */
    protected ActivityOrgApplyBinding(Object bindingComponent, View root, int localFieldCount, EmojiFilterEditText applyNameInput, EmojiFilterEditText applyReasonInput, TextView titleText, TextView tvGroup, TextView applyOrgNameText) {
        super(bindingComponent, root, localFieldCount);
        this.applyNameInput = applyNameInput;
        this.applyReasonInput = applyReasonInput;
        this.titleText = titleText;
        this.tvGroup = tvGroup;
        this.applyOrgNameText = applyOrgNameText;
    }

    /**
     * getViewModel returns viewModel, which stays null until the implementation stores the value
     * there.
     */
    public abstract void setViewModel(OrgApplyViewModel value);

    public OrgApplyViewModel getViewModel() {
        return viewModel;
    }

    /** applyNameInput under the name the screen reads it by. */
    public EmojiFilterEditText getEtvName() {
        return applyNameInput;
    }

    /** applyReasonInput under the name the screen reads it by. */
    public EmojiFilterEditText getEtvReason() {
        return applyReasonInput;
    }
}
