/*
 * Favorites screen: an ItemListFragment of type 3 fills the fragment container, and a title-bar
 * image gets a ShoucangClearClickListener. Choosing any options-menu item clears the list and
 * shows a success toast. onCreate repeats the shared Globals and image-loader setup of the other
 * activities.
 */
package hezi.yizheby;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import com.app.fragment.ItemListFragment;
import com.app.util.Globals;

public class ShoucangActivity extends FragmentActivity {
	private ItemListFragment favoritesFragment=null;
	private ImageView clearButton=null;
	public ShoucangActivity()
	{
		// The fragment is built in the constructor, before onCreate, so this same instance is
		// ready for the transaction there.
		this.favoritesFragment = new ItemListFragment().setType(3).prepare();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_favorites);
		com.umeng.message.PushAgent.getInstance(this).onAppStart();
		DisplayMetrics dm = new DisplayMetrics(); 
		this.getWindowManager().getDefaultDisplay().getMetrics(dm); 
		Globals.screenWidth = dm.widthPixels;
		Globals.screenHeight = dm.heightPixels;
		Globals.connectivityManager = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		MainActivity.initImageLoader(this);
		// replace, rather than add, removes whatever already sits in fragment_container before
		// showing the favorites list.
		super.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, this.favoritesFragment).commit();
		this.clearButton=(ImageView)super.findViewById(R.id.activity_title_cancel);
		clearButton.setOnClickListener(new ShoucangClearClickListener(this));
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.favorites, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item clears, because the chosen item is never checked; the toast follows
		// unconditionally.
		this.favoritesFragment.clearAll();
		Toast.makeText(this, "清除成功！", Toast.LENGTH_LONG).show();
		return super.onOptionsItemSelected(item);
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
