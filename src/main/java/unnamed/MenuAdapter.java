/*
 * Presents a menu's items, all of them or only the visible ones, as list rows while leaving out
 * the currently selected item. updateSelection finds that item's index at construction and again
 * on each notifyDataSetChanged. getCount and getItem then skip that index, and getView binds each
 * row and shows a group divider where the group id changes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public class MenuAdapter extends BaseAdapter {
    /**
     * -1 means no item is left out, so getCount and getItem pass positions through unchanged.
     */
    public int currentIndex = -1;
    /**
     * Picks the list that every method reads, so the selected index, the count and the positions
     * all refer to the same list.
     */
    public final boolean visibleOnly;
    public final LayoutInflater layoutInflater;
    public final int itemLayoutRes;
    public ActionItemHolder menu;
    public boolean forceShowIcon;

    public MenuAdapter(ActionItemHolder menu, LayoutInflater layoutInflater, boolean visibleOnly, int menuItemLayoutRes) {
        this.visibleOnly = visibleOnly;
        this.layoutInflater = layoutInflater;
        this.menu = menu;
        this.itemLayoutRes = menuItemLayoutRes;
        updateSelection();
    }

    /**
     * Sets currentIndex to the selected item's position in the list this adapter shows, matched
     * by identity; it is -1 when nothing is selected or the selection is not in that list.
     */
    public void updateSelection() {
        MenuItemModel selected = menu.getSelectedItem();
        if (selected != null) {
            ArrayList items = this.visibleOnly ? menu.getVisibleItems() : menu.getAllItems();
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (((MenuItemModel) items.get(i)) == selected) {
                    this.currentIndex = i;
                    return;
                }
            }
        }
        this.currentIndex = -1;
    }

    public ActionItemHolder getMenu() {
        return this.menu;
    }

    @Override
    public MenuItemModel getItem(int i) {
        ArrayList items = this.visibleOnly ? this.menu.getVisibleItems() : this.menu.getAllItems();
        // Example: items A, B, C, D with C selected give index 2, so positions 0, 1, 2 return A,
        // B, D.
        int selectedIndex = this.currentIndex;
        // the selected item is left out, so later positions shift by one
        if (selectedIndex >= 0 && i >= selectedIndex) {
            i++;
        }
        return (MenuItemModel) items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    public void setForceShowIcon(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }

    @Override
    public int getCount() {
        ArrayList items = this.visibleOnly ? this.menu.getVisibleItems() : this.menu.getAllItems();
        // Four items with one of them selected give a count of 3.
        return this.currentIndex < 0 ? items.size() : items.size() - 1;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.layoutInflater.inflate(this.itemLayoutRes, viewGroup, false);
        }
        int groupId = getItem(i).getGroupId();
        int previous = i - 1;
        // The first row is compared with itself, so it never gets a divider.
        int previousGroupId = previous >= 0 ? getItem(previous).getGroupId() : groupId;
        ((ListMenuItemView) view).setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && groupId != previousGroupId);
        MenuItemHost.MenuItemView menuItemView = (MenuItemHost.MenuItemView) view;
        if (this.forceShowIcon) {
            ((ListMenuItemView) view).setForceShowIcon(true);
        }
        menuItemView.bindItem(getItem(i), 0);
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        // The index is refreshed before the base call, since that call makes the list read
        // getCount and getItem again.
        updateSelection();
        super.notifyDataSetChanged();
    }
}
