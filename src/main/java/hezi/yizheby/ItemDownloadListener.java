/*
 * Hands any download the web page starts to another app, by viewing the URL with ACTION_VIEW; the
 * other arguments are not used.
 */
package hezi.yizheby;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

// 下载交给系统处理
public class ItemDownloadListener implements DownloadListener {
	private ItemDetailActivity activity=null;
	public ItemDownloadListener(ItemDetailActivity activity) {
		this.activity=activity;
	}
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
