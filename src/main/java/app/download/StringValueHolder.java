/*
 * List item carrying one string, which getValue returns as an Object.
 */
package app.download;

public class StringValueHolder extends ListItem {
    public String value;

    public StringValueHolder(String value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

}
