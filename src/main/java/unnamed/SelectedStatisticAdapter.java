/*
 * Shows a horizontal trail of PersonItemStatistic items through data binding. The last item is
 * drawn blue with no arrow and every earlier one gets a right arrow. Clicking an item cuts the
 * list back to that item, refreshes every row and then reports the item to the listener, so the
 * clicked item becomes the highlighted last entry.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellalin.task.work.model.PersonItemStatistic;

import java.util.ArrayList;
import java.util.List;

public class SelectedStatisticAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    public Context context;
    public final LayoutInflater inflater;
    public List<PersonItemStatistic> items;
    /**
     * Until this is set, clicks neither truncate the list nor call anything.
     */
    public Callback2<PersonItemStatistic> clickListener;

    public SelectedStatisticAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        items = new ArrayList<>();
    }

    public void add(PersonItemStatistic personItemStatistic) {
        items.add(personItemStatistic);
        // Every row is rebound because the previous last item must lose its highlight and gain an
        // arrow.
        notifyDataSetChanged();
    }

    public void clear() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_statistic_dept_h, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        PersonItemStatistic personItemStatistic = items.get(position);
        // Binds the item to layout variable id 1. The layout must declare a variable with that id,
        // or setVariable has no effect.
        holder.getBinding().setVariable(1, personItemStatistic);
        holder.getBinding().executePendingBindings();
        // Casts the root view to TextView, so the item layout's root must be a TextView.
        TextView textView = (TextView) holder.itemView;
        if (position == getItemCount() - 1) {
            textView.setTextColor(Color.parseColor("#5AA6FE"));
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = context.getDrawable(R.drawable.arrow_right);
            // Bounds must be set by hand because setCompoundDrawables draws with the drawable's
            // current bounds.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
            textView.setTextColor(Color.parseColor("#343434"));
        }
        // Captures position at bind time. This stays correct because every change calls
        // notifyDataSetChanged and rebinds each row.
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                // Keeps items 0 through position inclusive, for example 4 items and a click on
                // position 1 leave 2. subList returns a view backed by the previous list, not a
                // copy.
                this.items = this.items.subList(0, position + 1);
                notifyDataSetChanged();
                clickListener.call(personItemStatistic);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setClickListener(Callback2<PersonItemStatistic> clickListener) {
        this.clickListener = clickListener;
    }
}
