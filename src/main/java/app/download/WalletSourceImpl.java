package app.download;

/**
 * The balance request of AccountApiImpl, as the wallet's source.
 */
public class WalletSourceImpl extends AccountApiImpl implements WalletSource {
}
