/*
 * A dialog fragment that builds a fixed AlertDialog with a title, a message and one button.
 * Because it is a DialogFragment, it builds the dialog the same way again after the activity is
 * recreated.
 */
package com.calvilio.ecommerce.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Tells the user that the Taobao account must be authorized first.
 */
public class TaobaoAuthorizationDialogFragment extends DialogFragment {

    public static TaobaoAuthorizationDialogFragment newInstance(Bundle args) {
        TaobaoAuthorizationDialogFragment fragment = new TaobaoAuthorizationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("绑定淘宝")
                .setMessage("领券购买前，请先授权淘宝账号")
                .setPositiveButton("知道了", null)
                .create();
    }
}
