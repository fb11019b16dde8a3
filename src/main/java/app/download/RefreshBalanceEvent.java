package app.download;

/**
 * Asks the earn tab to reload the account balance.
 */
public class RefreshBalanceEvent {
}
