/*
 * Binds a layout's views to a StatisticViewModel through androidx data binding, turning LiveData
 * changes into view updates and view events into view-model calls. LiveData sources are registered
 * under local field ids 0 to 11. When one reports a change, onFieldChange routes it to an onChange
 * handler that ORs that source's bit into mDirtyFlags and asks for a rebind. executeBindings takes
 * and clears those bits under the same lock, recomputes only the values whose masks intersect
 * them, pushes them into the views and then runs the included title binding. Callback objects are
 * built once in the constructor, attached when the full-invalidate bit is set, and forwarded by
 * numeric id to the view model.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wellalin.task.work.model.LayoutTitle;
import com.wellalin.task.work.ui.tasks.statistic.chart.LinePieView2;

/**
 * Implements the three listener interfaces so the callback objects built in the constructor can
 * call back into this binding with their id.
 */
public class StatisticPageBinding extends ActivityTaskStatisticBinding implements ClickCallbackImpl.ClickHandler, CheckCallback.CheckCallbackListener, ClickCallback.ClickCallbackListener {

    /**
     * Describes the include in slot 0; the included binding lands in array slot 19, which the
     * constructor passes on as the title binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 20 to 31, for views that have an id but no binding expression;
     * mapBindings uses it to fill those slots.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Views from slots 0, 12, 13 and 14 that this class holds itself instead of the superclass.
     */
    public final LinearLayout titleLayout;
    public final TextView valueTextOne;
    public final TextView valueTextTwo;
    public final ConstraintLayout summaryLayout;
    /**
     * Listeners built once in the constructor, each carrying the id that onClick(int, View)
     * switches on; the field names do not follow the ids, for example mboundView95 carries 10 and
     * mboundView5 carries 1.
     */
    public final View.OnClickListener mboundView13;
    public final View.OnClickListener mboundView14;
    public final View.OnClickListener mboundView15;
    public final View.OnClickListener mboundView16;
    public final View.OnClickListener mboundView2;
    public final View.OnClickListener mboundView3;
    public final View.OnClickListener mboundView4;
    public final View.OnClickListener mboundView5;
    /**
     * mboundView6 (id 4) and mboundView8 (id 3) are the two non-click callbacks, handed to the
     * refresh layout together.
     */
    public final ClickListener mboundView6;
    public final View.OnClickListener mboundView7;
    public final CheckListener mboundView8;
    public final View.OnClickListener mboundView9;
    public final View.OnClickListener mboundView95;
    /**
     * Bits 1 to 2048 each mark one observed source as changed: name 1, label 2, enabled 4,
     * subtitle 8, visible 16, tip 32, title 64, layout title 128, selected 256, checked 512,
     * flagged 1024, count 2048. 4096 marks a new view model and 8192 a full invalidate. Every
     * access happens under this object's monitor; executeBindings also ORs higher bits into its
     * local copy to record branch choices.
     */
    public long mDirtyFlags;

