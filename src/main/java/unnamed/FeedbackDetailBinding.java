/*
 * Reuses ActivityTaskFeedbackDetailHarmonizeBinding for the feedback detail layout. setVm only
 * forwards to the inherited setViewModel, so both names bind the same way.
 */
package unnamed;

import android.view.View;

/**
 * The binding of activity_task_feedback_detail: the same views and view-model reads as the
 * harmonize feedback detail (反馈人 and 反馈时间 under the title), set by the screen as setVm.
 */
public class FeedbackDetailBinding extends ActivityTaskFeedbackDetailHarmonizeBinding {

    public FeedbackDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public void setVm(FeedbackDetailViewModel vm) {
        setViewModel(vm);
    }
}
