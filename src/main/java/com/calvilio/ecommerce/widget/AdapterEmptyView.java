/*
 * Empty-state view that inflates the empty_view layout into itself and binds that layout's text
 * view. setText or setTextAndImage then make the text view visible and fill it. Every constructor
 * stores the context and calls initView, so the text view is bound before either setter can run.
 */
package com.calvilio.ecommerce.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvilio.ecommerce.R;
import com.calvilio.ecommerce.R2;

/**
 * 类描述:    Adapter空布局界面
 */

public class AdapterEmptyView extends ConstraintLayout {

    @BindView(R2.id.txt_no_data_changed)
    TextView mTxtNoDataChanged;

    /**
     * Kept for resolving the drawable in setTextAndImage.
     */
    private Context context;

    public AdapterEmptyView(Context context) {
        super(context);

        this.context = context;

        initView(context);
    }

    public AdapterEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        initView(context);
    }

    public AdapterEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        initView(context);
    }

    public void initView(Context context) {

        // With attachToRoot true, the layout's views become children of this view, and inflate
        // returns this view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.empty_view, this, true);

        // Binds against this view, so mTxtNoDataChanged is found among the children that were just
        // inflated.
        ButterKnife.bind(this, v);
    }

    public void setText(String text) {
        // Forced visible on each call, whatever visibility the layout gives the text view at the
        // start.
        mTxtNoDataChanged.setVisibility(VISIBLE);
        mTxtNoDataChanged.setText(text);
    }

    public void setTextAndImage(String text, int resourceId) {
        mTxtNoDataChanged.setVisibility(VISIBLE);
        mTxtNoDataChanged.setText(text);

        Drawable d = AppCompatResources.getDrawable(context, resourceId);
        // The drawable goes in the top slot at its intrinsic size, so it sits above the text. The
        // padding of 4 is in pixels.
        mTxtNoDataChanged.setCompoundDrawablesWithIntrinsicBounds(null, d, null, null);
        mTxtNoDataChanged.setCompoundDrawablePadding(4);
    }
}
