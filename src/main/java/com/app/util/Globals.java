/*
 * Static values shared across screens: PrefetchTask writes promos and launchState, ChannelLoadTask
 * replaces channels, and the fragments read them. Screen size and ConnectivityManager also live
 * here.
 */
package com.app.util;

import android.net.ConnectivityManager;

import com.app.model.Tag;

import java.util.ArrayList;
import java.util.List;

public class Globals {
	public static int screenWidth=0;
	public static int screenHeight=0;
	public static ConnectivityManager connectivityManager=null;
	// 0: 启动中预取专题，1: 预取已结束
	public static int launchState=0;
	// 启动时预取的专题（首页轮播）
	public static List<Tag> promos=new ArrayList<Tag>();
	// 分类频道，url是该频道的商品列表
	public static List<Tag> channels=new ArrayList<Tag>();
}
