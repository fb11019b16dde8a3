/*
 * Shows the user's notices in a pull-to-refresh, load-more list grouped by date, and opens a
 * notice's detail page on tap. A refresh calls loadNotice with an empty string, while a load-more
 * passes the number of notices received so far. The isRefresh flag records which kind of request
 * is in flight, so the sucess and onFailed callbacks end the matching indicator. Incoming notices
 * are merged into noticeGroups by date text before the adapter is told to redraw, and an empty
 * first page swaps in the empty-page view, whose reload button starts a new refresh.
 */
package com.calvilio.mine.modules.notificationCenter;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import app.download.NotificationCenterComponent;
import app.download.GroupedListAdapter;
import app.download.GroupedViewHolder;
import app.download.NetworkViewHelper;
import app.download.Navigator;
import app.download.NoticeContract;
import app.download.NoticeListAdapter;
import app.download.NoticePresenter;
import app.download.NoticeHolder;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvilio.biz.entity.mine.notice.NoticeListBean;
import com.calvilio.biz.entity.mine.notice.client.NoticeClientDataListBean;
import com.calvilio.biz.entity.mine.notice.server.NoticeServerData;
import com.calvilio.mine.R;
import com.calvilio.mine.R2;
import com.calvilio.mine.base.WithBackBaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotificationCenterActivity extends WithBackBaseActivity implements NoticeContract.NoticeView{
    @Inject
    NoticePresenter noticePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        noticePresenter.unSubscribe();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_center;
    }

    //信息列表
    @BindView(R2.id.rv_notification_center)
    RecyclerView rvNotificationCenter;

    //smartrefreshlayout列表刷新
    @BindView(R2.id.srl_notification_center)
    SmartRefreshLayout srlNotificationCenter;

    //代表是否刷新或者是加载更多
    private boolean isRefresh;


    //空页面重新加载按钮
    @BindView(R2.id.tv_reload)
    TextView tvReload;

    //空页面
    @BindView(R2.id.cl_empty_page)
    ConstraintLayout clEmpytPage;

    //暂无数据
    @BindView(R2.id.tv_no_data)
    TextView tvNoDataChanged;

    //列表适配器
    private NoticeListAdapter noticeAdapter;
    /**
     * Date groups in display order; each group holds the notices whose date text matched its date,
     * and the click handler indexes this list by the adapter's group and child positions.
     */
    private List<NoticeClientDataListBean> noticeGroups ;
    //已经加载的数目
    private int loadedCount=0;
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //设置标题
        setTitle(getString(R.string.xxm_mine_notification_center));
        //初始化依赖注入
        initializeDependencyInjector();
        //初始化适配器
        initAdapter();
        //初始化刷新控件
        initRefresh();
        // autoRefresh triggers onRefresh, so the first page loads as soon as the screen opens.
        srlNotificationCenter.autoRefresh();
    }

    private void initAdapter() {
        noticeGroups=new ArrayList<>();
        noticeAdapter=new NoticeListAdapter(this,noticeGroups);
        rvNotificationCenter.setLayoutManager(new LinearLayoutManager(this));
        rvNotificationCenter.setAdapter(noticeAdapter);
        // Finds the tapped notice by group, then child position, and passes it to Navigator for
        // the detail screen.
        noticeAdapter.setOnChildClickListener(new GroupedListAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedListAdapter listAdapter, GroupedViewHolder viewHolder, int groupPosition, int childPosition) {
                //item点击事件
                NoticeListBean noticeBean=noticeGroups.get(groupPosition).getNoticeVOs().get(childPosition);
                Navigator.toNotificationDetail(noticeBean);
            }
        });

    }

    private void initRefresh() {
        //设置刷新监听
        srlNotificationCenter.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Marks the pending request as a load-more; the offset sent is the running
                // loadedCount, for example "20" after two pages of 10.
                isRefresh = false;
                //加载更多
                noticePresenter.loadNotice(String.valueOf(loadedCount));
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // When showNoNetwork returns false, the refresh stops here and loadedCount and
                // isRefresh keep their old values.
                if (!NetworkViewHelper.showNoNetwork(srlNotificationCenter, clEmpytPage, tvNoDataChanged)) {
                    return;
                }
                // A refresh restarts counting from zero and requests with an empty string instead
                // of a count.
                loadedCount = 0;
                isRefresh = true;
                //获取资讯数据
                noticePresenter.loadNotice("");
            }
        });

    }

    @Override
    public void initializeDependencyInjector() {
        NotificationCenterComponent.builder()
                .setModule(new NoticeHolder(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        es.dmoral.toasty.Toasty.normal(this,message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailed() {
        // isRefresh picks the indicator to end: a failed refresh ends the pull-to-refresh
        // animation, and a failed load-more ends the load-more animation.
        if (isRefresh) {
            finishLoadMoreIfLoading();
        } else {
            finishRefresh();
        }

    }

    @Override
    public void sucess(NoticeServerData info) {
        // An empty refresh result shows the empty page with the no-data text and leaves the
        // existing list untouched.
        if (isRefresh && info.getData().getList().size()==0){
            NetworkViewHelper.showEmpty(srlNotificationCenter, clEmpytPage, tvNoDataChanged, tvReload, getString(R.string.xxm_mine_no_data));
            return;
        }
        //如果没有数据要执行提示信息并且关闭刷新框
        if (!isRefresh &&info.getData().getList().size()==0 ){
            es.dmoral.toasty.Toasty.normal(this,"", Toast.LENGTH_SHORT).show();
            // The list and loadedCount stay unchanged, so the next load-more asks for the same
            // offset again.
            finishRefresh();
            return;

        }

        //获取数据之后累加上数据的长度
        loadedCount+=info.getData().getList().size();
        // loadedCount already includes this page. A refresh replaces every group, while a
        // load-more merges into the existing ones; for example, a refresh of 10 gives loadedCount
        // 10, and a following load-more of 5 gives 15.
        if (isRefresh) {
            //刷新覆盖原先的
            noticeGroups.clear();
            appendNotices(info);
            noticeAdapter.notifyDataSetChanged();
            finishLoadMoreIfLoading();
        } else {
            //加载更多
            appendNotices(info);
            noticeAdapter.notifyDataSetChanged();
            finishRefresh();
        }

    }


    @OnClick(R2.id.tv_reload)
    public void onViewClicked() {
        srlNotificationCenter.autoRefresh();
    }


    /**
     * Ends the pull-to-refresh animation only if it is running; the null check covers calls made
     * after unbind has cleared the field.
     */
    private void finishLoadMoreIfLoading() {
        if (srlNotificationCenter != null) {
            if (srlNotificationCenter.isRefreshing()) {
                srlNotificationCenter.finishRefresh();
            }
        }
    }

    /**
     * Ends the load-more animation, and is skipped once unbind has cleared the layout field.
     */
    private void finishRefresh() {
        if (srlNotificationCenter != null) {
            srlNotificationCenter.finishLoadMore();

        }

    }

    //按日期分组追加通知
    private void appendNotices(final NoticeServerData info) {
        // Null data or an empty list adds nothing.
        if (info == null) return;

        if (info.getData() == null) return;
        if (info.getData().getList() == null || info.getData().getList().size() == 0) return;

        // Each notice joins the first group whose date equals its date text, ignoring case, or
        // else starts a new group at the end; notices dated A, B, A become group A with two
        // notices and group B with one, in first-seen order.
        for (NoticeListBean noticeBean : info.getData().getList()) {
            String noticeId = noticeBean.getDateText();
            boolean found = false;
            for (NoticeClientDataListBean noticeGroup : noticeGroups) {
                if (noticeId.equalsIgnoreCase(noticeGroup.getDate())) {
                    found = true;
                    noticeGroup.getNoticeVOs().add(noticeBean);
                    break;
                }
            }
            if (!found) {
                NoticeClientDataListBean newGroup = new NoticeClientDataListBean();
                newGroup.setDate(noticeId);
                List<NoticeListBean> noticeGroup = new ArrayList<>();
                noticeGroup.add(noticeBean);
                newGroup.setNoticeVOs(noticeGroup);
                noticeGroups.add(newGroup);
            }
        }
    }
}
