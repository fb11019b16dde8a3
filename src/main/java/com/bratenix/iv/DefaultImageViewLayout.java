/*
 * Supplies what BaseLoadImageViewLayout asks for during construction: a square progress size, a
 * DefaultImageLoader, a plain ImageView, and a ProgressWheel as the progress bar. The wheel is
 * styled and set spinning before it is returned, so it is already animating when it is added to
 * the layout.
 */
package com.bratenix.iv;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import app.download.DefaultImageLoader;
import app.download.DisplayUtils;

public class DefaultImageViewLayout extends BaseLoadImageViewLayout {

	public DefaultImageViewLayout(Context context) {
		super(context);
	}

	public DefaultImageViewLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DefaultImageViewLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void initSettings() {
		// Height copies width so the bar is square; setImageLoader also makes this layout the new
		// loader's listener.
		progressWidth = DisplayUtils.dip2px(getContext(), 36.0f);
		progressHeight = progressWidth;
		setImageLoader(new DefaultImageLoader(null));
	}

	@Override
	public View createProgressBar() {
		return createProgressWheel();
	}

	public ProgressWheel createProgressWheel() {
		ProgressWheel pw = new ProgressWheel(getContext());
		// One value from dip2px(2) serves as both circle widths; the front arc is white and the
		// background ring is translucent black.
		int progressWidth2 = DisplayUtils.dip2px(getContext(), 2.0f);
		pw.setBackgroundCircleWidth(progressWidth2);
		pw.setFrontCircleWidth(progressWidth2);
		pw.setFrontCircleColor(Color.parseColor("#ffFFFFFF"));
		pw.setBackgroundCircleColor(Color.parseColor("#44000000"));
		pw.setSpinSpeed(5.0f);
		pw.startSpinning();

		return pw;
	}

	@Override
	public ImageView createImageView() {
		return new ImageView(getContext());
	}

	protected LoadImageListener dzLoadImageListener;

	public interface LoadImageListener {
	}


	public LoadImageListener getDzLoadImageListener() {
		return dzLoadImageListener;
	}

	public void setDzLoadImageListener(LoadImageListener dzLoadImageListener) {
		this.dzLoadImageListener = dzLoadImageListener;
	}

}
