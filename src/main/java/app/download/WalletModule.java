/*
 * Holds the wallet view for WalletViewProvider and creates a new WalletSourceImpl on each
 * createModel call.
 */
package app.download;

/**
 * The no-argument constructor, used by the component builder's fallback, leaves the view null.
 */
public class WalletModule {
    private WalletContract.WalletView value;

    public WalletModule() {
    }

    public WalletModule(WalletContract.WalletView value) {
        this.value = value;
    }

    WalletSource createModel() {
        return new WalletSourceImpl();
    }

    WalletContract.WalletView getValue() {
        // Null after the no-argument constructor.
        return this.value;
    }
}
