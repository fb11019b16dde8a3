/*
 * Builds a share popup over an Activity for one ShareProductDataBean, and sends each tapped target
 * to ShareUtils or to the clipboard. The constructor inflates popupwindow_share, wires the cancel
 * view, the outside view and the five target views, configures the window, and dims the host
 * activity to alpha 0.5 right away. Every click path dismisses the popup and restores alpha 1. The
 * dismiss listener also restores it, so other dismissals undim the screen too. Before each share
 * call, the matching static install check scans the installed package list, and if the package is
 * missing a toast is shown instead of sharing.
 */
package com.calvilio.ecommerce.widget;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.download.ShareUtils;

import com.calvilio.biz.entity.ecommerce.product.ShareProductDataBean;
import com.calvilio.ecommerce.R;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class SharePopupWindow extends PopupWindow {
    /**
     * The host activity, kept in a field for the share listener, which cannot reach initView's
     * parameter. It is set first thing in initView.
     */
    private Activity activity;
    /**
     * Source of the title, description, icon and link for every share. It must be non-null when a
     * target is tapped.
     */
    private ShareProductDataBean product;
    private View contentView;

    public SharePopupWindow(Activity context, ShareProductDataBean product) {
        super(context);
        this.product = product;
        // Field initializers run before this body, so shareClickListener already exists when
        // initView registers it.
        initView(context);
    }

    private void initView(final Activity context) {
        this.activity = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's own layout params are not applied. The window
        // size comes from the setWidth and setHeight calls below.
        contentView = inflater.inflate(
                R.layout.popupwindow_share, null);
        // 设置按钮监听
        TextView popupWindow_outside = (TextView) contentView
                .findViewById(R.id.tv_popupwindow_outside);
        LinearLayout weixinghaoyou = (LinearLayout) contentView
                .findViewById(R.id.weixinghaoyou);
        LinearLayout pengyouquan = (LinearLayout) contentView
                .findViewById(R.id.pengyouquan);
        LinearLayout qqhaoyou = (LinearLayout) contentView
                .findViewById(R.id.qqhaoyou);
        LinearLayout qqkongjian = (LinearLayout) contentView
                .findViewById(R.id.qqkongjian);
        LinearLayout copyLink = (LinearLayout) contentView
                .findViewById(R.id.copylink);

        TextView share_cancle = (TextView) contentView
                .findViewById(R.id.share_cancle);
        // Cancel closes the popup and resets the dim itself, on top of the dismiss listener doing
        // the same.
        share_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                setBackgroundAlpha(context,1.0f);
            }
        });
        // All five targets share one listener, which picks its action from the clicked view's id.
        weixinghaoyou.setOnClickListener(shareClickListener);
        pengyouquan.setOnClickListener(shareClickListener);
        qqhaoyou.setOnClickListener(shareClickListener);
        qqkongjian.setOnClickListener(shareClickListener);
        copyLink.setOnClickListener(shareClickListener);
        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setTouchable(true);
        // Focusable together with outside-touchable lets an outside touch or the back key close
        // the popup. Either way the dismiss listener runs.
        this.setOutsideTouchable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        // 实例化一个ColorDrawable颜色为全透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置背景色，亮度
        setBackgroundAlpha(context,0.5f);
        // Restores full opacity however the popup is dismissed, including the back key and outside
        // touches, which bypass the click handlers.
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(context,1f);
            }
        });
        // A tap on tv_popupwindow_outside is handled like cancel.
        popupWindow_outside.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                setBackgroundAlpha(context,1f);
            }
        });
    }

    /**
     * Dismisses and undims first, so the popup is gone even when a share is refused. It then
     * branches on the view id, and any other id does nothing.
     */
    private View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
            setBackgroundAlpha(activity,1f);
            int id = v.getId();
            if (id == R.id.weixinghaoyou) {
                // The weixinghaoyou and pengyouquan targets both check the same package. If it is
                // missing, a toast is shown and nothing is shared.
                if (!isWeChatInstalled(activity)) {
                    Toasty.normal(activity, "").show();
                    return;
                }
                ShareUtils.shareToWechat(activity, product.getTitle(), product.getDesc(), product
                        .getIcon(), product.getLink());
            } else if (id == R.id.pengyouquan) {
                if (!isWeChatInstalled(activity)) {
                    Toasty.normal(activity, "").show();
                    return;
                }
                ShareUtils
                        .shareToWechatMoments(activity, product.getTitle(), product.getDesc(),
                                product.getIcon(), product.getLink());
            } else if (id == R.id.qqhaoyou) {
                if (!isQqInstalled(activity)) {
                    Toasty.normal(activity, "").show();
                    return;
                }
                ShareUtils.shareToQq(activity, product.getTitle(), product.getDesc(), product
                        .getIcon(), product.getLink());
            } else if (id == R.id.qqkongjian) {
                // This target checks a different package from the qqhaoyou branch, through
                // isQzoneInstalled.
                if (!isQzoneInstalled(activity)) {
                    Toasty.normal(activity, "").show();
                    return;
                }
                ShareUtils
                        .shareToQZone(activity, product.getTitle(), product.getDesc(),
                                product.getIcon(), product.getLink());
            } else if (id == R.id.copylink) {
                // Copies the raw link with no install check, then shows the toast.
                copyToClipboard(activity, product.getLink());
                Toasty.normal(activity, "").show();
            }
        }
    };

    /***
     * 设置背景色及亮度
     * @param activity 当前界面
     * @param alpha 0.0-1.0
     */
    public void setBackgroundAlpha(Activity activity, float alpha) {
        // Changes the alpha of the whole activity window, so 0.5 makes every host view
        // half-transparent. FLAG_DIM_BEHIND is added on every call and is not cleared by this
        // class. setAttributes is what applies the changed params.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Scans the full installed-package list for an exact package-name match. A null list or no
     * match returns false. isQzoneInstalled and isWeChatInstalled follow the same pattern with
     * other names, each making one package-manager query per call.
     */
    public static boolean isQqInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfos = packageManager.getInstalledPackages(0);
        if (pinfos != null) {
            for (int i = 0; i < pinfos.size(); i++) {
                if (pinfos.get(i).packageName.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isQzoneInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfos = packageManager.getInstalledPackages(0);
        if (pinfos != null) {
            for (int i = 0; i < pinfos.size(); i++) {
                if (pinfos.get(i).packageName.equals("com.qzone")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isWeChatInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfos = packageManager.getInstalledPackages(0);
        if (pinfos != null) {
            for (int i = 0; i < pinfos.size(); i++) {
                if (pinfos.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Replaces the current primary clip with a plain-text clip labelled link.
     */
    private void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("link", text);
        clipboard.setPrimaryClip(clip);
    }
}
