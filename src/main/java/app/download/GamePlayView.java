/*
 * Wraps a single empty FrameLayout made once in the constructor; getView always returns that same
 * view.
 */
package app.download;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The game-play area of the earn tab: an empty view.
 */
public class GamePlayView {
    private final View view;

    public GamePlayView(Context context) {
        view = new FrameLayout(context);
    }

    public View getView() {
        return view;
    }
}
