/*
 * Formats text for display: HTML line joining, a phone-number pattern check, a Chinese duration
 * label and an mm:ss or hh:mm:ss clock.
 */
package app.download;

import android.text.TextUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormat {

    /**
     * Null and empty lists both give "". A null element is appended as the text null, because
     * StringBuffer.append does that.
     */
    public static String joinLines(List<String> lines) {
        if (lines == null) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        for (String line : lines) {
            if (buffer.length() > 0) {
                buffer.append("<br/>");
            }
            buffer.append(line);
        }
        return buffer.toString();
    }

    public static boolean isPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // Matches a three-character prefix from the listed ranges followed by exactly eight
        // digits, so 11 characters in all.
        Pattern p =
                Pattern.compile("^((13[0-9])|(14[5,7,9])|(16[0-9])|(19[0-9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$");
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    /**
     * 格式化包时长
     *
     * @param durationSec 包时长,单位秒
     * @return String
     */
    public static String formatDuration(long durationSec) {
        long day = durationSec / (60 * 60 * 24L);
        long hour = (durationSec % (60 * 60 * 24L)) / (60 * 60);
        long minute = (durationSec % (60 * 60L)) / 60;
        long second = durationSec % 60;
        // Units above the largest non-zero one are left out, but smaller zero units stay. For
        // example, 3660 gives 1小时1分钟0秒.
        if (day > 0) {
            return day + "天" + hour + "小时" + minute + "分钟" + second + "秒";
        }
        if (hour > 0) {
            return hour + "小时" + minute + "分钟" + second + "秒";
        }
        if (minute > 0) {
            return minute + "分钟" + second + "秒";
        }
        return second + "秒";
    }


    public static String formatClock(Integer second) {
        // 0 gives 00:00, while null or a negative value gives 00:01.
        if (second != null && second == 0) {
            return "00:00";
        }
        if (second == null || second < 1) {
            return "00:01";
        }
        int h = second / 3600;
        second %= 3600;
        int m = second / 60;
        second %= 60;
        // Hours appear only when present. For example, 3725 gives 01:02:05 and 125 gives 02:05.
        if (h > 0) {
            return String.format("%02d:%02d:%02d", h, m, second);
        } else {
            return String.format("%02d:%02d", m, second);
        }
    }
}
