/*
 * List adapter that shows Dictionary entries by name and marks with a check icon the entry whose
 * code equals selectedCode. replaceItems fills the list, setSelectedCode moves the mark and
 * refreshes the views, and getView reuses row views through a ViewHolder kept in the view tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellalin.task.work.model.Dictionary;

import java.util.ArrayList;
import java.util.List;

public class DictionaryAdapter extends BaseAdapter {

    public List<Dictionary> items = new ArrayList<>();
    public String selectedCode = "男";

    /**
     * Copies into the adapter's own list instead of keeping the caller's list. It does not notify,
     * so the views refresh only on a later call such as setSelectedCode.
     */
    public void replaceItems(List<Dictionary> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public String getSelectedCode() {
        return selectedCode;
    }

    public void setSelectedCode(String code) {
        this.selectedCode = code;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Dictionary getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;

        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(2131493019, null);

            vh.nameView = (TextView) convertView.findViewById(2131297193);
            vh.checkedView = (ImageView) convertView.findViewById(2131296570);

            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // Name and code are trimmed, so a code with surrounding spaces still matches selectedCode.
        // A null name or code throws NullPointerException here.
        String name = getItem(position).getDictName().trim();
        String code = getItem(position).getDictCode().trim();

        vh.nameView.setText(name);

        // Exact, case-sensitive match, so at most the entries equal to selectedCode show the icon.
        // Every other row gets GONE, which also resets a reused row.
        if (selectedCode.equals(code)) {
            vh.checkedView.setVisibility(View.VISIBLE);
        } else {
            vh.checkedView.setVisibility(View.GONE);
        }

        return convertView;
    }

    public static class ViewHolder {
        public TextView nameView;
        public ImageView checkedView;
    }
}
