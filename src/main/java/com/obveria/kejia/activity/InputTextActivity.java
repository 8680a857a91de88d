/*
 * Edits a short note of at most MAX_SIZE characters and returns it to the caller. The title and
 * starting text come from the intent. The head button returns the current text, untrimmed, with
 * RESULT_OK; leaving any other way sets no result in this file.
 */
package com.obveria.kejia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obveria.kejia.R;
import com.obveria.kejia.base.BaseActivity;

/**
 * 文本输入（备注）：extras "title"、"text"；确定后以 RESULT_OK 返回 "text"。
 */
public class InputTextActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
	private static final int MAX_SIZE = 100;
	private EditText input_text_editext;
	private TextView input_size_textview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_input_text);
		bindExit();
		setHeadName(getIntent().getStringExtra("title"));
		setHeadBtnClick(R.drawable.head_ok_btn, this);
		input_text_editext = (EditText) findViewById(R.id.input_text_editext);
		input_size_textview = (TextView) findViewById(R.id.input_size_textview);
		// The length filter also applies to setText, so a starting text longer than 100 characters
		// is cut to 100.
		input_text_editext.setFilters(new InputFilter[] { new InputFilter.LengthFilter(MAX_SIZE) });
		// The watcher is added before setText, so the counter shows the starting length, for
		// example 12/100, instead of an empty label.
		input_text_editext.addTextChangedListener(this);
		input_text_editext.setText(getIntent().getStringExtra("text"));
	}

	@Override
	public void onClick(View v) {
		Intent data = new Intent();
		data.putExtra("text", input_text_editext.getText().toString());
		setResult(RESULT_OK, data);
		finish();
	}

	@Override
	public void afterTextChanged(Editable s) {
		input_size_textview.setText(s.length() + "/" + MAX_SIZE);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
