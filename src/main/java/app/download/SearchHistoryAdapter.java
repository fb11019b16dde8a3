/*
 * RecyclerView adapter that shows each string of a list in one row. onCreateViewHolder inflates
 * history_item and wraps it in a holder that caches its tv_history TextView. onBindViewHolder
 * writes the string at that position into it. The list is kept by reference, so changes to it
 * appear once the caller notifies the adapter.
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

public class SearchHistoryAdapter extends RecyclerView.Adapter {
    static class HistoryViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public HistoryViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.tv_history);

        }
    }

    private Context context;

    private List<String> items;

    /**
     * The list must not be null, since getItemCount calls size on it.
     */
    public SearchHistoryAdapter(List<String> recommendProducts) {
        this.items = recommendProducts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHistoryViewHolder(parent, viewType);
    }

    public HistoryViewHolder createHistoryViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item, parent, false);
        final HistoryViewHolder viewHolder = new HistoryViewHolder(view);
        context = parent.getContext();

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because this adapter only creates HistoryViewHolder.
        bindHistoryItem((HistoryViewHolder) holder, position);
    }

    public void bindHistoryItem(final HistoryViewHolder holder, int position) {
        String item = items.get(position);
        holder.textView.setText(item);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }
}
