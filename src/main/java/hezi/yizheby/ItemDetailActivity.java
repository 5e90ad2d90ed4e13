/*
 * Hosts a product web page in an NFWebView and picks the URL and the visible chrome from the
 * launching Intent. onCreate reads the extras and falls back to a push landing page when no "url"
 * extra is given. It then enables JavaScript, adds a "repai" script bridge, and hands the buttons
 * to listener classes that each receive this activity. Package-private fields such as webView,
 * bottomBar, pageUrl and fromPush stay reachable by those listener classes in the same package.
 */
package hezi.yizheby;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.app.db.DatabaseHelper;
import com.app.model.Tag;
import com.app.util.Globals;
import com.alnolio.NFWebView;

import java.util.List;

public class ItemDetailActivity extends Activity {
	NFWebView webView=null;//显示商品的webview
	private ImageView backButton=null;
	ImageView toolbarButton=null;//底部工具条的切换按钮
	private ImageView closeButton=null;//关闭按钮
	private ImageView forwardButton=null;
	private ImageView homeButton=null;
	ImageView searchButton=null;//搜索按钮
	private ImageView menuButton=null;//显示菜单按钮
	ImageView shareButton=null;//分享按钮
	View bottomBar=null;//底部工具条
	private View topBar=null;
	String pageUrl=null;//显示的网页的url
	String pageTitle=null;
	int openType=0;
	boolean fromPush=false;
	private boolean loadedOnce=false;
	Handler uiHandler=null;
    private ListView listView=null;
	Tag tagHolder=new Tag();
	private boolean similarOpened = false;
	private List itemList = null;
	private ImageView favButton=null;
	private ImageView listButton=null;
	private AnimationDrawable loadingAnimation = null;
	private int similarFlag = 0;
	DatabaseHelper databaseHelper = null;
	boolean isSimilarMode = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_item);
		com.umeng.message.PushAgent.getInstance(this).onAppStart();
		databaseHelper = new DatabaseHelper(this);
		MainActivity.initImageLoader(this);
		DisplayMetrics dm = new DisplayMetrics(); 
		this.getWindowManager().getDefaultDisplay().getMetrics(dm); 
		Globals.screenWidth = dm.widthPixels;
		Globals.screenHeight = dm.heightPixels;
		Globals.connectivityManager = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Created on the main thread, so anything posted to it runs back on the UI thread.
		uiHandler=new Handler();
		webView=(NFWebView)super.findViewById(R.id.item_web);
		backButton=(ImageView)super.findViewById(R.id.item_back);
		toolbarButton=(ImageView)super.findViewById(R.id.item_toolbar);
		menuButton=(ImageView)super.findViewById(R.id.item_menu);
		closeButton=(ImageView)super.findViewById(R.id.item_close);
		forwardButton=(ImageView)super.findViewById(R.id.item_forward);
		homeButton=(ImageView)super.findViewById(R.id.item_home);
		shareButton=(ImageView)super.findViewById(R.id.item_share);
		bottomBar=super.findViewById(R.id.bottom_bar);
		topBar=super.findViewById(R.id.top_bar);
		searchButton=(ImageView)super.findViewById(R.id.item_share);
		shareButton.setOnClickListener(new ItemBackClickListener(this));
		Intent intent=super.getIntent();
		pageUrl=intent.getStringExtra("url");
		System.out.println("**************************url:" + pageUrl);
		
		pageTitle=intent.getStringExtra("title");
		// Both type and isopensimilar default to 0 when the extra is absent, and 0 selects the
		// full-toolbar layout.
		openType=intent.getIntExtra("type", 0);
		similarFlag = intent.getIntExtra("isopensimilar", 0);
		// Types 1, 2 and 4, or a missing url, get the reduced layout with no bottom bar and no
		// toggle for it. For example, type 0 with a url keeps the bottom bar and takes the else
		// branch, which hides close and forward instead.
		if (openType==1 || openType==2 || pageUrl==null || openType==4) {
			bottomBar.setVisibility(View.GONE);
			toolbarButton.setVisibility(View.GONE);
			if (pageUrl==null) {
				// With no explicit url the page is treated as coming from a push. The fixed
				// landing page is used unless the extras carry a "URL" string, which then replaces
				// it.
				fromPush=true;
				pageUrl = "http://api.shop.example/jiuweb/tuisong.php";
				Bundle bundle =getIntent().getExtras(); 
					if(bundle!=null){
						for (String key : bundle.keySet()) {
							pageUrl = bundle.getString("URL", pageUrl);
							}
						}// 推送点中内容
			 }
		}else{
			
			closeButton.setVisibility(View.GONE);
			forwardButton.setVisibility(View.GONE);
			int indx=pageUrl.indexOf("&id");
			if(indx==-1)
			indx=pageUrl.indexOf("?id=");
			
		}
		toolbarButton.setOnClickListener(new ItemToolbarClickListener(this));
		
		// JavaScript must be on for the page scripts and the "repai" bridge below to run.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setDrawingCacheEnabled(true);
		webView.canGoBackOrForward(10);
		webView.clearHistory();
		webView.loadUrl(pageUrl);
		// Exposes an ItemJsInterface bound to this activity to page scripts under the global name
		// "repai".
		webView.addJavascriptInterface(new ItemJsInterface(this), "repai");
		webView.setWebViewClient(new ItemWebViewClient(this));
		webView.setDownloadListener(new ItemDownloadListener(this));
		
		backButton.setOnClickListener(new ItemCloseClickListener(this));
		homeButton.setOnClickListener(new ItemHomeClickListener(this));
		closeButton.setOnClickListener(new ItemMenuClickListener(this));
		forwardButton.setOnClickListener(new ItemForwardClickListener(this));
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode==KeyEvent.KEYCODE_BACK) {
			// finish() runs first. If the "tuisong" extra equals "shi", WelcomeActivity is also
			// started, so a detail page opened from a notification leads into the normal launch
			// flow instead of just closing.
			finish();
			if("shi".equals(getIntent().getStringExtra("tuisong"))){
				Intent in=new Intent(ItemDetailActivity.this,WelcomeActivity.class);
				startActivity(in);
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
