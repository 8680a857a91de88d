// Stand-in for the indicator library's tab strip: a horizontal row of tab views.
package com.indicator.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class Indicator extends LinearLayout {

	public Indicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}
}
