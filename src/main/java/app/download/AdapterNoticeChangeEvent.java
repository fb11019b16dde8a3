package app.download;

/**
 * Asks the retain detail list to redraw its rows.
 */
public class AdapterNoticeChangeEvent {
}
