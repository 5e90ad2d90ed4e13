/*
 * A WebView with only the two-argument constructor, so it can be inflated from layout XML or built
 * in code with null attributes.
 */
package com.alnolio;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

// 布局中使用的WebView
public class NFWebView extends WebView {
	public NFWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
