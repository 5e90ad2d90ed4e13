/*
 * Main tabbed screen: a RadioGroup at the bottom switches among four fragments in a FrameLayout,
 * and the home fragment is added on creation. It also owns the shared image-loader setup that
 * every other activity calls from its own onCreate. On top of that it enables push, starts
 * ChannelLoadTask, and exits only on a second back press within two seconds.
 */
package hezi.yizheby;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.app.fragment.CartFragment;
import com.app.fragment.CategoryFragment;
import com.app.fragment.HomeFragment;
import com.app.fragment.MineFragment;
import com.app.util.Globals;
import com.app.util.ImageDisplayer;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

public class MainActivity extends FragmentActivity {
	private FrameLayout fragmentContainer=null;
	FrameLayout rootLayout=null;
	private RadioGroup tabGroup=null;
	boolean isExitPending=false;
	private RadioButton tabHomeButton=null;
	private RadioButton tabCategoryButton=null;
	private RadioButton tabCartButton=null;
	private RadioButton tabMineButton=null;
	int previousTab=0;
	int currentTab=0;
	public static ImageLoader imageLoader=null;
	/**
	 * Builds one configuration for the global ImageLoader singleton. Images are decoded at an
	 * integer subsample as RGB_565, which uses 2 bytes per pixel instead of 4, and cached in
	 * memory and on disk. Only one size per image is kept in the 1048576-byte LRU memory cache.
	 * LIFO ordering loads the most recently requested images first, and loader threads run at
	 * NORM_PRIORITY - 2, which is 3.
	 */
	public static void initImageLoader(Context context) {  
	     StorageUtils.getCacheDirectory(context);  
	  
	     DisplayImageOptions options = new DisplayImageOptions.Builder().resetViewBeforeLoading(true)
	                        .cacheInMemory(true)
	                        .cacheOnDisk(true)
	                        .considerExifParams(true)
	                        .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
	                        .bitmapConfig(Bitmap.Config.RGB_565)
	                        .displayer(new ImageDisplayer())
	                        .build();
	     // 1 MB memory cache
	     ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(Thread.NORM_PRIORITY - 2).denyCacheImageMultipleSizesInMemory().memoryCache(new LruMemoryCache(1048576)).tasksProcessingOrder(QueueProcessingType.LIFO).defaultDisplayImageOptions(options).build();
	     ImageLoader.getInstance().init(config);
	  }  
	/**
	 * A new set is created with each MainActivity instance. The index matches currentTab: 0 is
	 * HomeFragment, 1 CategoryFragment, 2 CartFragment and 3 MineFragment.
	 */
	Fragment[] tabFragments={
		new HomeFragment(),
		new CategoryFragment(),
		new CartFragment(),
		new MineFragment()
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_main);
		com.umeng.message.PushAgent.getInstance(this).enable();
		com.umeng.message.PushAgent.getInstance(this).onAppStart();
		String token = com.umeng.message.UmengRegistrar.getRegistrationId(this);
		System.out.println("*******************************************:" + token);
		new ChannelLoadTask(this).execute("");
        
		rootLayout=(FrameLayout)super.findViewById(R.id.activity_main);
		tabHomeButton=(RadioButton)super.findViewById(R.id.tab_home);
		tabCategoryButton=(RadioButton)super.findViewById(R.id.tab_category);
		tabCartButton=(RadioButton)super.findViewById(R.id.tab_cart);
		tabMineButton=(RadioButton)super.findViewById(R.id.tab_mine);
		DisplayMetrics dm = new DisplayMetrics(); 
		this.getWindowManager().getDefaultDisplay().getMetrics(dm); 
		Globals.screenWidth = dm.widthPixels;
		Globals.screenHeight = dm.heightPixels;
		Globals.connectivityManager = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		initImageLoader(this);
		
		// Sizes the tab bar from the screen width: a quarter of the width, one tab cell, scaled by
		// 147/240. Integer division runs left to right, so a 1080 px wide screen gives 1080/4=270,
		// then 270*147=39690, then 39690/240=165 px.
		int tabBarHeight=dm.widthPixels/4*147/240;
		fragmentContainer=(FrameLayout)super.findViewById(R.id.fragment_container);
		// Only the current tab is added here, which is 0 at start; later switching is left to
		// TabCheckedListener.
		super.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, tabFragments[currentTab]).commit();
		tabGroup=(RadioGroup)super.findViewById(R.id.tab_group);
		// These LayoutParams replace the group's layout height with the computed one and keep the
		// full width.
		LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,tabBarHeight);
		tabGroup.setLayoutParams(layoutParams);
		tabGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
	}
	/**
	 * Time of the back press that armed the exit. It starts at 0, so the first press always falls
	 * into the over-2000 ms branch.
	 */
	private long lastBackPressTime=0;
	private boolean backPressedOnce=false;
	@SuppressLint("ShowToast")
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Repeat events from a held key are ignored, so only distinct presses count. A press more
		// than 2000 ms after the last armed one re-arms and shows the hint, and a press within
		// 2000 ms of an armed one finishes the activity. Example: presses at 10000 and 11500 ms
		// exit, but presses at 10000 and 12500 ms only re-arm.
		if (keyCode==KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0) {
			long ct=System.currentTimeMillis();
			if (ct-this.lastBackPressTime>2000) {
				this.backPressedOnce=true;
				this.lastBackPressTime=System.currentTimeMillis();
				Toast.makeText(this, "再按一次退出！", Toast.LENGTH_LONG).show();
			}else if (this.backPressedOnce) {
				this.finish();
			}else{
				this.backPressedOnce=true;
				this.lastBackPressTime=System.currentTimeMillis();
				Toast.makeText(this, "再按一次退出应用程序！", Toast.LENGTH_SHORT).show();
			}
		}
		return false;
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
