/*
 * Lets the user write a text post with up to nine pictures and submit it through
 * AppAction.FeedFind. picPathList feeds the picture grid and holds the chosen paths, followed by
 * the DEFAULT_ADD placeholder cell while fewer than nine are chosen; getIntentArrayList strips
 * that placeholder wherever only real paths are wanted. Pictures come from the camera through
 * resultPhotoPath, which BasePictureActivity calls after startCamera, or from AlbumActivity
 * through onActivityResult, and both rebuild picPathList and then refresh the adapter. An InputLis
 * watcher trims over-long input and updates a character counter, and the back key and the cancel
 * button both ask for confirmation before finishing.
 */
package com.obveria.kejia.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.adapter.ChatGridImageAdapter;
import com.obveria.kejia.base.BasePictureActivity;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;

import java.util.ArrayList;
import java.util.List;

public class FeedSendActivity extends BasePictureActivity implements View.OnClickListener {

    /**
     * Records each camera photo path; onActivityResult keeps only those paths still present in the
     * list the album returns.
     */
    private ArrayList<String> cameraPathList = new ArrayList<String>();
    /**
     * Always changed in place with clear and addAll, never reassigned, because this same list
     * object was handed to chatImageAdapter in initInfo.
     */
    private ArrayList<String> picPathList = new ArrayList<String>();
    private Context context = this;
    private ImageView add;
    private GridView feed_send_imgs_gridview;
    private EditText feed_add_text;
    private ChatGridImageAdapter chatImageAdapter;
    /**
     * Marks the AlbumActivity launch so onActivityResult can pick out its result.
     */
    private static final int REQUESTCODE = 11;
    private TextView send, back;
    /**
     * Grid position last tapped, sent to AlbumActivity as "position".
     */
    private int index;
    /**
     * Placeholder entry for the add-picture cell; getIntentArrayList drops any entry whose text
     * contains it.
     */
    public static final String DEFAULT_ADD = "camera_default" ;
    /**
     * Cap on real pictures, which also decides the placeholder: it is appended only while the real
     * count is below nine.
     */
    public static final int MAX_IMG_SIZE = 9;
    private TextView count_size_textview;
    /**
     * Holds the CharSequence passed to beforeTextChanged, which afterTextChanged checks against
     * the 255-character limit.
     */
    private CharSequence temp="";
    private int editStart ;
    private int editEnd ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, since initInfo and initListener both use the views it looks up.
        setContentView(R.layout.activity_feed_send);
        initView();
        initInfo();
        initListener();
    }

    private void initView() {

        send = (TextView) findViewById(R.id.window_head_right_textview);
        feed_send_imgs_gridview = (GridView) findViewById(R.id.feed_send_imgs_gridview);
        feed_add_text = (EditText) findViewById(R.id.feed_add_text);
        add = (ImageView) findViewById(R.id.add_img);
        count_size_textview = (TextView) findViewById(R.id.count_size_textview);
        back = (TextView) findViewById(R.id.window_head_left_text);
    }

    private void initInfo() {
        setHeadName("");
        send.setVisibility(View.VISIBLE);
        send.setText("发布");
        // The adapter is built over picPathList before the placeholder is added; the placeholder
        // goes into that same list object.
        chatImageAdapter = new ChatGridImageAdapter(this, 0, picPathList);
        // A fresh list gets the single placeholder, so the grid starts with just the add cell.
        if (picPathList.size() == 0) {
            picPathList.add(DEFAULT_ADD);
        }
        feed_send_imgs_gridview.setAdapter(chatImageAdapter);
        back.setVisibility(View.VISIBLE);
        back.setText("取消");
    }




    private void initListener() {
        send.setOnClickListener(this);
        add.setOnClickListener(this);
        back.setOnClickListener(this);
        // Attaches the length limiter and counter updater to the text field.
        feed_add_text.addTextChangedListener(new InputLis());

         // Tapping any grid cell offers camera or album. The camera respects the nine-picture cap;
         // the album always opens AlbumActivity with the real paths, the tapped position and
         // deletion allowed.
         feed_send_imgs_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

             @Override
             public void onItemClick(AdapterView<?> parent, View view,
                                     int position, long id) {
                 index = position;

                 new AlertDialog.Builder(context)
                         .setTitle("图片")
                         .setItems(new String[]{"拍照", "相册"},
                                 new DialogInterface.OnClickListener() {
                                     @Override
                                     public void onClick(
                                             DialogInterface dialog,
                                             int which) {
                                         if (which == 0) {
                                             add.setVisibility(View.GONE);
                                             feed_send_imgs_gridview
                                                     .setVisibility(View.VISIBLE);
                                             // The count leaves out the placeholder; with nine
                                             // real paths the size is 9, so the toast shows and
                                             // the camera is not started.
                                             if (getIntentArrayList(picPathList).size() >= MAX_IMG_SIZE) {
                                                 ToastUtil.Show(context, "最多只能上传"
                                                         + MAX_IMG_SIZE + "张");
                                             } else {
                                                 startCamera(null);
                                             }
                                         } else if (which == 1) {
                                             add.setVisibility(View.GONE);
                                             feed_send_imgs_gridview
                                                     .setVisibility(View.VISIBLE);
                                             feed_send_imgs_gridview
                                                     .setVisibility(View.VISIBLE);
                                             Intent intent = new Intent(
                                                     FeedSendActivity.this,
                                                     AlbumActivity.class);
                                             Bundle bundle = new Bundle();
                                             // Sends a filtered copy, so AlbumActivity never
                                             // receives the placeholder.
                                             bundle.putStringArrayList("dataList",
                                                     getIntentArrayList(picPathList));
                                             bundle.putInt("position", index);
                                             bundle.putBoolean("canDelete", true);
                                             intent.putExtras(bundle);
                                             startActivityForResult(
                                                     intent, REQUESTCODE);
                                         }
                                         dialog.dismiss();
                                     }
                                 }).setNegativeButton("取消", null).show();             }

         });

    }

    @Override
    public void onClick(View v) {
        // Handles the add button, the send button in the right of the header, and the cancel
        // button in the left of the header.
        switch (v.getId()) {
            // Choosing either option hides the add button and shows the grid, so later picking
            // goes through grid cells.
            case R.id.add_img:
                new AlertDialog.Builder(this)
                        .setTitle("图片")
                        .setItems(new String[]{"拍照", "相册"},
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                        if (which == 0) {
                                            add.setVisibility(View.GONE);
                                            feed_send_imgs_gridview
                                                    .setVisibility(View.VISIBLE);
                                            if (getIntentArrayList(picPathList).size() >= MAX_IMG_SIZE) {
                                                ToastUtil.Show(context, "最多只能上传"
                                                        + MAX_IMG_SIZE + "张");
                                            } else {
                                                startCamera(null);
                                            }
                                        } else if (which == 1) {
                                            add.setVisibility(View.GONE);
                                            feed_send_imgs_gridview
                                                    .setVisibility(View.VISIBLE);
                                            // From this button the album opens only when no real
                                            // picture is chosen yet; otherwise this option just
                                            // switches the views.
                                            if (getIntentArrayList(picPathList).size() == 0) {
                                                feed_send_imgs_gridview
                                                        .setVisibility(View.VISIBLE);
                                                Intent intent = new Intent(
                                                        FeedSendActivity.this,
                                                        AlbumActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putStringArrayList(
                                                        "dataList",
                                                        getIntentArrayList(picPathList));
                                                intent.putExtras(bundle);
                                                startActivityForResult(
                                                        intent, REQUESTCODE);
                                            }
                                        }
                                        dialog.dismiss();
                                    }
                                }).setNegativeButton("取消", null).show();

                break;
            case R.id.window_head_right_textview:

                // Real picture paths only, with the placeholder removed, for upload.
                List<String> pics=getIntentArrayList(picPathList);
                // Only completely empty text is refused; the text is not trimmed, so text made
                // only of spaces is submitted.
                if(feed_add_text.getText().toString().length()==0){
                    ToastUtil.Show(context, "请输入内容");
                }else {
                    // The progress dialog is shown before the request, and onFinish dismisses it
                    // for both the success and failure paths.
                    showProgressDialog(R.string.please_wait);
                    AppAction.getInstance().FeedFind(context,feed_add_text.getText().toString(), pics, new HttpResponseHandler() {
                        @Override
                        public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
                            ToastUtil.Show(context, baseJson.getMessage());
                            // After success the server's message is shown and the screen closes.
                            finish();
                        }


                        @Override
                        public void onResponseFail(Throwable reason, String e) {
                            super.onResponseFail(reason, e);
                            // On failure the error text is shown and the screen stays open with
                            // its text and pictures, so the user can send again.
                            ToastUtil.Show(context, e);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            dismissProgressDialog();
                        }
                    });
                }

                break;


            case R.id.window_head_left_text:
                // Cancel in the header asks before discarding the draft.
                message();
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key shows the same discard confirmation; the method returns false for every
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            message();
        }
        return false;
    }

    /**
     * Discard confirmation: the button labeled cancel has no listener and only closes the dialog,
     * while the discard button finishes the activity.
     */
    public void message() {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle("提示")
                .setMessage("是否放弃当前编辑")
                .setPositiveButton("取消", null)
                .setNegativeButton("放弃", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        alert.create().show();
    }

    /**
     * Builds a new list of entries that do not contain DEFAULT_ADD and leaves the input unchanged;
     * for example [a, b, camera_default] gives [a, b].
     */
    private ArrayList<String> getIntentArrayList(
            ArrayList<String> dataList) {
        ArrayList<String> tDataList = new ArrayList<String>();
        for (String s : dataList) {
            if (!s.contains(DEFAULT_ADD)) {
                tDataList.add(s);
            }
        }
        return tDataList;
    }

    @Override
    protected void resultPhotoPath(final ImageView view, String photoPath) {
        List<String> temp = getIntentArrayList(picPathList);
        temp.add(photoPath);
        if (temp.size() < MAX_IMG_SIZE) {
            temp.add(DEFAULT_ADD);
        }
        picPathList.clear();
        picPathList.addAll(temp);
        chatImageAdapter.notifyDataSetChanged();
        cameraPathList.add(photoPath);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the album request is handled; a cancelled album leaves the
        // current pictures as they were.
        if (requestCode == REQUESTCODE && resultCode == RESULT_OK) {
            // The album sends back its current real paths under "dataList", the same key used on
            // launch.
            ArrayList<String> tDataList = (ArrayList<String>) data
                    .getExtras().getSerializable("dataList");
            if (tDataList != null) {
                // 去掉在相册中被删除的拍照图片
                cameraPathList.retainAll(tDataList);
                // The placeholder is put back only while fewer than nine remain, the same rule
                // resultPhotoPath follows.
                if (tDataList.size() < MAX_IMG_SIZE) {
                    tDataList.add(DEFAULT_ADD);
                }
                picPathList.clear();
                picPathList.addAll(tDataList);
                chatImageAdapter.notifyDataSetChanged();
            }
        }

    }
    private class InputLis implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

            // Stores the sequence passed in, which the length check in afterTextChanged reads.
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Caret and selection after the edit, used to cut the text just typed.
            editStart = feed_add_text.getSelectionStart();
            editEnd = feed_add_text.getSelectionEnd();
             /*
             * 字符个数大于255时删除刚输入的部分，
             * count_size_textview显示已输入字符个数
             */
            if (temp.length() > 255) {
                ToastUtil.Show(context, "你输入的字数已经超过了限制！");
                // Deletes from one character before the caret to the selection end, which removes
                // the last typed character and any selected text.
                s.delete(editStart - 1, editEnd);
                int tempSelection = editStart;
                // setText moves the caret, so the saved editStart is restored just after.
                feed_add_text.setText(s);
                feed_add_text.setSelection(tempSelection);
            }

            // Counter shows the current length against the limit, for example "120/255".
            count_size_textview
                    .setText(feed_add_text.getText().toString().length() + "/255");

        }
    }
}
