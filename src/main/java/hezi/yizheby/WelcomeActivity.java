/*
 * Splash screen that first checks connectivity. Without a network it only shows a dialog offering
 * network settings or offline mode. With a network it starts PrefetchTask, resets
 * Globals.launchState to 0 and fades in the splash image over two seconds. What follows the fade
 * is left to SplashAnimationListener and the SplashHandler created here, both given this activity.
 */
package hezi.yizheby;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.app.util.Globals;
import com.app.util.NetworkUtil;

import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends Activity {
	private ImageView splashImage=null;
	Object lock=new Object();
	Handler splashHandler=null;
	boolean isNavigated=false;
	boolean isTimeout=false;
	String promoUrl="http://cloud.shop.example/yunying/zhuanti.php?app_id=YOUR_APP_ID&app_oid=";
	private Animation fadeInAnimation=null;
	private Timer countdownTimer=null;
    private TimerTask countdownTask=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		com.umeng.message.PushAgent.getInstance(this).onAppStart();
		// Wrapped because getApplicationInfo can throw NameNotFoundException, and metaData is null
		// when the manifest declares none; either failure is only printed.
		try{
	        ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(getPackageName(),PackageManager.GET_META_DATA);        
          if("0".equals(String.valueOf(appInfo.metaData.getInt("UMENG_CHANNEL"))))
          { appInfo.metaData.getString("UMENG_CHANNEL"); }
	       }catch (Exception e){
	            e.printStackTrace();
	    }
		// Created before the network check so that it exists on both paths.
		this.splashHandler=new SplashHandler(this);
		
		if (!NetworkUtil.isNetworkAvailable(this)) {
			AlertDialog networkDialog=new AlertDialog.Builder(this).setTitle("网络").setMessage("暂无网络连接,您是要设置网络连接或者是进入离线模式？").setPositiveButton("网络设置", new NetworkSettingsListener(this)).setNegativeButton("离线模式", new OfflineModeListener(this)).create();
			networkDialog.show();
		}else{
			new PrefetchTask(this).execute("");
			Globals.launchState=0;
			this.splashImage=(ImageView)super.findViewById(R.id.activity_splash_image);
			// Fades alpha from 0 to 1 over 2000 ms. setAnimation only schedules the animation for
			// the next draw, so the listener attached afterwards still receives its start and end.
			this.fadeInAnimation=new AlphaAnimation(0.0f, 1.0f);
			this.fadeInAnimation.setDuration(2000);
			this.splashImage.setAnimation(this.fadeInAnimation);
			this.fadeInAnimation.setAnimationListener(new SplashAnimationListener(this));
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		com.baidu.mobstat.StatService.onResume(this);
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		com.baidu.mobstat.StatService.onPause(this);
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
}
