/*
 * Helpers for network access. isNetworkAvailable checks for an active connection. getTags fetches
 * a URL, reads the whole body, parses it as a JSON array and turns each object's title, pic, price
 * and url into a Tag. getTags blocks, so callers run it in AsyncTask background methods.
 */
package com.app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.app.model.Tag;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class NetworkUtil {
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info=manager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no network, and that case reads as
		// unavailable.
		return info!=null && info.isConnected();
	}
	// GET一个JSON数组，每项转成Tag；取不到时返回空列表
	public static List<Tag> getTags(String url) {
		List<Tag> tags=new ArrayList<Tag>();
		try {
			HttpURLConnection connection=(HttpURLConnection)new URL(url).openConnection();
			// Five seconds each for connecting and for reading, so a stalled server fails the call
			// instead of holding the task indefinitely.
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			InputStream in=connection.getInputStream();
			ByteArrayOutputStream body=new ByteArrayOutputStream();
			byte[] buffer=new byte[4096];
			// Reads until read returns -1 at end of stream; with a 4096-byte buffer, read never
			// returns 0.
			for (int n; (n=in.read(buffer))>0;) {
				body.write(buffer, 0, n);
			}
			in.close();
			JSONArray array=new JSONArray(body.toString("UTF-8"));
			for (int i=0; i<array.length(); i++) {
				JSONObject o=array.getJSONObject(i);
				Tag tag=new Tag();
				// Missing keys stay null instead of becoming empty strings.
				tag.title=o.optString("title", null);
				tag.pic=o.optString("pic", null);
				tag.price=o.optString("price", null);
				tag.url=o.optString("url", null);
				tags.add(tag);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tags;
	}
}
