/*
 * Edits the signed-in user's nickname, sex and head picture. onCreate fills the form from
 * ShopApplication.UserPF. A picked picture comes back through BasePictureActivity into
 * resultPhotoPath and is uploaded at once. Nickname and sex are sent together only from the
 * confirm button, and on success only the nickname is written back to UserPF.
 */
package com.obveria.kejia.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zcx.android.widget.util.ToastUtil;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BasePictureActivity;
import com.obveria.kejia.utils.ValidateUtil;
import com.obveria.kejia.widget.PRogDialog;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

/**
 * 个人资料：昵称、性别、头像
 */
public class MyInfoActivity extends BasePictureActivity implements View.OnClickListener {
	private Context context = this;
	private ImageView info_user_pic;
	private EditText info_name_editext;
	private TextView info_sex_textview;
	/**
	 * Server code for the chosen sex. It stays empty until the user picks one, so an untouched
	 * form sends an empty value.
	 */
	private String sex = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_info);
		bindExit();
		setHeadName("个人资料");
		info_user_pic = (ImageView) findViewById(R.id.info_user_pic);
		info_name_editext = (EditText) findViewById(R.id.info_name_editext);
		info_sex_textview = (TextView) findViewById(R.id.info_sex_textview);
		info_name_editext.setText(ShopApplication.UserPF.readUserNickName());
		// An empty stored URL means there is no picture yet, so the layout's default image is
		// kept.
		if (!ShopApplication.UserPF.readUserImg().equals("")) {
			ImageLoader.getInstance().displayImage(ShopApplication.UserPF.readUserImg(), info_user_pic,
					ImageLoaderUtil.getPoints());
		}
		findViewById(R.id.info_pic_layout).setOnClickListener(this);
		findViewById(R.id.info_sure_btn).setOnClickListener(this);
		info_sex_textview.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.info_pic_layout:
			new AlertDialog.Builder(context).setItems(new String[] { "拍照", "相册" },
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Item 0 (拍照) opens the camera and item 1 (相册) opens the album. Both
							// pass the ImageView that should show the result.
							if (which == 0) {
								startCamera(info_user_pic);
							} else {
								startAlbum(info_user_pic);
							}
						}
					}).show();
			break;
		case R.id.info_sex_textview:
			final String[] sexs = { "男", "女" };
			new AlertDialog.Builder(context).setItems(sexs, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The index is shifted by one to form the code: tapping 女 gives which 1, so
					// sex becomes "2", and 男 gives "1".
					sex = "" + (which + 1);
					info_sex_textview.setText(sexs[which]);
				}
			}).show();
			break;
		case R.id.info_sure_btn:
			// The request is sent only when the nickname passes the non-empty check, and it uses
			// the trimmed text.
			if (ValidateUtil.isNotNull(info_name_editext, "昵称")) {
				updateInfo(info_name_editext.getText().toString().trim());
			}
			break;
		}
	}

	/**
	 * The progress dialog is dismissed in onResponseFinish, so success and failure share it. On
	 * success the nickname is saved locally and the screen closes.
	 */
	private void updateInfo(final String name) {
		PRogDialog.showProgressDialog(context, "提交中......");
		AppAction.getInstance().updateUserInfo(context, name, sex, new HttpResponseHandler() {

			@Override
			public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
				ShopApplication.UserPF.saveUserNickName(name);
				ToastUtil.Show(context, baseJson.getMessage());
				finish();
			}

			@Override
			public void onResponseFail(Throwable reason, String e) {
				ToastUtil.Show(context, e);
			}

			@Override
			public void onResponseFinish() {
				PRogDialog.ProgressDialogDismiss();
			}
		});
	}

	@Override
	protected void resultPhotoPath(final ImageView view, String photoPath) {
		PRogDialog.showProgressDialog(context, "上传中......");
		AppAction.getInstance().uploadHeadImg(context, photoPath, new HttpResponseHandler() {

			@Override
			public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
				String pic = FastJsonUtils.getStr(baseJson.getObj(), "user_pic");
				ShopApplication.UserPF.saveUserImg(pic);
				ImageLoader.getInstance().displayImage(pic, view, ImageLoaderUtil.getPoints());
				ToastUtil.Show(context, baseJson.getMessage());
			}

			@Override
			public void onResponseFail(Throwable reason, String e) {
				ToastUtil.Show(context, e);
			}

			@Override
			public void onResponseFinish() {
				PRogDialog.ProgressDialogDismiss();
			}
		});
	}
}
