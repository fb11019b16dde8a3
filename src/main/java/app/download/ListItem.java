package app.download;

/**
 * The base of the items that a banner shows (ad images, product images, plain strings).
 */
public class ListItem {
}
