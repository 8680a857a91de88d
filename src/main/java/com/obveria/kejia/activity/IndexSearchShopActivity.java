/*
 * Offers a grid of hot search words fetched from the server and a text field for a typed keyword.
 * Tapping a word, or pressing the head button with non-empty text, passes the word to search. That
 * opens the result list without closing this screen. The hot words are fetched once in onCreate
 * and replace whatever the grid held.
 */
package com.obveria.kejia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索: hot words from the server, or a typed word; either opens SearchListActivity with "key".
 */
public class IndexSearchShopActivity extends BaseActivity {
	private Context context = this;
	private EditText search_shop_search_edittext;
	/**
	 * Backs the grid's adapter, so the grid shows whatever this list holds after a notify call.
	 */
	private List<String> hotWords = new ArrayList<String>();
	private ArrayAdapter<String> hotAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_shop);
		bindExit();
		setHeadName(R.string.search_text);
		search_shop_search_edittext = (EditText) findViewById(R.id.search_shop_search_edittext);
		GridView hot_search_gridView = (GridView) findViewById(R.id.hot_search_gridView);
		// Each word is shown in the hot_select_textView of its own inflated item layout.
		hotAdapter = new ArrayAdapter<String>(this, R.layout.hot_select_textview_item,
				R.id.hot_select_textView, hotWords);
		hot_search_gridView.setAdapter(hotAdapter);
		hot_search_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Words are read from hotWords by position, the same list the grid shows.
				search(hotWords.get(position));
			}
		});
		setHeadTextClick(R.string.search_text, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Surrounding spaces are dropped, so a field holding only spaces counts as empty
				// and gets a toast instead of a search.
				String key = search_shop_search_edittext.getText().toString().trim();
				if (key.equals("")) {
					ToastUtil.Show(context, "请输入搜索关键字");
				} else {
					search(key);
				}
			}
		});
		// Only a successful reply is handled here; otherwise the grid stays empty.
		AppAction.getInstance().postHotSearch(context, new HttpResponseHandler() {
			@Override
			public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
				hotWords.clear();
				hotWords.addAll(FastJsonUtils.getObjectsList(baseJson.getObj(), String.class));
				hotAdapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * This screen is not finished, so going back returns to it with any typed word still in place.
	 */
	private void search(String key) {
		Intent intent = new Intent(context, SearchListActivity.class);
		intent.putExtra("key", key);
		startActivity(intent);
	}
}
