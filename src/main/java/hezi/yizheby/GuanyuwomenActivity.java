/*
 * Shows a plain screen from the activity_guanyu layout. Its only wired control is a title-bar
 * image, which gets a GuanyuwomenClickListener bound to this activity. onCreate first refreshes
 * the shared Globals display and connectivity values and the image loader, as every activity here
 * does.
 */
package hezi.yizheby;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.app.util.Globals;

public class GuanyuwomenActivity  extends FragmentActivity {
	private ImageView backButton=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_guanyu);
		com.umeng.message.PushAgent.getInstance(this).onAppStart();
		DisplayMetrics dm = new DisplayMetrics(); 
		this.getWindowManager().getDefaultDisplay().getMetrics(dm); 
		Globals.screenWidth = dm.widthPixels;
		Globals.screenHeight = dm.heightPixels;
		Globals.connectivityManager = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		MainActivity.initImageLoader(this);
		backButton=(ImageView)super.findViewById(R.id.activity_title_cancel);
		backButton.setOnClickListener(new GuanyuwomenClickListener(this));
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Each onResume is matched by the onPause calls below, so both analytics SDKs can time the
		// visit to this screen.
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
