/*
 * A plain holder for one inflated row, with a shortcut for setting text on a child view.
 */
package app.download;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * A row of a GroupedListAdapter: a group header or a child.
 */
public class GroupedViewHolder extends RecyclerView.ViewHolder {

    public GroupedViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Looks the view up on every call and casts it, so viewId must name a TextView inside this row
     * or the call throws.
     */
    public void setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
    }
}
