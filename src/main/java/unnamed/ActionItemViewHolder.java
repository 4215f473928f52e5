/*
 * View holder that passes item clicks and long clicks on to the inherited itemHelper, so all click
 * behaviour is decided by that helper.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ActionItemViewHolder extends BaseViewHolder implements ItemActionListener{
    public ActionItemViewHolder(Context context, ViewGroup parent, View container) {
        super(context, parent, container);
    }

    /**
     * The cast assumes BaseViewHolder.create built an ActionItemViewHolder; any other subtype
     * throws ClassCastException here.
     */
    public static ActionItemViewHolder fromGroup(ViewGroup parent) {
        return (ActionItemViewHolder)  BaseViewHolder.create(parent);
    }

    @Override
    public void onItemClick(View view) {
        itemHelper.handleClick(view);
    }

    @Override
    public void onItemLongClick(View view) {
        itemHelper.handleLongClick(view);
    }
}
