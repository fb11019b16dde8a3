/*
 * Countdown for the SMS-code button: each tick makes the TextView unclickable and shows the
 * remaining whole seconds, and finishing restores the resend text and clickability.
 */
package app.download;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.calvilio.biz.R;

public class SmsCountDownTimer extends CountDownTimer {

    private TextView textView;

    public SmsCountDownTimer(TextView tv, long millisInFuture,
                             long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = tv;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Integer division truncates, so 59,600 ms left shows 59.
        textView.setText(String.format(AppInitializer.getAppContext().getString(R.string.xxm_biz_second), String.valueOf(millisUntilFinished / 1000)));
    }

    @Override
    public void onFinish() {
        textView.setText(AppInitializer.getAppContext().getString(R.string.xxm_biz_renew_get_sms_code));
        textView.setClickable(true);
    }
}
