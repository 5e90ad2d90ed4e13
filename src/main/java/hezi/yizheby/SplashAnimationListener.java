/*
 * When the splash fade ends, marks the splash time as passed and sends message 0 to the splash
 * handler, which also waits for the prefetch to finish.
 */
package hezi.yizheby;

import android.view.animation.Animation;

// 启动图渐显结束
public class SplashAnimationListener implements Animation.AnimationListener {
	private WelcomeActivity activity=null;
	public SplashAnimationListener(WelcomeActivity activity) {
		this.activity=activity;
	}
	public void onAnimationEnd(Animation animation) {
		activity.isTimeout=true;
		activity.splashHandler.sendEmptyMessage(0);
	}
	public void onAnimationStart(Animation animation) {
	}
	public void onAnimationRepeat(Animation animation) {
	}
}
