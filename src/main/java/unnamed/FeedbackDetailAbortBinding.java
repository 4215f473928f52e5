/*
 * Binds the abort feedback detail layout by reusing ScrollTitleBinding unchanged; the constructor
 * only forwards its arguments.
 */
package unnamed;

import android.view.View;

/**
 * The binding of activity_task_feedback_detail_abort: the same views and DetailViewModel reads as
 * the reason detail (标题, 反馈人, 时间, 内容).
 */
public class FeedbackDetailAbortBinding extends ScrollTitleBinding {

    public FeedbackDetailAbortBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
