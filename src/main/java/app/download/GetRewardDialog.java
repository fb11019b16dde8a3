/*
 * A centered reward popup on a transparent window. Its constructor binds two text views and three
 * tap targets from one layout, and callers fill the texts through setTips and setTips2 before
 * showing it. Both the share and the invite areas dismiss the popup and open the same
 * invite-friends screen, and the close icon only dismisses. Touches outside the popup do not
 * cancel it.
 */
package app.download;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.calvilio.task.R;
import com.calvilio.task.TaskNavigator;

public class GetRewardDialog extends Dialog {

    TextView tipsText;
    TextView tips2Text;
    View shareLayout;
    View inviteLayout;

    View closeView;

    /**
     * The views are looked up right after setContentView, so the setters work as soon as the
     * constructor returns.
     */
    public GetRewardDialog(Activity context) {
        super(context);
        setContentView(R.layout.xxm_task_get_reward_ok_dialog);
        Window window = getWindow();
        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        tipsText = findViewById(R.id.xxm_task_get_reward_tips_tv);
        tips2Text = findViewById(R.id.xxm_task_get_reward_tips2_tv);
        shareLayout = findViewById(R.id.xxm_task_get_reward_share_layout);
        inviteLayout = findViewById(R.id.xxm_task_get_reward_invite_layout);

        closeView = findViewById(R.id.xxm_web_download_dialog_close_iv);

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                TaskNavigator.openInviteFriends();
            }
        });
        inviteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                TaskNavigator.openInviteFriends();
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        setCanceledOnTouchOutside(false);
    }

    public void setTips(String tips) {
        tipsText.setText(tips);
    }

    public void setTips2(String tips2) {
        tips2Text.setText(tips2);
    }
}
