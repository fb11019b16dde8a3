/*
 * Shows one notice's title, time and description; these arrive as Intent extras under the
 * notification_detail_ keys, and ARouter routes to this screen at /mine/notification/detail.
 */
package com.calvilio.mine.modules.notificationCenter;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.calvilio.mine.R;
import com.calvilio.mine.R2;
import com.calvilio.mine.base.WithBackBaseActivity;

@Route(path = "/mine/notification/detail")
public class NotificationDetailActivity extends WithBackBaseActivity {
    /**
     * Filled by the ARouter autowired injector from the extra with this name; it stays null if the
     * extra was absent.
     */
    @Autowired(name = "notification_detail_title")
    String noticeTitle;
    @Autowired(name = "notification_detail_time")
    String noticeTime;
    @Autowired(name = "notification_detail_description")
    String noticeDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    //标题
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    //时间
    @BindView(R2.id.tv_time_text)
    TextView tvTime;
    //描述
    @BindView(R2.id.tv_description)
    TextView tvDescription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A null field sets empty text on its TextView.
        super.initView(savedInstanceState);
        //设置标题
        setTitle(getString(R.string.xxm_mine_notification_detail));
        //设置内容
        tvTitle.setText(noticeTitle);

        tvTime.setText(noticeTime);

        tvDescription.setText(noticeDescription);
    }
}
