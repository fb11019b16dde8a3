/*
 * Mutable holder for one string, read directly or set through the setter.
 */
package app.download;

public class StringHolder {
    public String value;

    public void setValue(String value) {
        this.value = value;
    }

}
