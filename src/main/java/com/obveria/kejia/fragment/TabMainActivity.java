/*
 * Hosts the five-tab main screen: a ViewPager paired with an indicator, fed fragments by the inner
 * adapter, with swiping turned off so tabs change through the indicator or an incoming intent. At
 * creation it asks the server for the latest version code. If that code is newer than the
 * installed one, it shows a dialog that can't be cancelled, offering to open a download link or to
 * close the screen. The back key is always consumed here and finishes the activity only on a
 * second press within two seconds.
 */
package com.obveria.kejia.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.zcx.android.widget.util.ToastUtil;

import com.indicator.view.indicator.Indicator;
import com.indicator.view.indicator.IndicatorViewPager;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.entity.VersionEntity;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.network.utils.SystemUtil;

/**
 * 程序主界面
 */
public class TabMainActivity extends FragmentActivity implements IndicatorViewPager.OnIndicatorPageChangeListener{

	/**
	 * Time in ms of the last back press that showed the exit hint; it starts at 0, so the first
	 * press always shows the hint.
	 */
	private long mExitTime; // 上次点击返回键的时间
	
	private IndicatorViewPager indicatorViewPager;
	
	/**
	 * Assigned when the adapter builds page 0 and null until then.
	 */
	public IndexFragment indexFragment;
	private ClassifyFragment classifyFragment;
	private SendFragment sendFragment;
	/**
	 * Set when the adapter builds page 3; onIndicatorPageChange calls into it when that tab is
	 * selected.
	 */
	private CartFragment cartFragment;
	private MeFragment meFragment;
	
	/**
	 * Read before the update dialog is shown and set false by either dialog button.
	 */
	private Boolean update = true;
	
	private Context context = this;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tabmain);
		
		ViewPager viewPager = (ViewPager) findViewById(R.id.tabmain_viewPager);
	    Indicator indicator = (Indicator) findViewById(R.id.tabmain_indicator);
	    indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
	    indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
	    viewPager.setCanScroll(false);
	    // A limit of 4 with five pages keeps every page's fragment retained once it has been
	    // created.
	    viewPager.setOffscreenPageLimit(4);
	    viewPager.setPrepareNumber(0);
	    indicatorViewPager.setCurrentItem(0, false);
	    indicatorViewPager.setOnIndicatorPageChangeListener(this);
	    
	    // The version check runs once per creation of the activity.
	    initUpdate();
	}
	
	/**
	 * 连点两次提示
	 */
	private void doubleExit() {
		// Example: a press 1500 ms after the hint finishes the activity; a press 2500 ms after it
		// shows the hint again and restarts the two-second window.
		if (System.currentTimeMillis() - mExitTime > 2000) {
			ToastUtil.Show(TabMainActivity.this, "再按一次,退出程序");
			mExitTime = System.currentTimeMillis();
		} else {
			finish();
		}
	}

	/**
	 * 按两次退出程序提醒
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed in every case. Only a first, non-repeated event with an empty fragment
		// back stack reaches doubleExit, so a held key's repeats, and presses while fragments are
		// on the back stack, do nothing here.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (event.getRepeatCount() == 0
					&& getSupportFragmentManager().getBackStackEntryCount() == 0) {
				doubleExit();
			}
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Moves to the tab named by the "tab_index" extra, without animation, for "0", "1" or "2".
		// Any other value or a missing extra leaves the current tab as it is, so tabs 3 and 4
		// can't be chosen this way.
		if("2".equals(intent.getStringExtra("tab_index"))){
			indicatorViewPager.setCurrentItem(2, false);
		}else if("0".equals(intent.getStringExtra("tab_index"))){
			indicatorViewPager.setCurrentItem(0, false);
		}else if("1".equals(intent.getStringExtra("tab_index"))){
			indicatorViewPager.setCurrentItem(1, false);
		}
	}
	
	private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * tabNames and tabIcons pair up by index, and the length of tabNames sets the page count,
         * so both arrays must keep the same length and order.
         */
        private String tabNames[] = { "首页", "分类", "发现", "购物车", "我的"};
        
        private int tabIcons[] = { R.drawable.maintab_1_selector, R.drawable.maintab_2_selector, R.drawable.maintab_5_selector, R.drawable.maintab_3_selector, R.drawable.maintab_4_selector};
       
        private LayoutInflater inflater;
        
        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            inflater = LayoutInflater.from(getApplicationContext());
        }
 
        @Override
        public int getCount() {
            return tabNames.length;
        }
 
        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a recycled tab view when one is given, otherwise inflates tab_main, whose
            // root must be a TextView. The icon is drawn above the label.
            TextView textView = (TextView) convertView;
            if (convertView == null) {
                textView = (TextView) inflater.inflate(R.layout.tab_main, container, false);
            }
            textView.setText(tabNames[position]);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[position], 0, 0);
            return textView;
        }
 
        @Override
        public Fragment getFragmentForPage(int position) {
        	// Each page comes from its class's getInstance and is also stored in the matching
        	// field. Positions beyond 4 return null.
        	Fragment fragment = null;
			switch (position) {
			case 0:
				indexFragment = IndexFragment.getInstance();
				fragment = indexFragment;
				break;
			case 1:
				classifyFragment = ClassifyFragment.getInstance();
				fragment = classifyFragment;
				break;
			case 2:
				sendFragment = SendFragment.getInstance();
				fragment = sendFragment;
				break;
			case 3:
        		cartFragment = CartFragment.getInstance();
				fragment = cartFragment;
				break;
			case 4:
				meFragment = MeFragment.getInstance();
				fragment = meFragment;
				break;
			}
            return fragment;
        }
    }

	@Override
	public void onIndicatorPageChange(int preItem, int currentItem) {
		// Switching pages doesn't run a retained fragment's lifecycle, so the cart's onResume is
		// called directly each time tab 3 becomes current.
		if(currentItem == 3){
			cartFragment.onResume();
		}
	}
	
	private void initUpdate() {
		AppAction.getInstance().getVersion(context, new HttpResponseHandler() {

			@Override
			public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
				// Compares integer version codes. For example, server 12 against installed 11
				// shows the dialog, while equal or lower codes do nothing.
				VersionEntity entity = FastJsonUtils.parseObject(baseJson.getObj(), VersionEntity.class);
				int version = entity.getVersion();
				int thisversion = SystemUtil.getVersionCode(context);
				if(version > thisversion){
					
					// A reply that lands after the user has left shows no dialog on the finished screen.
					if(update && !isFinishing()){
						// The dialog is shown first, then its window gets the layout, and both
						// buttons are looked up in that window.
						Dialog dlg = new Dialog(context);
						dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dlg.show();
						Window window = dlg.getWindow();
						window.setContentView(R.layout.activity_update_dialog);
						// Not cancelable, so back and outside touches don't close it; only the
						// cancel button dismisses it.
						dlg.setCancelable(false);
						Button confirm = (Button) window.findViewById(R.id.update_dialog_confirm);
						Button cancel = (Button) window.findViewById(R.id.update_dialog_cancel);
						confirm.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Opens the download URL in an outside viewer and leaves the
								// dialog showing.
								update = false;  
								Uri uri = Uri.parse("http://update.example/download");   
								Intent it = new Intent(Intent.ACTION_VIEW, uri);   
								startActivity(it); 
							}
						});
						cancel.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								update = false;
								// Cancelling the update closes the dialog and this activity.
								dlg.dismiss();
								finish();
							}
						});
					}
				}
			}
		});
	}
	
}
