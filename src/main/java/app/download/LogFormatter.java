package app.download;

import java.util.logging.Formatter;

/**
 * 定义一个接口，其目的是允许用户格式化日志
 */
public interface LogFormatter {
  /**
   * 格式化一个日志
   * @param tag           Logcat 标记
   * @param logContent    日志内容
   * @param level         日志等级
   */
  void format(String tag, Formatter logContent, int level);
}
