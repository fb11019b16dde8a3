/*
 * Stacks an image view and a centered progress indicator inside a RelativeLayout, and exposes the
 * indicator's settings through ProgressControl. Each constructor runs initViews, which calls the
 * subclass's initSettings first and then its two factory methods, so sizes and the loader must be
 * set before any child view exists. Every ProgressControl call is forwarded to the progress bar,
 * and the getters return 0 when no progress control is present.
 */
package com.bratenix.iv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.download.ImageLoader2;

public abstract class BaseLoadImageViewLayout extends RelativeLayout implements ImageLoader2.ImageLoadListener, ProgressControl {

	protected ImageLoader2 imageLoader = null;
	protected ImageView imageView = null;
	protected ProgressControl progressControl = null;
	protected View progressBar = null;

	private Drawable defaultDrawable = null;

	private boolean progressSet = false;

	public BaseLoadImageViewLayout(Context context) {
		super(context);
		initViews();
	}

	public BaseLoadImageViewLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public BaseLoadImageViewLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	public void setDefaultDrawable(Drawable defaultDrawable) {
		this.defaultDrawable = defaultDrawable;
	}

	public abstract void initSettings();


	/**
	 * Used as the progress bar's layout size just after initSettings returns; if initSettings
	 * leaves them unset they stay 0 and the bar gets zero size.
	 */
	protected int progressWidth;
	protected int progressHeight;

	private void initViews() {

		// Runs inside the superclass constructor, before the subclass's own field initializers
		// run, so a value stored here in a subclass field that has an initializer would be
		// overwritten afterwards; the inherited fields progressWidth and progressHeight keep their
		// values.
		initSettings();

		imageView = createImageView();
		progressBar = createProgressBar();

		// createProgressBar must return a View that also implements ProgressControl, otherwise
		// this cast throws ClassCastException while the layout is being constructed.
		progressControl = (ProgressControl) progressBar;

		LayoutParams lp = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		lp.addRule(CENTER_IN_PARENT);
		addView(imageView, lp);

		// The bar is added after the image view, so it is drawn on top of the image, centered.
		lp = new LayoutParams(progressWidth, progressHeight);
		lp.addRule(CENTER_IN_PARENT);
		addView(progressBar, lp);
	}

	public abstract View createProgressBar();

	public View getProgressBar() {
		return progressBar;
	}

	public abstract ImageView createImageView();

	public ImageView getImageView() {
		return imageView;
	}

	/**
	 * Registers this layout as the loader's listener; passing null only clears the field and does
	 * not detach an earlier loader.
	 */
	public void setImageLoader(ImageLoader2 imageLoader2) {
		imageLoader = imageLoader2;
		if (imageLoader != null) {
			imageLoader.setLoadListener(this);
		}
	}

	@Override
	public void setProgress(int progress) {
		progressSet = true;
		if (progressControl != null) {
			progressControl.setProgress(progress);
		}
	}

	@Override
	public int getProgress() {

		// Each getter follows this pattern: it delegates to the progress bar, or returns 0 if
		// there is no progress control.
		if (progressControl != null) {
			return progressControl.getProgress();
		}

		return 0;
	}

	@Override
	public void setBackgroundCircleColor(int backgroundCircleColor) {
		if (progressControl != null) {
			progressControl.setBackgroundCircleColor(backgroundCircleColor);
		}
	}

	@Override
	public int getBackgroundCircleColor() {
		if (progressControl != null) {
			return progressControl.getBackgroundCircleColor();
		}
		return 0;
	}

	@Override
	public int getFrontCircleColor() {
		if (progressControl != null) {
			return progressControl.getFrontCircleColor();
		}
		return 0;
	}

	@Override
	public void setFrontCircleColor(int progressColor) {
		if (progressControl != null) {
			progressControl.setFrontCircleColor(progressColor);
		}
	}

	@Override
	public int getFrontCircleWidth() {
		if (progressControl != null) {
			return progressControl.getFrontCircleWidth();
		}
		return 0;
	}

	public void setFrontCircleWidth(int progressWidth) {
		if (progressControl != null) {
			progressControl.setFrontCircleWidth(progressWidth);
		}
	}

	@Override
	public int getBackgroundCircleWidth() {
		if (progressControl != null) {
			return progressControl.getBackgroundCircleWidth();
		}
		return 0;
	}

	@Override
	public void setBackgroundCircleWidth(int barWidth) {
		if (progressControl != null) {
			progressControl.setBackgroundCircleWidth(barWidth);
		}
	}

	@Override
	public void setText(String text) {
		if (progressControl != null) {
			progressControl.setText(text);
		}
	}

	@Override
	public void setTextColor(int textColor) {
		if (progressControl != null) {
			progressControl.setTextColor(textColor);
		}
	}

	@Override
	public void setTextSize(int textSize) {
		if (progressControl != null) {
			progressControl.setTextSize(textSize);
		}
	}

	@Override
	public void setSpinSpeed(float spinSpeed) {
		if (progressControl != null) {
			progressControl.setSpinSpeed(spinSpeed);
		}

	}

}
