/*
 * Abstract Logger base that holds a tag string. The constructor rejects null with a
 * NullPointerException, while debug replaces the stored tag with its argument without a null
 * check.
 */
package app.download;

public abstract class TaggableBase implements Logger {
    protected String tag;

    protected TaggableBase(String tag) {
        if (tag == null) {
            throw new NullPointerException("tag is null");
        } else {
            this.tag = tag;
        }
    }

    @Override
    public void debug(String tag) {
        this.tag = tag;
    }
}
