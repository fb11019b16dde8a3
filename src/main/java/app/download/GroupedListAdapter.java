/*
 * Flattens the groups into adapter positions: each group takes one header row followed by its
 * children. Counting and lookup walk the groups from the start on every call, so each costs time
 * in proportion to the number of groups. Subclasses give the counts, layouts and binding. Header
 * rows share view type -1, and child rows use whatever type getChildType returns. Clicks on child
 * rows go to an optional listener, and header rows get no click handler.
 */
package app.download;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A two-level list on one RecyclerView: each group is its header row followed by its children.
 */
public abstract class GroupedListAdapter extends RecyclerView.Adapter<GroupedViewHolder> {
    /**
     * getChildType must never return this value, or child rows would be inflated with the header
     * layout.
     */
    private static final int TYPE_GROUP = -1;

    private final Context context;
    private OnChildClickListener onChildClickListener;

    public GroupedListAdapter(Context context) {
        this.context = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract int getChildType(int viewType);

    public abstract int getGroupLayoutId(int groupPosition);

    public abstract int getChildLayoutId(int childType);

    public abstract boolean isGroupSelectable(int groupPosition);

    public abstract boolean isChildSelectable(int childType);

    public abstract void bindGroupView(GroupedViewHolder holder, int groupPosition);

    public abstract void bindChildView(GroupedViewHolder holder, int groupPosition, int childPosition);

    public abstract void bindGroupFooter(GroupedViewHolder holder, int groupPosition);

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.onChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Each group counts its header plus its children: groups with 2 and 0 children give 3 + 1
        // = 4 rows.
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            count += 1 + getChildrenCount(group);
        }
        return count;
    }

    /** {group, child}, child -1 for the group's header. */
    private int[] locate(int position) {
        // With groups of 2 and 0 children, position 3 is not below 3, so it becomes 0 in group 1
        // and returns {1, -1}, that group's header.
        for (int group = 0; group < getGroupCount(); group++) {
            int size = 1 + getChildrenCount(group);
            if (position < size) {
                return new int[] {group, position - 1};
            }
            position -= size;
        }
        // Positions at or past getItemCount have no row and throw.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        // getChildType receives the child's index within its group, not a group index.
        return at[1] < 0 ? TYPE_GROUP : getChildType(at[1]);
    }

    @Override
    public GroupedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header layout is always taken from group 0, so every group header uses the same
        // layout.
        int layout = viewType == TYPE_GROUP ? getGroupLayoutId(0) : getChildLayoutId(viewType);
        return new GroupedViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final GroupedViewHolder holder, int position) {
        final int[] at = locate(position);
        if (at[1] < 0) {
            bindGroupView(holder, at[0]);
            return;
        }
        bindChildView(holder, at[0], at[1]);
        // A new listener is set on every bind; it captures the group and child indices from this
        // bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildClickListener != null) {
                    onChildClickListener.onChildClick(GroupedListAdapter.this, holder, at[0], at[1]);
                }
            }
        });
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedListAdapter listAdapter, GroupedViewHolder viewHolder, int groupPosition, int childPosition);
    }
}
