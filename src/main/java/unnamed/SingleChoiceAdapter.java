/*
 * A click on a row stores that row's item as the only selection and redraws every row.
 * setSelectedItem stores an item without redrawing, so a caller that uses it has to refresh the
 * list itself.
 */
package unnamed;

import android.content.Context;

/**
 * 单选弹框（SingleChoiceDialog）的适配器：点一行即选中它并刷新
 */
public abstract class SingleChoiceAdapter<T> extends BaseAdapter<T> {
    private T selectedItem;

    public SingleChoiceAdapter(Context context) {
        super(context);
        setMItemClickListener(item -> {
            selectedItem = item;
            notifyDataSetChanged();
        });
    }

    public T getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(T item) {
        selectedItem = item;
    }
}
