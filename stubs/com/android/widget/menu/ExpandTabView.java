// Stand-in for the expand-tab menu library's tab bar: one tab per ExpandView, opening its panel below.
package com.android.widget.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandTabView extends LinearLayout {

	public interface onSelectListerer {
		void onSonSelect(int view, int fatherPos, int sonPos);

		void onFatherSelect(int view, int fatherPos);

		void onFinish();
	}

	private final LinearLayout tabs;
	private onSelectListerer listener;

	public ExpandTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		tabs = new LinearLayout(context);
		addView(tabs, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	public void setData(ExpandView<?>... views) {
		tabs.removeAllViews();
		removeViews(1, getChildCount() - 1);
		for (int i = 0; i < views.length; i++) {
			final ExpandView<?> panel = views[i];
			panel.tabView = this;
			panel.index = i;
			TextView tab = new TextView(getContext());
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(0, 20, 0, 20);
			tab.setText(panel.title);
			tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, panel.iconRes, 0);
			tab.setOnClickListener(v -> {
				boolean open = panel.getVisibility() == VISIBLE;
				for (int c = 1; c < getChildCount(); c++)
					getChildAt(c).setVisibility(GONE);
				panel.setVisibility(open ? GONE : VISIBLE);
			});
			tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			panel.setVisibility(GONE);
			addView(panel, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}
	}

	public void setOnSelectLis(onSelectListerer listener) {
		this.listener = listener;
	}

	void select(int view, int fatherPos, int sonPos, String title) {
		getChildAt(view + 1).setVisibility(GONE);
		((TextView) tabs.getChildAt(view)).setText(title);
		if (listener == null)
			return;
		if (sonPos < 0)
			listener.onFatherSelect(view, fatherPos);
		else
			listener.onSonSelect(view, fatherPos, sonPos);
		listener.onFinish();
	}
}
