/*
 * Stores saved items in a single SQLite table named shoucang. save inserts one Tag per call,
 * getAll reads them back newest first, and clearAll empties the table. Each call opens the
 * database through SQLiteOpenHelper, which creates the table on first use.
 */
package com.app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.model.Tag;

import java.util.ArrayList;
import java.util.List;

// 收藏夹
public class DatabaseHelper extends SQLiteOpenHelper {
	public DatabaseHelper(Context context) {
		super(context, "yizheby.db", null, 1);
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The id column exists only to give rows an insertion order, which getAll relies on; the
		// four text columns mirror Tag's fields.
		db.execSQL("CREATE TABLE shoucang (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, pic TEXT, price TEXT, url TEXT)");
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	public void save(Tag tag) {
		// The four values are bound as parameters, so quotes in a title need no escaping. SQLite
		// assigns the id.
		getWritableDatabase().execSQL("INSERT INTO shoucang (title, pic, price, url) VALUES (?, ?, ?, ?)", new Object[]{tag.title, tag.pic, tag.price, tag.url});
	}
	// 最新收藏在前
	public List<Tag> getAll() {
		List<Tag> tags=new ArrayList<Tag>();
		// Descending id puts the most recently saved row first. The same Tag saved twice appears
		// twice, because nothing except id is unique.
		Cursor cursor=getReadableDatabase().rawQuery("SELECT title, pic, price, url FROM shoucang ORDER BY id DESC", null);
		while (cursor.moveToNext()) {
			Tag tag=new Tag();
			tag.title=cursor.getString(0);
			tag.pic=cursor.getString(1);
			tag.price=cursor.getString(2);
			tag.url=cursor.getString(3);
			tags.add(tag);
		}
		// The cursor is closed after reading; the returned list holds fresh Tag objects and no
		// reference to the cursor.
		cursor.close();
		return tags;
	}
	public void clearAll() {
		// Deletes every row but keeps the table; because the table uses AUTOINCREMENT, later ids
		// continue above the old ones.
		getWritableDatabase().delete("shoucang", null, null);
	}
}
