/*
 * Four nullable strings, shared by products, promos and channels. Serializable so a Tag can be
 * stored in a Bundle.
 */
package com.app.model;

// 商品；轮播专题和分类频道也用它（标题、图片、价格、链接）
public class Tag implements java.io.Serializable {
	public String title=null;
	public String pic=null;
	public String price=null;
	public String url=null;
}
