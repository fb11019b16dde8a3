/*
 * RecyclerView adapter that shows each string of a list in one row. onCreateViewHolder inflates
 * hot_item and wraps it in a holder that caches its tv_hot TextView. onBindViewHolder writes the
 * string at that position into the holder. The list is kept by reference, so later changes to it
 * appear only after the caller notifies the adapter.
 */
package app.download;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvilio.ecommerce.R;

import java.util.List;

public class HotSearchAdapter extends RecyclerView.Adapter {
    static class HotViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public HotViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.tv_hot);

        }
    }

    private Context context;

    private List<String> items;

    /**
     * The list must not be null, because getItemCount calls size on it. Pass an empty list for no
     * rows.
     */
    public HotSearchAdapter(List<String> recommendProducts) {
        this.items = recommendProducts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHotViewHolder(parent, viewType);
    }

    public HotViewHolder createHotViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hot_item, parent, false);
        final HotViewHolder viewHolder = new HotViewHolder(view);
        context = parent.getContext();

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because this adapter only creates HotViewHolder.
        bindHotItem((HotViewHolder) holder, position);
    }

    public void bindHotItem(final HotViewHolder holder, int position) {
        String item = items.get(position);
        holder.textView.setText(item);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }
}
