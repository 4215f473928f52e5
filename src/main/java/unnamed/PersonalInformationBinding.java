/*
 * Holds the views of the personal information screen and its UserProfileViewModel variable. Most
 * fields come as three views: a title TextView, a value TextView and a separate edit View. The
 * name uses an EmojiFilterEditText in place of a value text, position has only a title and an edit
 * view, and gender is a RadioGroup with a female and a male RadioButton. A concrete subclass
 * supplies every view through the protected constructor and implements setViewModel; getViewModel
 * only returns the stored field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ActivityPersonalInfoBinding binds: its views and variables. */
public abstract class PersonalInformationBinding extends ViewDataBinding {

    /**
     * An input rather than a TextView, so the name is edited in place instead of being shown as
     * text.
     */
    public final EmojiFilterEditText nameInput;
    public final ImageView avatarImage;
    public final ImageView avatarEdit;
    public final View birthdayEdit;
    public final View nameEdit;
    public final View deptEdit;
    public final View positionEdit;
    public final View emailEdit;
    public final View mobileEdit;
    public final View birthplaceEdit;
    public final RadioButton sexFemaleRadio;
    public final RadioButton sexMaleRadio;
    /**
     * The two radio buttons are also passed as separate fields, so each can be reached directly
     * without searching the group.
     */
    public final RadioGroup gender;
    public final TextView birthplaceText;
    public final TextView positionTitle;
    public final TextView ruleGroup;
    public final TextView birthdayText;
    public final TextView mobileTitle;
    public final TextView deptText;
    public final TextView birthplaceTitle;
    public final TextView emailText;
    public final TextView nameTitle;
    public final TextView mobileText;
    public final TextView deptTitle;
    public final TextView emailTitle;
    public final TextView birthdayTitle;
    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns this field
     * unchanged.
     */
    protected UserProfileViewModel viewModel;

    /**
     * Only stores the views. Many parameters share the type View or TextView, so the subclass must
     * pass them in exactly this order; the compiler would not catch a swap between two views of
     * the same type.
     */
    protected PersonalInformationBinding(Object bindingComponent, View root, int localFieldCount, EmojiFilterEditText nameInput, ImageView avatarImage, ImageView avatarEdit, View birthdayEdit, View nameEdit, View deptEdit, View positionEdit, View emailEdit, View mobileEdit, View birthplaceEdit, RadioButton sexFemaleRadio, RadioButton sexMaleRadio, RadioGroup gender, TextView birthplaceText, TextView positionTitle, TextView ruleGroup, TextView birthdayText, TextView mobileTitle, TextView deptText, TextView birthplaceTitle, TextView emailText, TextView nameTitle, TextView mobileText, TextView deptTitle, TextView emailTitle, TextView birthdayTitle) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.avatarImage = avatarImage;
        this.avatarEdit = avatarEdit;
        this.birthdayEdit = birthdayEdit;
        this.nameEdit = nameEdit;
        this.deptEdit = deptEdit;
        this.positionEdit = positionEdit;
        this.emailEdit = emailEdit;
        this.mobileEdit = mobileEdit;
        this.birthplaceEdit = birthplaceEdit;
        this.sexFemaleRadio = sexFemaleRadio;
        this.sexMaleRadio = sexMaleRadio;
        this.gender = gender;
        this.birthplaceText = birthplaceText;
        this.positionTitle = positionTitle;
        this.ruleGroup = ruleGroup;
        this.birthdayText = birthdayText;
        this.mobileTitle = mobileTitle;
        this.deptText = deptText;
        this.birthplaceTitle = birthplaceTitle;
        this.emailText = emailText;
        this.nameTitle = nameTitle;
        this.mobileText = mobileText;
        this.deptTitle = deptTitle;
        this.emailTitle = emailTitle;
        this.birthdayTitle = birthdayTitle;
    }

    /**
     * Abstract, so storing the model and applying it to the views is left to the concrete
     * subclass; callers should go through this method rather than assign viewModel directly.
     */
    public abstract void setViewModel(UserProfileViewModel value);

    public UserProfileViewModel getViewModel() {
        return viewModel;
    }
}
