/*
 * A dialog fragment whose dialog is a LoadingDialog with a fixed message; newInstance stores the
 * given arguments on the fragment.
 */
package com.calvilio.ecommerce.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.calvilio.biz.widget.LoadingDialog;

/**
 * Shown while the coupon for Taobao is being fetched.
 */
public class ToTaobaoDialogFragment extends DialogFragment {

    public static ToTaobaoDialogFragment newInstance(Bundle args) {
        ToTaobaoDialogFragment fragment = new ToTaobaoDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built from the host activity, so the fragment must be attached when onCreateDialog runs.
        LoadingDialog dialog = new LoadingDialog(getActivity());
        dialog.setMessage("正在前往淘宝...");
        return dialog;
    }
}
