/*
 * Shows a list of amount strings as selectable cells in a RecyclerView and tracks one selected
 * index. Each cell shows the amount followed by the string resource xxm_mine_yuan, with the last
 * character at half size, and gets the selected or normal background and colour depending on
 * selectedIndex. A tap compares the amount with AccountBalanceCache's balance: if the balance is
 * lower, a not-enough-funds dialog is built and the selection stays; otherwise the tapped index
 * becomes selected and the whole list rebinds. getSelectedItem returns the chosen string, or an
 * empty string when nothing is chosen.
 */
package app.download;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvilio.biz.widget.CommonDialog;
import com.calvilio.mine.R;

import java.util.List;

/**
 * 类描述：提现金额列表适配器
 */
public class CashDrawAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate cells, read resources and host the dialog.
     */
    private Activity activity;
    /**
     * Each entry must parse as a float, since a tap runs Float.valueOf on it; a non-numeric entry
     * throws NumberFormatException.
     */
    private List<String> items;

    /**
     * -1 means no selection; any other value is an index into items.
     */
    private int selectedIndex;

    public CashDrawAdapter(Activity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
        selectedIndex = -1;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createItemHolder(parent, viewType);
    }

    public ItemHolder createItemHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.xxm_mine_item_cash_draw, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        bindItem((ItemHolder) viewHolder, position);
    }

    public void bindItem(ItemHolder holder, final int position) {
        // Only the final character gets the half-size span: for "100" plus a one-character
        // resource the text has length 4 and the span covers [3, 4); a longer resource would keep
        // all but its last character at full size.
        SpannableString itemSpan = new SpannableString(items.get(position)+activity.getString(R.string.xxm_mine_yuan));
        itemSpan.setSpan(new RelativeSizeSpan(0.5f), itemSpan.length() - 1, itemSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.amountText.setText(itemSpan);

        // Every bind repaints from selectedIndex, which is why a selection change can simply call
        // notifyDataSetChanged.
        if (selectedIndex == position) {
            holder.itemLayout.setBackground(activity.getResources().getDrawable(R.drawable.xxm_mine_cash_config_amount_sel));
            holder.amountText.setTextColor(activity.getResources().getColor(R.color.xxm_mine_color_fe0139));
        } else {
            holder.itemLayout.setBackground(activity.getResources().getDrawable(R.drawable.xxm_mine_cash_config_amount_nal));
            holder.amountText.setTextColor(activity.getResources().getColor(R.color.xxm_mine_color_333333));
        }
        // The listener captures the position from bind time rather than asking the holder for its
        // current one.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: item "50" with a cached balance of 30.0 shows the dialog and keeps the
                // old selection; with 80.0 this cell becomes selected.
                float value = Float.valueOf(items.get(position));
                float accountBalance = AccountBalanceCache.getBalance2();
                //余额不足
                if (accountBalance < value) {
                    showNotEnoughFundsDialog();
                    return;
                }
                // notifyDataSetChanged rebinds every cell, so the old selection loses its
                // highlight and the new one gains it.
                selectedIndex = position;
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the cell's root layout and amount text so binding avoids repeated findViewById calls.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        TextView amountText;
        LinearLayout itemLayout;

        public ItemHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.ll_item);
            amountText = view.findViewById(R.id.tv_phone_money);
        }
    }

    /**
     * Returns "" rather than null when nothing is selected, so callers must test for an empty
     * string.
     */
    public String getSelectedItem() {
        int selectedIndex = this.selectedIndex;
        if (-1 == selectedIndex) {
            return "";
        }
        return items.get(selectedIndex);
    }

    /**
     * Builds the tip dialog from its layout, wires its cancel text to dismiss it, centres its
     * window and lets it be cancelled.
     */
    private void showNotEnoughFundsDialog() {
        CommonDialog tipDialog = CommonDialog.create(activity, R.layout.xxm_mine_dialog_tip_not_sufficient_funds, new CommonDialog.Callback() {
            @Override
            public void onBind(final CommonDialog dialog, View v) {
                //取消
                TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
        tipDialog.getDialog().getWindow().setGravity(Gravity.CENTER);
        tipDialog.setCancelable(true);
    }
}
