package app.download;

/**
 * Asks the task lists to reload.
 */
public class RefreshTaskListEvent {
}
