/*
 * Settings of a progress indicator: the progress value, two circle colors and widths, label text,
 * and spin speed. BaseLoadImageViewLayout implements it by forwarding each call to its progress
 * bar.
 */
package com.bratenix.iv;

public interface ProgressControl {
	void setProgress(int progress);

	int getProgress();

	void setBackgroundCircleColor(int backgroundCircleColor);

	int getBackgroundCircleColor();

	int getFrontCircleColor();

	void setFrontCircleColor(int progressColor);

	int getFrontCircleWidth();

	void setFrontCircleWidth(int progressWidth);

	int getBackgroundCircleWidth();

	void setBackgroundCircleWidth(int barWidth);

	void setText(String text);

	void setTextColor(int textColor);

	void setTextSize(int textSize);

	void setSpinSpeed(float spinSpeed);
}
