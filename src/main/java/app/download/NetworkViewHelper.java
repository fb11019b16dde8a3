/*
 * Switches a list screen between its content and a placeholder that shows an icon and a message.
 * showNoNetwork checks connectivity: it either hides the placeholder and returns true, or shows a
 * no-network placeholder and returns false. showEmpty always shows an empty-data placeholder with
 * the caller's message, hides the refresh view and returns false. Both placeholder paths stop any
 * running pull-to-refresh.
 */
package app.download;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvilio.mine.R;

public class NetworkViewHelper {

    /**
     * Any network type other than 0 counts as connected; the return value tells the caller whether
     * to go on loading.
     */
    public static boolean showNoNetwork(SmartRefreshLayout refreshLayout
            , ConstraintLayout placeholderLayout, TextView messageView){
        //网络状态可用
        if(AppInfoUtils.getNetworkType() != 0){
            //网络状态正常
            if(placeholderLayout.getVisibility() == View.VISIBLE){
                // Only a VISIBLE placeholder is hidden; one that is INVISIBLE stays as it is.
                placeholderLayout.setVisibility(View.GONE);
            }
            return true;
        }else{
            placeholderLayout.setVisibility(View.VISIBLE);

            Drawable drawable = AppCompatResources.getDrawable(AppInitializer.getAppContext()
                    , R.mipmap.xmm_mine_empty_recycler_placeholder);
            messageView.setCompoundDrawablesWithIntrinsicBounds(null, drawable
                    , null, null);
            // 4 pixels of padding between the icon above and the text.
            messageView.setCompoundDrawablePadding(4);
            messageView.setText(AppInitializer.getAppContext()
                    .getString(R.string.xxm_mine_no_net_please_check_net));

            //结束刷新
            finishRefreshing(refreshLayout);
            return false;
        }
    }

    public static  boolean showEmpty(SmartRefreshLayout refreshLayout,ConstraintLayout placeholderLayout
            , TextView messageView, TextView refreshView,String message){
        placeholderLayout.setVisibility(View.VISIBLE);

        Drawable drawable = AppCompatResources.getDrawable(AppInitializer.getAppContext()
                , R.mipmap.xmm_mine_nodata__recycler_placeholder);
        messageView.setCompoundDrawablesWithIntrinsicBounds(null, drawable
                , null, null);
        messageView.setCompoundDrawablePadding(4);
        messageView.setText(message);
        // The refresh view is hidden only here; showNoNetwork leaves it untouched.
        refreshView.setVisibility(View.GONE);

        //结束刷新
        finishRefreshing(refreshLayout);
        return false;
    }

    private static void finishRefreshing(SmartRefreshLayout layout){
        // A null layout is allowed, for screens without pull-to-refresh.
        if(layout == null){
            return;
        }
        // finishRefresh() is called only when isRefreshing() returns true.
        if(layout.isRefreshing()){
            layout.finishRefresh();
        }
    }
}
