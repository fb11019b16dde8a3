/*
 * Mutable pair of a name list and a count. setNames stores the given list itself, and count is not
 * tied to the list's size.
 */
package app.download;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SelectionState {
    public List<String> names = new CopyOnWriteArrayList<>();
    public int count = 0;

    public void setNames(List<String> names) {
        this.names = names;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
