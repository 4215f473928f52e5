/*
 * Abstract holder for the statistic screen's views. A subclass inflates the layout and passes
 * every view into the constructor, which only stores each one in the field of the same name. The
 * subclass implements setViewModel to bind the StatisticViewModel. setVm forwards to that setter,
 * and getViewModel and getVm both return the same field, so either pair of names behaves the same.
 * The alias getters expose the first radio button, the subtitle text and the two pie charts under
 * the names the screen uses. Calls through those names therefore reach the same view objects as
 * the public fields.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wellalin.task.work.ui.tasks.statistic.chart.LinePieView2;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout StatisticPageBinding binds: its views and variables. */
public abstract class ActivityTaskStatisticBinding extends ViewDataBinding {

    public final ConstraintLayout cLayoutFilter;
    /**
     * The included title bar's binding, passed in by the subclass like the plain views.
     */
    public final LayoutTitleBinding3 titleBinding;
    public final View backgroundViewOne;
    public final View backgroundViewTwo;
    public final View lineBeginDate;
    public final View lineEndDate;
    public final LinePieView2 linePieFinish;
    public final LinePieView2 linePieStatus;
    public final ConstraintLayout placeholderView;
    public final RadioButton radioButtonOne;
    public final RadioButton radioButtonTwo;
    public final RadioButton radioButtonThree;
    public final RadioButton radioButtonFour;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewFinishStatus;
    public final RecyclerView recyclerViewStatus;
    public final SmartRefreshLayout refreshLayout;
    public final TextView titleText;
    public final TextView tvBeginDateLabel;
    public final TextView subtitleText;
    public final TextView nameText;
    public final TextView tvEndDateLabel;
    public final TextView tvFinishStatusLabel;
    public final TextView tipText;
    public final TextView flagText;
    public final TextView tvStatusLabel;
    public final TextView countTextOne;
    public final TextView countTextTwo;
    /**
     * Read by getViewModel and getVm. Nothing in this class assigns it, so it stays null until a
     * subclass's setViewModel stores it.
     */
    protected StatisticViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * watches. Each view argument is stored without a check, so a view the layout lacks stays null
     * in its field.
     */
    protected ActivityTaskStatisticBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout cLayoutFilter, LayoutTitleBinding3 titleBinding, View backgroundViewOne, View backgroundViewTwo, View lineBeginDate, View lineEndDate, LinePieView2 linePieFinish, LinePieView2 linePieStatus, ConstraintLayout placeholderView, RadioButton radioButtonOne, RadioButton radioButtonTwo, RadioButton radioButtonThree, RadioButton radioButtonFour, RecyclerView recyclerView, RecyclerView recyclerViewFinishStatus, RecyclerView recyclerViewStatus, SmartRefreshLayout refreshLayout, TextView titleText, TextView tvBeginDateLabel, TextView subtitleText, TextView nameText, TextView tvEndDateLabel, TextView tvFinishStatusLabel, TextView tipText, TextView flagText, TextView tvStatusLabel, TextView countTextOne, TextView countTextTwo) {
        super(bindingComponent, root, localFieldCount);
        this.cLayoutFilter = cLayoutFilter;
        this.titleBinding = titleBinding;
        this.backgroundViewOne = backgroundViewOne;
        this.backgroundViewTwo = backgroundViewTwo;
        this.lineBeginDate = lineBeginDate;
        this.lineEndDate = lineEndDate;
        this.linePieFinish = linePieFinish;
        this.linePieStatus = linePieStatus;
        this.placeholderView = placeholderView;
        this.radioButtonOne = radioButtonOne;
        this.radioButtonTwo = radioButtonTwo;
        this.radioButtonThree = radioButtonThree;
        this.radioButtonFour = radioButtonFour;
        this.recyclerView = recyclerView;
        this.recyclerViewFinishStatus = recyclerViewFinishStatus;
        this.recyclerViewStatus = recyclerViewStatus;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.tvBeginDateLabel = tvBeginDateLabel;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.tvEndDateLabel = tvEndDateLabel;
        this.tvFinishStatusLabel = tvFinishStatusLabel;
        this.tipText = tipText;
        this.flagText = flagText;
        this.tvStatusLabel = tvStatusLabel;
        this.countTextOne = countTextOne;
        this.countTextTwo = countTextTwo;
    }

    /**
     * Every binding of the view model happens in the subclass. setVm reaches this same method, so
     * there is one binding path.
     */
    public abstract void setViewModel(StatisticViewModel value);

    public StatisticViewModel getViewModel() {
        return viewModel;
    }

    /** setViewModel under the name the screen calls. */
    public void setVm(StatisticViewModel value) {
        setViewModel(value);
    }

    public StatisticViewModel getVm() {
        return viewModel;
    }

    // The views under the names the screen reads them by.
    public RadioButton getRadioBtnA() {
        // getRadioBtnA is radioButtonOne. The other three radio buttons are reached only through
        // their fields.
        return radioButtonOne;
    }

    /** The received/sent filter text; the filter popup opens under it. */
    public TextView getTvCondition() {
        // The screen calls this view tvCondition, while the field is subtitleText; both names
        // refer to the same view.
        return subtitleText;
    }

    public LinePieView2 getChartStatus() {
        // getChartStatus is the linePieStatus chart, and getChartTimeliness below is the
        // linePieFinish chart.
        return linePieStatus;
    }

    public LinePieView2 getChartTimeliness() {
        return linePieFinish;
    }
}