    /**
     * mapBindings fills a 32-slot array from the view tree using the include and id tables, then
     * hands it to the constructor below.
     */
    public StatisticPageBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 32, sIncludes, sViewsWithIds));
    }

    /**
     * Reached for field id 7. Like each handler below, it reacts only to property id 0, the
     * whole-object change, and returns false otherwise so no rebind is requested; on a match it
     * sets its bit under the lock and returns true.
     */
    public final boolean onChangeLayoutTitle(LayoutTitleBinding3 layoutTitleBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 128;
        }
        return true;
    }

    /**
     * Field id 9; bit 512 falls in mask 12800, so only the placeholder's visibility is recomputed.
     */
    public final boolean onChangeViewModelChecked(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 512;
        }
        return true;
    }

    /**
     * Field id 11; bit 2048 falls in the 15620 refresh-state mask, so enabled, selected and
     * flagged are reread, and count is reread when selected is false.
     */
    public final boolean onChangeViewModelCount(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 2048;
        }
        return true;
    }

    /**
     * Field id 2; bit 4 is part of the 15620 mask that feeds setRefreshState.
     */
    public final boolean onChangeViewModelEnabled(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 4;
        }
        return true;
    }

    /**
     * Field id 10; bit 1024 also belongs to the 15620 refresh-state mask.
     */
    public final boolean onChangeViewModelFlagged(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1024;
        }
        return true;
    }

    /**
     * Field id 1; bit 2 selects mask 12290, which recomputes visibility of the two value texts and
     * the summary layout.
     */
    public final boolean onChangeViewModelLabel(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 2;
        }
        return true;
    }

    /**
     * Field id 0; bit 1 selects mask 12289, which rereads the name into nameText.
     */
    public final boolean onChangeViewModelName(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1;
        }
        return true;
    }

    /**
     * Field id 8; bit 256 is in the 15620 mask, and a false selected value is what lets count be
     * read.
     */
    public final boolean onChangeViewModelSelected(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 256;
        }
        return true;
    }

    /**
     * Field id 3; bit 8 selects mask 12296 for subtitleText.
     */
    public final boolean onChangeViewModelSubtitle(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 8;
        }
        return true;
    }

    /**
     * Field id 5; bit 32 selects mask 12320, which resets both the tip text and its drawable.
     */
    public final boolean onChangeViewModelTip(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 32;
        }
        return true;
    }

    /**
     * Field id 6; bit 64 selects mask 12352 for titleText.
     */
    public final boolean onChangeViewModelTitle(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 64;
        }
        return true;
    }

    /**
     * Field id 4; bit 16 selects mask 12304, which recolours both background views and both count
     * texts.
     */
    public final boolean onChangeViewModelVisible(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 16;
        }
        return true;
    }

    /**
     * Receives the id of the ClickCallbackImpl that fired. Ids 1, 2 and 5 to 13 all forward only
     * the view to the view model's onClick, so the id itself is not passed on. No
     * ClickCallbackImpl is built with 3 or 4; those ids belong to the CheckCallback and
     * ClickCallback, so here they fall to the default and do nothing.
     */
    @Override
    public final void onClick(int i, View view) {
        boolean z = false;
        switch (i) {
            case 1:
                // The field is read once into a local, so the null check and the call see the same
                // object; with no view model set, the click is dropped.
                StatisticViewModel statisticViewModel2 = this.viewModel;
                if (statisticViewModel2 != null) {
                    z = true;
                }
                if (z) {
                    statisticViewModel2.onClick(view);
                    return;
                }
                return;
            case 2:
                StatisticViewModel statisticViewModel3 = this.viewModel;
                if (statisticViewModel3 != null) {
                    z = true;
                }
                if (z) {
                    statisticViewModel3.onClick(view);
                    return;
                }
                return;
            case 3:
            case 4:
            default:
                return;
            case 5:
                StatisticViewModel statisticViewModel4 = this.viewModel;
                if (statisticViewModel4 != null) {
                    z = true;
                }
                if (z) {
                    statisticViewModel4.onClick(view);
                    return;
                }
                return;
            case 6:
                StatisticViewModel statisticViewModel5 = this.viewModel;
                if (statisticViewModel5 != null) {
                    z = true;
                }
                if (z) {
                    statisticViewModel5.onClick(view);
                    return;
                }
                return;
            case 7:
                StatisticViewModel statisticViewModel6 = this.viewModel;
                if (statisticViewModel6 != null) {
                    z = true;
                }
                if (z) {
                    statisticViewModel6.onClick(view);
                    return;
                }
                return;
            case 8:
                StatisticViewModel statisticViewModel7 = this.viewModel;
                if (statisticViewModel7 != null) {
                    z = true;
                }
                if (z) {
                    statisticViewModel7.onClick(view);
                    return;
                }
                return;
            case 9:
                StatisticViewModel statisticViewModel8 = this.viewModel;
                if (statisticViewModel8 != null) {
                    z = true;
                }
                if (z) {
                    statisticViewModel8.onClick(view);
                    return;
                }
                return;
            case 10:
                StatisticViewModel statisticViewModel9 = this.viewModel;
                if (statisticViewModel9 != null) {
                    z = true;
                }
                if (z) {
                    statisticViewModel9.onClick(view);
                    return;
                }
                return;
            case 11:
                StatisticViewModel statisticViewModel10 = this.viewModel;
                if (statisticViewModel10 != null) {
                    z = true;
                }
                if (z) {
                    statisticViewModel10.onClick(view);
                    return;
                }
                return;
            case 12:
                StatisticViewModel statisticViewModel11 = this.viewModel;
                if (statisticViewModel11 != null) {
                    z = true;
                }
                if (z) {
                    statisticViewModel11.onClick(view);
                    return;
                }
                return;
            case 13:
                StatisticViewModel statisticViewModel12 = this.viewModel;
                if (statisticViewModel12 != null) {
                    z = true;
                }
                if (z) {
                    statisticViewModel12.onClick(view);
                    return;
                }
                return;
        }
    }

    /**
     * The id is ignored: any call here triggers loadMore on the view model, if one is set.
     */
    @Override
    public final void onClick(int i, CallbackSource callbackSource) {
        StatisticViewModel statisticViewModel = this.viewModel;
        boolean z = statisticViewModel != null;
        if (z) {
            statisticViewModel.loadMore();
        }
    }

    /**
     * Also ignores its id and calls refresh; the viewModel field is read here through its
     * ListActionHandler type.
     */
    @Override
    public final void onIndexedResult(int i, CallbackSource callbackSource) {
        ListActionHandler listActionHandler = this.viewModel;
        boolean z = listActionHandler != null;
        if (z) {
            listActionHandler.refresh();
        }
    }

    /**
     * Variable id 4 is the only one this binding accepts, the same id setViewModel announces
     * through notifyPropertyChanged. Any other id returns false so callers know nothing was set,
     * and a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (4 != i) {
            return false;
        }
        setViewModel((StatisticViewModel) obj);
        return true;
    }

    /**
     * Each cast index must match the slot mapBindings filled from the layout and the static
     * tables; slot 19 holds the included title binding and slots 20 to 31 the id-only views.
     */
    public StatisticPageBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 12 passed up matches the twelve local field ids, 0 to 11, that onFieldChange
        // handles.
        super(dataBindingComponent, view, 12, (ConstraintLayout) objArr[20], (LayoutTitleBinding3) objArr[19], (View) objArr[17], (View) objArr[18], (View) objArr[22], (View) objArr[24], (LinePieView2) objArr[29], (LinePieView2) objArr[26], (ConstraintLayout) objArr[8], (RadioButton) objArr[4], (RadioButton) objArr[5], (RadioButton) objArr[6], (RadioButton) objArr[7], (RecyclerView) objArr[31], (RecyclerView) objArr[30], (RecyclerView) objArr[27], (SmartRefreshLayout) objArr[3], (TextView) objArr[9], (TextView) objArr[21], (TextView) objArr[1], (TextView) objArr[10], (TextView) objArr[23], (TextView) objArr[28], (TextView) objArr[2], (TextView) objArr[11], (TextView) objArr[25], (TextView) objArr[15], (TextView) objArr[16]);
        // All bits are set until invalidateAll below replaces them with the single full-invalidate
        // bit.
        this.mDirtyFlags = -1;
        // Clearing tags removes the markers mapBindings used to locate these views.
        this.backgroundViewOne.setTag(null);
        this.backgroundViewTwo.setTag(null);
        this.placeholderView.setTag(null);
        this.titleLayout = (LinearLayout) objArr[0];
        this.titleLayout.setTag(null);
        this.valueTextOne = (TextView) objArr[12];
        this.valueTextOne.setTag(null);
        this.valueTextTwo = (TextView) objArr[13];
        this.valueTextTwo.setTag(null);
        this.summaryLayout = (ConstraintLayout) objArr[14];
        this.summaryLayout.setTag(null);
        this.radioButtonOne.setTag(null);
        this.radioButtonTwo.setTag(null);
        this.radioButtonThree.setTag(null);
        this.radioButtonFour.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.nameText.setTag(null);
        this.tipText.setTag(null);
        this.flagText.setTag(null);
        this.countTextOne.setTag(null);
        this.countTextTwo.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(view);
        // Callbacks are created before invalidateAll, because the first executeBindings attaches
        // them when it sees the 8192 bit.
        this.mboundView13 = new ClickCallbackImpl(this, 8);
        this.mboundView2 = new ClickCallbackImpl(this, 2);
        this.mboundView3 = new ClickCallbackImpl(this, 9);
        this.mboundView8 = new CheckCallback(this, 3);
        this.mboundView5 = new ClickCallbackImpl(this, 1);
        this.mboundView16 = new ClickCallbackImpl(this, 12);
        this.mboundView4 = new ClickCallbackImpl(this, 7);
        this.mboundView15 = new ClickCallbackImpl(this, 13);
        this.mboundView95 = new ClickCallbackImpl(this, 10);
        this.mboundView6 = new ClickCallback(this, 4);
        this.mboundView14 = new ClickCallbackImpl(this, 11);
        this.mboundView9 = new ClickCallbackImpl(this, 6);
        this.mboundView7 = new ClickCallbackImpl(this, 5);
        invalidateAll();
    }

    static {
        // The table size of 32 matches the array size passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(32);
        sIncludes = includedLayouts;
        // Slot 0's include: the named layout and its id resolve into a binding placed in slot 19.
        includedLayouts.setIncludes(0, new String[]{"layout_title_home"}, new int[]{19}, new int[]{2131493075});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each put maps a view id to the array slot that view fills; the constructor casts each of
        // slots 20 to 31 to its expected view type.
        sparseIntArray.put(2131296407, 20);
        sViewsWithIds.put(2131297008, 21);
        sViewsWithIds.put(2131296665, 22);
        sViewsWithIds.put(2131297027, 23);
        sViewsWithIds.put(2131296671, 24);
        sViewsWithIds.put(2131297067, 25);
        sViewsWithIds.put(2131296677, 26);
        sViewsWithIds.put(2131296863, 27);
        sViewsWithIds.put(2131297029, 28);
        sViewsWithIds.put(2131296676, 29);
        sViewsWithIds.put(2131296859, 30);
        sViewsWithIds.put(2131296856, 31);
    }

    /**
     * Assigns rather than ORs, because 8192 is part of every mask tested against the stored flags
     * and so already forces each value branch to recompute and every listener to be reattached.
     * The included title binding is invalidated too, then a rebind is scheduled.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8192;
        }
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local bit is set; otherwise the answer comes from the included title binding.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleBinding.hasPendingBindings();
    }

    /**
     * Bit 4096 is in every value mask, so the next pass rereads each LiveData from the new model
     * and moves each registration to it. Listeners are not reattached, since that needs 8192.
     */
    @Override
    public void setViewModel(StatisticViewModel statisticViewModel) {
        this.viewModel = statisticViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so changes arriving mid-pass set fresh bits
     * for the next pass. It computes only the values whose masks hit the snapshot, then applies
     * them to the views in a second phase.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so every branch works on the same model; a null model gives null, false or 0
        // for each value and registers null in each LiveData slot it reaches.
        StatisticViewModel statisticViewModel = this.viewModel;
        String nameValue;
        int labelVisibility;
        boolean enabled;
        boolean selected;
        boolean flagged;
        String subtitleValue;
        LayoutTitle layoutTitle;
        int backgroundOneColor;
        int backgroundTwoColor;
        int countOneColor;
        int countTwoColor;
        String tipValue;
        Drawable tipDrawable;
        String titleValue;
        int placeholderVisibility;
        // 16255 is every bit from 1 to 8192 except 128, so a change only to the layout title skips
        // this whole computation and leaves every value at its default.
        if ((16255 & j) != 0) {
            // Each mask below is 12288 (new model or full invalidate) plus that source's own bit;
            // here 12289 adds the name bit 1.
            if ((j & 12289) != 0) {
                LiveData<String> name = statisticViewModel != null ? statisticViewModel.getName() : null;
                // Registering under field id 0 routes later changes of this LiveData to
                // onChangeViewModelName through onFieldChange; passing null drops the old
                // registration.
                updateLiveDataRegistration(0, name);
                if (name != null) {
                    nameValue = name.getValue();
                } else {
                    nameValue = null;
                }
            } else {
                nameValue = null;
            }
            if ((j & 12290) != 0) {
                LiveData<String> label = statisticViewModel != null ? statisticViewModel.getLabel() : null;
                updateLiveDataRegistration(1, label);
                String labelValue;
                if (label != null) {
                    labelValue = label.getValue();
                } else {
                    labelValue = null;
                }
                boolean labelIsTwo;
                // A null label, like any value other than the exact string "2", leaves labelIsTwo
                // false and so yields visibility 8.
                if (labelValue != null) {
                    labelIsTwo = labelValue.equals("2");
                } else {
                    labelIsTwo = false;
                }
                if ((j & 12290) != 0) {
                    if (labelIsTwo) {
                        j |= 32768;
                    } else {
                        j |= 16384;
                    }
                }
                // the value views are only shown for label "2"
                labelVisibility = labelIsTwo ? 0 : 8;
            } else {
                // Default when this branch is skipped; the later 12290 check is then false too, so
                // this value is never applied.
                labelVisibility = 0;
            }
            if ((j & 15620) != 0) {
                LiveData<Boolean> enabledData;
                LiveData<Boolean> selectedData;
                LiveData<Boolean> flaggedData;
                if (statisticViewModel != null) {
                    enabledData = statisticViewModel.getEnabled();
                    selectedData = statisticViewModel.getSelected();
                    flaggedData = statisticViewModel.getFlagged();
                } else {
                    enabledData = null;
                    selectedData = null;
                    flaggedData = null;
                }
                // The three flags share one branch and one mask because all feed the single
                // setRefreshState call; each is registered under its own field id.
                updateLiveDataRegistration(2, enabledData);
                updateLiveDataRegistration(8, selectedData);
                updateLiveDataRegistration(10, flaggedData);
                Boolean enabledValue = enabledData != null ? enabledData.getValue() : null;
                Boolean selectedValue = selectedData != null ? selectedData.getValue() : null;
                Boolean flaggedValue = flaggedData != null ? flaggedData.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing model or unset LiveData
                // reads as false.
                enabled = ViewDataBinding.safeUnbox(enabledValue);
                selected = ViewDataBinding.safeUnbox(selectedValue);
                flagged = ViewDataBinding.safeUnbox(flaggedValue);
                // The 4194304 bit set for the unselected case is the one tested after this block
                // to decide whether count is read; 8388608 marks the selected case.
                if ((j & 15620) != 0) {
                    if (selected) {
                        j |= 8388608;
                    } else {
                        j |= 4194304;
                    }
                }
            } else {
                enabled = false;
                selected = false;
                flagged = false;
            }
            if ((j & 12296) != 0) {
                LiveData<String> subtitle = statisticViewModel != null ? statisticViewModel.getSubtitle() : null;
                updateLiveDataRegistration(3, subtitle);
                if (subtitle != null) {
                    subtitleValue = subtitle.getValue();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
            // The layout title is a plain value, not LiveData, so nothing is registered for it and
            // it changes only with a new model or a full invalidate.
            if ((j & 12288) != 0 && statisticViewModel != null) {
                layoutTitle = statisticViewModel.getLayoutTitle();
            } else {
                layoutTitle = null;
            }
            if ((j & 12304) != 0) {
                LiveData<Boolean> visible = statisticViewModel != null ? statisticViewModel.getVisible() : null;
                updateLiveDataRegistration(4, visible);
                boolean visibleValue = ViewDataBinding.safeUnbox(visible != null ? visible.getValue() : null);
                if ((j & 12304) != 0) {
                    if (visibleValue) {
                        j |= 131072 | 524288 | 2097152 | 536870912;
                    } else {
                        j |= 65536 | 262144 | 1048576 | 268435456;
                    }
                }
                // With visible true, background one and count one take the first colour resource,
                // background two goes transparent and count two takes the second resource. False
                // swaps the two sides, so exactly one background is coloured at a time.
                backgroundOneColor = visibleValue ? ViewDataBinding.getColorFromResource(this.backgroundViewOne, 2131099650) : ViewDataBinding.getColorFromResource(this.backgroundViewOne, android.R.color.transparent);
                countTwoColor = visibleValue ? ViewDataBinding.getColorFromResource(this.countTextTwo, 2131099653) : ViewDataBinding.getColorFromResource(this.countTextTwo, 2131099650);
                backgroundTwoColor = visibleValue ? ViewDataBinding.getColorFromResource(this.backgroundViewTwo, android.R.color.transparent) : ViewDataBinding.getColorFromResource(this.backgroundViewTwo, 2131099650);
                countOneColor = visibleValue ? ViewDataBinding.getColorFromResource(this.countTextOne, 2131099650) : ViewDataBinding.getColorFromResource(this.countTextOne, 2131099653);
            } else {
                backgroundOneColor = 0;
                backgroundTwoColor = 0;
                countOneColor = 0;
                countTwoColor = 0;
            }
            if ((j & 12320) != 0) {
                LiveData<String> tip = statisticViewModel != null ? statisticViewModel.getTip() : null;
                updateLiveDataRegistration(5, tip);
                if (tip != null) {
                    tipValue = tip.getValue();
                } else {
                    tipValue = null;
                }
                boolean tipEmpty;
                // A null tip counts as not empty and gets the same drawable as non-empty text;
                // only an empty string selects the other drawable.
                if (tipValue != null) {
                    tipEmpty = tipValue.isEmpty();
                } else {
                    tipEmpty = false;
                }
                if ((j & 12320) != 0) {
                    if (tipEmpty) {
                        j |= 134217728;
                    } else {
                        j |= 67108864;
                    }
                }
                // The drawable is loaded with the tip view's own context.
                Context context = this.tipText.getContext();
                tipDrawable = ContextUtils.getDrawable(context, tipEmpty ? 2131230934 : 2131230866);
            } else {
                tipValue = null;
                tipDrawable = null;
            }
            if ((j & 12352) != 0) {
                LiveData<String> title = statisticViewModel != null ? statisticViewModel.getTitleText() : null;
                updateLiveDataRegistration(6, title);
                if (title != null) {
                    titleValue = title.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((j & 12800) != 0) {
                LiveData<Boolean> checked = statisticViewModel != null ? statisticViewModel.getChecked() : null;
                updateLiveDataRegistration(9, checked);
                boolean checkedValue = ViewDataBinding.safeUnbox(checked != null ? checked.getValue() : null);
                if ((j & 12800) != 0) {
                    if (checkedValue) {
                        j |= 33554432;
                    } else {
                        j |= 16777216;
                    }
                }
                // Checked true gives visibility 0; false or null gives 8.
                placeholderVisibility = checkedValue ? 0 : 8;
            } else {
                placeholderVisibility = 0;
            }
        } else {
            // Here no bit but possibly 128 is set, so these defaults only satisfy definite
            // assignment; no setter below runs with them, and only the final title binding pass
            // happens.
            titleValue = null;
            nameValue = null;
            subtitleValue = null;
            layoutTitle = null;
            tipValue = null;
            tipDrawable = null;
            backgroundOneColor = 0;
            countTwoColor = 0;
            placeholderVisibility = 0;
            countOneColor = 0;
            enabled = false;
            selected = false;
            flagged = false;
            labelVisibility = 0;
            backgroundTwoColor = 0;
        }
        // the count value is only read when "selected" is false
        boolean selectedOrCount;
        // Example: selected false sets 4194304 above, so count is read and registered under id 11;
        // with selected true this is skipped and no registration call is made for count.
        if ((j & 4194304) != 0) {
            LiveData<Boolean> count = statisticViewModel != null ? statisticViewModel.getCount() : null;
            updateLiveDataRegistration(11, count);
            selectedOrCount = ViewDataBinding.safeUnbox(count != null ? count.getValue() : null);
        } else {
            selectedOrCount = false;
        }
        // The combined value is selected OR count: selected true forces true, otherwise it is the
        // count just read (selected false, count true gives true; both false gives false). Outside
        // the refresh mask it is set to false and not applied.
        long refreshStateFlags = j & 15620;
        if (refreshStateFlags != 0) {
            if (selected) {
                selectedOrCount = true;
            }
        } else {
            selectedOrCount = false;
        }
        // Second phase: each view is touched only if its mask hits the snapshot, using the values
        // computed above.
        if ((j & 12288) != 0) {
            this.titleBinding.setLayoutTitle(layoutTitle);
        }
        if ((j & 12304) != 0) {
            ViewBindingAdapters.setBackground(this.backgroundViewOne, ColorStateLists.fromColor(backgroundOneColor));
            ViewBindingAdapters.setBackground(this.backgroundViewTwo, ColorStateLists.fromColor(backgroundTwoColor));
            this.countTextOne.setTextColor(countOneColor);
            this.countTextTwo.setTextColor(countTwoColor);
        }
        if ((j & 12800) != 0) {
            this.placeholderView.setVisibility(placeholderVisibility);
        }
        if ((j & 12290) != 0) {
            this.valueTextOne.setVisibility(labelVisibility);
            this.valueTextTwo.setVisibility(labelVisibility);
            this.summaryLayout.setVisibility(labelVisibility);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers,
        // because the callback objects never change.
        if ((j & 8192) != 0) {
            this.radioButtonOne.setOnClickListener(this.mboundView7);
            this.radioButtonTwo.setOnClickListener(this.mboundView9);
            this.radioButtonThree.setOnClickListener(this.mboundView4);
            this.radioButtonFour.setOnClickListener(this.mboundView13);
            // The refresh layout receives both non-click callbacks, ids 4 and 3, in one adapter
            // call.
            ButtonBindingAdapters.setListeners(this.refreshLayout, this.mboundView6, this.mboundView8);
            this.titleText.setOnClickListener(this.mboundView3);
            this.subtitleText.setOnClickListener(this.mboundView5);
            this.nameText.setOnClickListener(this.mboundView95);
            this.tipText.setOnClickListener(this.mboundView2);
            this.flagText.setOnClickListener(this.mboundView14);
            this.countTextOne.setOnClickListener(this.mboundView16);
            this.countTextTwo.setOnClickListener(this.mboundView15);
        }
        // Uses the mask saved earlier, so the refresh state is pushed whenever enabled, selected,
        // flagged, count, the model or a full invalidate changed.
        if (refreshStateFlags != 0) {
            ButtonBindingAdapters.setRefreshState(this.refreshLayout, selectedOrCount, enabled, flagged);
        }
        if ((j & 12352) != 0) {
            BindingAdapters.setText(this.titleText, titleValue);
        }
        if ((j & 12296) != 0) {
            BindingAdapters.setText(this.subtitleText, subtitleValue);
        }
        if ((j & 12289) != 0) {
            BindingAdapters.setText(this.nameText, nameValue);
        }
        // Drawable and text come from the same tip value, so they always match.
        if ((j & 12320) != 0) {
            BindingAdapters.setDrawable(this.tipText, tipDrawable);
            BindingAdapters.setText(this.tipText, tipValue);
        }
        // Runs the included title binding's pending work in this same pass, whatever bits were set
        // here.
        ViewDataBinding.executeBindingsOn(this.titleBinding);
    }

    /**
     * The included title binding gets the same owner, so its LiveData observation follows the same
     * lifecycle as this binding's.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id, the one used in updateLiveDataRegistration, to its handler; i2 is the
     * property id each handler checks. Ids outside 0 to 11 return false, so nothing is marked
     * dirty.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeViewModelName((MutableLiveData) obj, i2);
            case 1:
                return onChangeViewModelLabel((MutableLiveData) obj, i2);
            case 2:
                return onChangeViewModelEnabled((MutableLiveData) obj, i2);
            case 3:
                return onChangeViewModelSubtitle((MutableLiveData) obj, i2);
            case 4:
                return onChangeViewModelVisible((MutableLiveData) obj, i2);
            case 5:
                return onChangeViewModelTip((MutableLiveData) obj, i2);
            case 6:
                return onChangeViewModelTitle((MutableLiveData) obj, i2);
            case 7:
                return onChangeLayoutTitle((LayoutTitleBinding3) obj, i2);
            case 8:
                return onChangeViewModelSelected((MutableLiveData) obj, i2);
            case 9:
                return onChangeViewModelChecked((MutableLiveData) obj, i2);
            case 10:
                return onChangeViewModelFlagged((MutableLiveData) obj, i2);
            case 11:
                return onChangeViewModelCount((MutableLiveData) obj, i2);
            default:
                return false;
        }
    }
}
