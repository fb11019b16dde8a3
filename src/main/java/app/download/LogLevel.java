package app.download;

/**
 * 日志级别枚举
 */
public enum LogLevel {
    /**
     * 调试级别
     */
    DEBUG,

    /**
     * 信息级别
     */
    INFO,

    /**
     * 警告级别
     */
    WARN,

    /**
     * 错误级别
     */
    ERROR,

    /**
     * 关闭日志
     */
    OFF
}
