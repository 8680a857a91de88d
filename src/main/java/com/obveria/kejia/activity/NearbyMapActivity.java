/*
 * Shows shops as image markers on a Baidu map and lets the user open a shop's details from a
 * marker. onCreate takes one of two paths. With a ShopItemEntity extra, only that shop is drawn
 * and the map pans to it. Without it, a shop list is fetched around the intent's lat/lng, then
 * fetched again around the first location fix. Each shop image is loaded at 50x50 into
 * bit_list_map, keyed by URL, and markers are drawn once every URL has a result. Tapping a marker
 * fills a bottom panel whose tap opens details; tapping the map hides it.
 */
package com.obveria.kejia.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.entity.ShopItemEntity;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearbyMapActivity extends BaseActivity implements View.OnClickListener, BaiduMap.OnMapClickListener {

	/**
	 * Set in onCreate and cleared in onDestroy only while it still points at this activity, so an
	 * older instance's teardown cannot clear a newer one.
	 */
	public static Activity instance = null;
	private TextView headText;
	private ImageView back;
	/*百度地图*/
	private MapView map_mapview = null;
	private BaiduMap mBaiduMap;
	private UiSettings mUiSettings;
	private View vOver;
	private BitmapDescriptor mIconMarker;

	/*是否是第一次经定位*/
	private volatile boolean isFirstLocation = true;
	/*定位*/
	private LocationClient mLocationClient;
	public MyLocationListener mMyLocationListener;
	private float mCurrentAccuracy;
	private int mXDirection;
	private double myLatitude;
	private double myLongitude;
	/*定位模式*/
	private MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;


	private RatingBar rating;
	private TextView map_name_tv;
	private TextView map_distance_tv;
	private ShopItemEntity shopInfo;
	/**
	 * False when a single shop was passed in; the first location fix then neither re-centres the
	 * map nor reloads the shop list.
	 */
	private boolean goMyLoc = true;
	private ImageView mapImg;
	private String area_id = "0";
	private String cat_id = "0";
	private String orderby = "distance";
	/**
	 * Fixed starting centre, applied in onCreate so the map has a position before any location fix
	 * arrives.
	 */
	private static final double lat = 47.360373;
	private static final double lon = 123.924757;
	private RelativeLayout map_over_layout;
	private String index;
	private String shop_address_z="0";

	private Bitmap bit;
	private View map_marker_info_layout;
	/**
	 * Holds one bitmap per distinct image URL; a null value records a failed load, so makeMap's
	 * all-loaded check still counts that shop.
	 */
	private Map<String, Bitmap> bit_list_map=new HashMap<String, Bitmap>();
	private List<ShopItemEntity> shopListInfo=new ArrayList<ShopItemEntity>();
	// 储存位置
	String SDPath = "";
	boolean sdCardExist = false;
	private int page=1;
	/**
	 * Cleared in onDestroy so image callbacks that finish later do not draw on a destroyed map;
	 * set again in onResume.
	 */
	private boolean is_alive=true;

	private Context context=this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The map SDK must be initialised before setContentView inflates the MapView declared in
		// the layout.
		SDKInitializer.initialize(getApplicationContext());
		// requestWindowFeature has to come before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_map_show);
		instance = this;
		isFirstLocation = true;

		map_mapview = (MapView) findViewById(R.id.map_mapview);
		map_marker_info_layout = (RelativeLayout) findViewById(R.id.map_marker_info_layout);

		mBaiduMap = map_mapview.getMap();

		//缩放 地图到 区域展示
		MapStatusUpdate zoomUpdate = MapStatusUpdateFactory.zoomTo(15);
		mBaiduMap.setMapStatus(zoomUpdate);
		mBaiduMap.setOnMapClickListener(this);
		// Shows the fixed coordinates until the location listener supplies a real fix.
		center2myLoc(lat,lon);
		initOverView();
		Intent intent=getIntent();
		if (intent.getSerializableExtra("ShopItemEntity")!=null) {
			shopInfo=(ShopItemEntity) intent.getSerializableExtra("ShopItemEntity");
			goMyLoc=false;
			// Both branches create the location client here, because onStart calls
			// mLocationClient.isStarted() and needs it to exist.
			initMyLocation();
			oneInfo();
		} else {
			initShopItemData();
			initMyLocation();
		}
		initMarkerClickEvent();
	}
	


	private void initShopItemData() {
		// Before the first fix this uses the "lat"/"lng" extras; the listener clears
		// isFirstLocation before calling here, so the reload uses myLatitude/myLongitude instead.
		String lat = isFirstLocation ? getIntent().getStringExtra("lat") : myLatitude + "";// 定位后按定位的位置重新加载
		String lng = isFirstLocation ? getIntent().getStringExtra("lng") : myLongitude + "";
		// Requests page 1 for the saved city id; the response replaces shopListInfo wholesale
		// before the markers are rebuilt.
		AppAction.getInstance().getShopList(context, 1, lat, lng,"0", "0", "0", ShopApplication.UserPF.readCity_id(), new HttpResponseHandler() {

			@Override
			public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
				List<ShopItemEntity> l= FastJsonUtils.getObjectsList(baseJson.getObj(), ShopItemEntity.class);
				shopListInfo.clear();
				shopListInfo.addAll(l);
				makeMap();
				
			}
		});
	}

	private void initOverView() {
		bindExit();
		headText = (TextView) findViewById(R.id.window_head_name);
		headText.setVisibility(View.VISIBLE);
		headText.setText("地图");
		mapImg = (ImageView) findViewById(R.id.map_img);
		map_name_tv = (TextView) findViewById(R.id.map_name_tv);
		rating = (RatingBar) findViewById(R.id.map_rating);
		map_distance_tv = (TextView) findViewById(R.id.map_distance_tv);
		map_over_layout = (RelativeLayout) findViewById(R.id.map_over_layout);
		map_over_layout.setOnClickListener(this);

	}

	/**
	 * Loads the one shop's image, then draws its single marker and pans to it; the progress dialog
	 * shown here is dismissed only by the completion callback.
	 */
	private void oneInfo() {
		String imgUrl=shopInfo.getShop_img();
		final List<ShopItemEntity> list=new ArrayList<ShopItemEntity>();
		showProgressDialog(R.string.please_wait);
		ImageSize mImageSize = new ImageSize(50, 50);
		ImageLoader.getInstance().loadImage(imgUrl, mImageSize ,new ImageLoadingListener() {
			
			@Override
			public void onLoadingStarted(String imageUri, View view) {
				
			}
			
			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				// A failed load goes through the completion path with a null bitmap, so the shop
				// still gets a marker, just without a picture.
				onLoadingComplete(imageUri, view, null);// 图片加载失败也显示标记
			}
			
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				if(is_alive) {
					bit_list_map.put(shopInfo.getShop_img()+"",loadedImage);
					list.add(shopInfo);
					addInfosOverlay(list);
					// Shop coordinates arrive as strings and are parsed as floats before building
					// the LatLng.
					LatLng ll = new LatLng(Float.parseFloat(shopInfo.getShop_lat()),Float.parseFloat(shopInfo.getShop_lng()));
					MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
					mBaiduMap.animateMapStatus(u);
					dismissProgressDialog();
				}
			}
			
			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				
			}
		});	
	}
	
	
	/**
	 * Only starts one image load per shop; the drawing happens in whichever callback finds every
	 * URL resolved.
	 */
	private void makeMap() {
		for (int i=0; i<shopListInfo.size(); i++) {
			String imageUrl=shopListInfo.get(i).getShop_img();
			ImageSize mImageSize = new ImageSize(50, 50);
			ImageLoader.getInstance().loadImage(imageUrl, mImageSize ,new ImageLoadingListener() {
				
				@Override
				public void onLoadingStarted(String imageUri, View view) {
					
				}
				
				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					onLoadingComplete(imageUri, view, null);// 图片加载失败也显示标记
				}
				
				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					if(is_alive) {
						// Keyed by the URI the loader reports, which matches the getShop_img()+""
						// keys the check below looks up.
						bit_list_map.put(imageUri+"",loadedImage);
						// 列表里每个店铺的图片地址都有了结果才画标记（同一地址同时加载时只回来一次）
						boolean all = true;
						// Example: three shops where two share a URL need only two keys; once the
						// second distinct URL arrives, all is true and the markers are drawn.
						for (ShopItemEntity shop : shopListInfo) {
							all = all && bit_list_map.containsKey(shop.getShop_img()+"");
						}
						if (all) {
							dismissProgressDialog();
							// clear() removes every overlay, including markers from an earlier
							// load, so the reload after the first fix does not draw duplicates.
							mBaiduMap.clear();// 换掉上次画的标记
							addInfosOverlay(shopListInfo);
						}
					}
				}
				
				@Override
				public void onLoadingCancelled(String imageUri, View view) {
					
				}
			});	
		}
	}
	

	//初始化地图标记覆盖物事件
	private void initMarkerClickEvent() {
		// 对Marker的点击
		mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
			public boolean onMarkerClick(Marker marker) {
				// The bundle is the one attached in addInfosOverlay; "index" is the marker's
				// position in the drawn list, stored as a string.
				ShopItemEntity info=(ShopItemEntity) marker.getExtraInfo().get("info");
				index=(String) marker.getExtraInfo().get("index");
				ImageLoader.getInstance().displayImage(info.getShop_img(), mapImg, ImageLoaderUtil.getPoints());
				map_name_tv.setText(info.getShop_name());
				map_distance_tv.setText(info.getShop_address());
				map_over_layout.setVisibility(View.VISIBLE);
				// onClick reads this tag to know which shop's details to open.
				map_over_layout.setTag(info);

				LatLng ll = new LatLng(marker.getPosition().latitude,marker.getPosition().longitude);
				MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
				mBaiduMap.animateMapStatus(u);
				// Returning true consumes the tap so the map does not handle it as well.
				return true;
			}
		});
	}



	/**
	 * Inflates the marker layout, uses draw as its background and the shop bitmap as its picture,
	 * then snapshots the view into a marker icon.
	 */
	public BitmapDescriptor setImg(int draw, Bitmap bitmap_item) {

		View view = LayoutInflater.from(this).inflate(R.layout.map_img_back,null);
		ImageView markerImage = (ImageView) view.findViewById(R.id.img_pic);
		RelativeLayout markerLayout = (RelativeLayout) view.findViewById(R.id.marker_rel);
		markerLayout.setBackgroundResource(draw);
		markerImage.setImageBitmap(bitmap_item);
		Bitmap bitmap = getBitmapFromView(view);

		return BitmapDescriptorFactory.fromBitmap(bitmap);

	}

	/**
	 * 返回根据VIEW 生 成的Bitmap对象
	 * @param view
	 * @return
	 */
	public static Bitmap getBitmapFromView(View view) {
		// The view is never attached to a window, so it is measured with UNSPECIFIED specs at its
		// natural size and laid out by hand before its drawing cache can hold pixels.
		view.destroyDrawingCache();
		view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		view.setDrawingCacheEnabled(true);
		Bitmap bitmap = view.getDrawingCache(true);

		return bitmap;
	}

	//定位
	private void initMyLocation() {
		// The client is only created and configured here; onStart starts it and onStop stops it.
		mLocationClient = new LocationClient(this);
		//注册监听函数
		mMyLocationListener = new MyLocationListener();
		mLocationClient.registerLocationListener(mMyLocationListener);
		LocationClientOption option = new LocationClientOption();

		option.setOpenGps(true);// 打开gps

		//可选，默认gcj02，设置返回的定位结果坐标系
		option.setCoorType("bd09ll");
		mLocationClient.setLocOption(option);
	}

	/**
	 * 添加覆盖物
	 * @param list
	 */
	public void addInfosOverlay(List<ShopItemEntity> list){
		Marker marker = null;
		OverlayOptions overlayOptions = null;
		for (int i=0; i<list.size(); i++) {
			// Overwrites the shopInfo field for each item, so after the loop it holds the last
			// shop of the list.
			shopInfo=list.get(i);
			//位置
			LatLng latLng = new LatLng(Float.valueOf(shopInfo.getShop_lat()),Float.valueOf(shopInfo.getShop_lng()));
			//图标
			overlayOptions = new MarkerOptions()
					.position(latLng)
					.icon(setImg(R.drawable.choese_location,bit_list_map.get(shopInfo.getShop_img()+"")));
			if(mBaiduMap!=null){
				marker = (Marker)mBaiduMap.addOverlay(overlayOptions);
			}
			//将信息传递给地图
			Bundle bundle = new Bundle();
			bundle.putSerializable("info",shopInfo);
			// The index is the position within the list passed in, not within shopListInfo.
			bundle.putString("index", i+"");
			marker.setExtraInfo(bundle);
		}




	}

	private void center2myLoc(double latitude, double longitude) {
		LatLng ll = new LatLng(latitude, longitude);
		MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
		mBaiduMap.animateMapStatus(u);
	}


	/*生命周期*/
	@Override
	protected void onStart() {
		// 开启定位图层
		mBaiduMap.setMyLocationEnabled(true);
		//启动定位
		if (!mLocationClient.isStarted()) {
			// The isStarted check keeps a second onStart from starting the client again.
			mLocationClient.start();
		}
		super.onStart();
	}

	@Override
	protected void onStop() {

		//关闭定位图层
		mBaiduMap.setMyLocationEnabled(false);
		mLocationClient.stop();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		map_mapview.onDestroy();
		is_alive=false;
		if (instance == this) {
			instance = null;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		map_mapview.onResume();
		is_alive=true;
	}
	@Override
	protected void onPause() {
		super.onPause();
		map_mapview.onPause();

	}






	/* 定位处理类 */
	public class MyLocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// map view 销毁后不在处理新接收的位置
			if (location == null || map_mapview == null)
				return;

			// mXDirection is never assigned in this class, so the direction sent is always 0.
			MyLocationData locData = new MyLocationData.Builder()
					.accuracy(location.getRadius())
					// 此处设置开发者获取到的方向信息，顺时针0-360
					.direction(mXDirection).latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();
			mCurrentAccuracy = location.getRadius();
			mBaiduMap.setMyLocationData(locData);
			myLatitude = location.getLatitude();
			myLongitude = location.getLongitude();
			// 设置自定义图标
			BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.map_geo);
			MyLocationConfiguration config = new MyLocationConfiguration(mCurrentMode, true, mCurrentMarker);
			mBaiduMap.setMyLocationConfigeration(config);
			// Only the first fix, and only when no single shop was passed in, pans the map and
			// reloads shops; clearing the flag first makes initShopItemData use the fix's
			// coordinates.
			if (goMyLoc && isFirstLocation) {
				isFirstLocation = false;
				LatLng ll = new LatLng(location.getLatitude(),
						location.getLongitude());
				MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
				mBaiduMap.animateMapStatus(u);
				initShopItemData();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.window_head_left_image:
			finish();
			break;
		case R.id.map_over_layout:
			// The panel's tag holds the shop from the last marker tapped.
			Intent intentShop=new Intent(this.context, MerchantDetailsActivity.class);
			// 点击的标记所对应的店铺
			ShopItemEntity item=(ShopItemEntity) v.getTag();
			intentShop.putExtra("shop_id", item.getShop_id());
			intentShop.putExtra("shop_img", item.getShop_img());
			intentShop.putExtra("shop_name", item.getShop_name());
			intentShop.putExtra("shop_address", item.getShop_address());
			intentShop.putExtra("long_me", item.getLong_me());
			intentShop.putExtra("open_time", item.getOpen_time());

			startActivity(intentShop);
			// Finishing here closes the map, so Back from the details screen does not return to
			// it.
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onMapClick(LatLng point) {
		// Any tap on the map outside a marker hides the shop panel.
		map_over_layout.setVisibility(View.GONE); 

	}

	@Override
	public boolean onMapPoiClick(MapPoi poi) {
		// Returning false leaves taps on map points of interest unconsumed.
		return false;
	}
}
