/*
 * Declares logging calls for info, debug, tagged warning and error with a throwable, plus one
 * taking a LogLevel.
 */
package app.download;

public interface Logger {

  void log(LogLevel level);

  void info(String message);

  void infoWithTag(String tag, String  message);

  void error(String msg,Throwable throwable);

  void debug(String msg);

  void debugWithTag(String tag, String msg);
  
  void warnWithTag(String tag, String msg);
}
