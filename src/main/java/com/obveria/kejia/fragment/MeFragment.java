/*
 * Shows the signed-in user's account screen: avatar, nickname, VIP badge, balance, points and
 * saved-goods and saved-shop counts, plus rows that open the order, wallet, address, message and
 * other screens. onCreateView looks up the views once through initView, and every onResume reads
 * the login flag from ShopApplication.UserPF and points each clickable row either at onClick,
 * which builds an Intent from the tapped view's id, or at TostClickLis, which sends the user to
 * LoginActivity. While logged in, update requests the four account figures, saves them into UserPF
 * and then reads them back into the text views. getInstance hands out one shared instance until
 * onDestroy clears it.
 */
package com.obveria.kejia.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zcx.android.widget.util.ToastUtil;

import com.android.widget.image.RoundImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.activity.AddressListActivity;
import com.obveria.kejia.activity.ChargWebViewActivity;
import com.obveria.kejia.activity.CollectListActivity;
import com.obveria.kejia.activity.CollectShopListActivity;
import com.obveria.kejia.activity.EditMyPwdActivity;
import com.obveria.kejia.activity.IntegralShopActivity;
import com.obveria.kejia.activity.LoginActivity;
import com.obveria.kejia.activity.MessageListActivity;
import com.obveria.kejia.activity.MoreActivity;
import com.obveria.kejia.activity.MyFeedActivity;
import com.obveria.kejia.activity.MyInfoActivity;
import com.obveria.kejia.activity.MyOrderActivity;
import com.obveria.kejia.activity.WebViewActivity;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseFragment;
import com.obveria.kejia.entity.FourInfoEntity;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

public class MeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Shared instance, created on first use by getInstance and set back to null in onDestroy.
     */
    private static MeFragment meFragment = null;
    private RoundImageView me_user_pic;
    private TextView me_user_name_textview, pay_point;
    private RelativeLayout me_order_layout, me_integral_layout, me_address_layout, me_updatepwd_layout, me_move_layout,
            me_top_layout, me_purse, me_recharge_layout, me_one_layout, me_friend_layout, me_collect_layout,
            me_message_layout, me_integral_LRT;
    private LinearLayout top_menu_1, top_menu_2, top_menu_3, top_menu_4, my_point, balance, point_sel,recharge_record;
    private Context context;
    private TextView me_balance;
    private View view;
    /**
     * One listener serves every row while logged out; as an inner class it uses this fragment's
     * context field.
     */
    private TostClickLis tostLis = new TostClickLis();
    private TextView goods_collect, shop_collect;
    private LinearLayout goods_collect_LinearLayout, shop_collect_LinearLayout;
    /**
     * onClick appends "?u_id=" and the user id to this address, while TopUpNotes already ends in
     * "u_id=" and only gets the id; with id 42 the result is ...chongzhi_list?u_id=42.
     */
    private String Myone = "http://shop.example/phone_web/yi_goods/yy_list";
    private String TopUpNotes = "http://shop.example/action/ac_shop/chongzhi_list?u_id=";
    private ImageView  me_vip;

    public MeFragment() {
        super();
    }

    /**
     * Double-checked creation: the outer test skips the lock once an instance exists, and the
     * inner test stops two callers that both saw null from each making one.
     */
    public static MeFragment getInstance() {
        if (meFragment == null) {
            synchronized (MeFragment.class) {
                if (meFragment == null) {
                    meFragment = new MeFragment();
                }
            }
        }
        return meFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With a null root the inflater returns the layout's own root without attaching it; the
        // fragment manager adds it to the container.
        view = inflater.inflate(R.layout.fragment_me, null);
        // onClick and TostClickLis both use this cached context, so they rely on onCreateView
        // having run first.
        context = getActivity();
        // initView must run before onResume, which uses every field it fills; initInfo and initLis
        // do nothing in this class.
        initView(view);
        initInfo(view);
        initLis(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are reassigned on every resume, so a login or logout done on another screen
        // takes effect as soon as the user comes back here.
        boolean isLogin = ShopApplication.UserPF.readIsLogin();
        if (isLogin == true) {
            // The avatar is loaded only when a stored URL is non-empty; otherwise the view keeps
            // its current image, such as the placeholder set by the logged-out branch.
            if (!ShopApplication.UserPF.readUserImg().equals("")) {
                ImageLoader
                        .getInstance()
                        .displayImage(ShopApplication.UserPF.readUserImg(), me_user_pic,
                                ImageLoaderUtil.getPoints());
            }
            me_user_name_textview.setText(ShopApplication.UserPF.readUserNickName());
            me_order_layout.setOnClickListener(this);
            me_integral_layout.setOnClickListener(this);
            me_address_layout.setOnClickListener(this);
            me_updatepwd_layout.setOnClickListener(this);
            me_move_layout.setOnClickListener(this);
            me_top_layout.setOnClickListener(this);
            top_menu_1.setOnClickListener(this);
            top_menu_2.setOnClickListener(this);
            top_menu_3.setOnClickListener(this);
            top_menu_4.setOnClickListener(this);
            me_purse.setOnClickListener(this);
            balance.setOnClickListener(this);
            recharge_record.setOnClickListener(this);
            my_point.setOnClickListener(this);
            me_one_layout.setOnClickListener(this);
            me_friend_layout.setOnClickListener(this);
            goods_collect_LinearLayout.setOnClickListener(this);
            me_message_layout.setOnClickListener(this);
            shop_collect_LinearLayout.setOnClickListener(this);
            // The VIP flag is stored as a string, and only an exact "1" shows the badge; "0", an
            // empty string or any other value hides it.
            boolean isVip = ShopApplication.UserPF.readVip().equals("1");
            if (isVip) {
                me_vip.setVisibility(View.VISIBLE);
            } else {
                me_vip.setVisibility(View.GONE);
            }
            // The figures refresh asynchronously; until the reply arrives, the text views keep
            // whatever they showed before.
            update();
        } else {
            me_user_name_textview.setText(getResources().getString(R.string.you_no_login));
            me_user_pic.setImageResource(R.drawable.indphoto);
            // Logging out resets every figure to "0" so a previous user's numbers do not stay on
            // screen.
            me_balance.setText("0");
            goods_collect.setText("0");
            shop_collect.setText("0");
            pay_point.setText("0");
            // The same nineteen rows that the logged-in branch wires to onClick are wired to the
            // login prompt here, so none of them opens a screen without a login.
            me_order_layout.setOnClickListener(tostLis);
            me_integral_layout.setOnClickListener(tostLis);
            me_purse.setOnClickListener(tostLis);
            me_address_layout.setOnClickListener(tostLis);
            me_updatepwd_layout.setOnClickListener(tostLis);
            me_move_layout.setOnClickListener(tostLis);
            me_top_layout.setOnClickListener(tostLis);
            top_menu_1.setOnClickListener(tostLis);
            top_menu_2.setOnClickListener(tostLis);
            top_menu_3.setOnClickListener(tostLis);
            top_menu_4.setOnClickListener(tostLis);
            balance.setOnClickListener(tostLis);
            recharge_record.setOnClickListener(tostLis);
            my_point.setOnClickListener(tostLis);
            me_one_layout.setOnClickListener(tostLis);
            me_friend_layout.setOnClickListener(tostLis);
            goods_collect_LinearLayout.setOnClickListener(tostLis);
            me_message_layout.setOnClickListener(tostLis);
            shop_collect_LinearLayout.setOnClickListener(tostLis);
            me_vip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared instance goes with its screen; the next screen asks getInstance for a new one.
        meFragment = null;
    }

    @Override
    protected void initView(View view) {
        // Each cast has to match the widget type declared in fragment_me for the same id, or the
        // lookup throws a ClassCastException.
        top_menu_1 = (LinearLayout) view.findViewById(R.id.top_menu_1);
        top_menu_2 = (LinearLayout) view.findViewById(R.id.top_menu_2);
        top_menu_3 = (LinearLayout) view.findViewById(R.id.top_menu_3);
        top_menu_4 = (LinearLayout) view.findViewById(R.id.top_menu_4);
        me_order_layout = (RelativeLayout) view.findViewById(R.id.me_order_layout);
        me_integral_layout = (RelativeLayout) view.findViewById(R.id.me_integral_layout);
        me_address_layout = (RelativeLayout) view.findViewById(R.id.me_address_layout);
        me_updatepwd_layout = (RelativeLayout) view.findViewById(R.id.me_updatepwd_layout);
        me_move_layout = (RelativeLayout) view.findViewById(R.id.me_move_layout);
        me_top_layout = (RelativeLayout) view.findViewById(R.id.me_top_layout);
        me_user_name_textview = (TextView) view.findViewById(R.id.me_user_name_textview);
        pay_point = (TextView) view.findViewById(R.id.pay_point);
        me_user_pic = (RoundImageView) view.findViewById(R.id.me_user_pic);
        balance = (LinearLayout) view.findViewById(R.id.balance);
        recharge_record = (LinearLayout) view.findViewById(R.id.recharge_record);
        me_purse = (RelativeLayout) view.findViewById(R.id.me_purse);
        my_point = (LinearLayout) view.findViewById(R.id.my_point);
        me_balance = (TextView) view.findViewById(R.id.me_balance);
        goods_collect = (TextView) view.findViewById(R.id.goods_collect);
        shop_collect = (TextView) view.findViewById(R.id.shop_collect);
        me_one_layout = (RelativeLayout) view.findViewById(R.id.me_one_layout);
        me_friend_layout = (RelativeLayout) view.findViewById(R.id.me_friend_layout);
        goods_collect_LinearLayout = (LinearLayout) view.findViewById(R.id.goods_collect_LinearLayout);
        me_message_layout = (RelativeLayout) view.findViewById(R.id.me_message_layout);
        me_vip = (ImageView) view.findViewById(R.id.me_vip);
        shop_collect_LinearLayout = (LinearLayout) view.findViewById(R.id.shop_collect_LinearLayout);
    }

    /**
     * Called from onCreateView after initView; this screen's state is filled in onResume instead.
     */
    @Override
    protected void initInfo(View view) {
    }

    /**
     * Called last in onCreateView; listeners are assigned in onResume so they can follow the login
     * state.
     */
    @Override
    protected void initLis(View view) {
    }

    @Override
    public void onClick(View v) {
        // A single Intent is filled in by the matching case and started after the switch; each
        // case sets only the target class and any extras.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.me_top_layout:
                intent.setClass(context, MyInfoActivity.class);
                break;
            case R.id.my_point:
                intent.setClass(context, IntegralShopActivity.class);
                break;
            case R.id.shop_collect_LinearLayout:
                intent.setClass(context, CollectShopListActivity.class);
                break;
            case R.id.goods_collect_LinearLayout:
                intent.setClass(getActivity(), CollectListActivity.class);
                break;
            // The order list is opened with a string status extra: this row sends "0" and the four
            // top menus send "1", "2", "3" and "5".
            case R.id.me_order_layout:
                intent.setClass(context, MyOrderActivity.class);
                intent.putExtra("status", "0");
                break;
            case R.id.top_menu_1:
                intent.setClass(context, MyOrderActivity.class);
                intent.putExtra("status", "1");
                break;
            case R.id.top_menu_2:
                intent.setClass(context, MyOrderActivity.class);
                intent.putExtra("status", "2");
                break;
            case R.id.top_menu_3:
                intent.setClass(context, MyOrderActivity.class);
                intent.putExtra("status", "3");
                break;
            case R.id.top_menu_4:
                intent.setClass(context, MyOrderActivity.class);
                intent.putExtra("status", "5");
                break;
            // The purse row and the balance entry both open the same charging screen.
            case R.id.me_purse:
                intent.setClass(context, ChargWebViewActivity.class);
                break;
            case R.id.balance:
                intent.setClass(context, ChargWebViewActivity.class);
                break;
            case R.id.recharge_record:
                intent.setClass(getActivity(), WebViewActivity.class);
                // WebViewActivity gets the page address under "URL" and its title under
                // "WEB_TITLE"; here the address is TopUpNotes with the user id added.
                intent.putExtra("URL", TopUpNotes+ ShopApplication.UserPF.readUserId());
                intent.putExtra("WEB_TITLE", "充值记录");
                break;
            case R.id.me_integral_layout:
                intent.setClass(context, IntegralShopActivity.class);
                break;
            case R.id.me_one_layout:
                intent.setClass(getActivity(), WebViewActivity.class);
                // Here "?u_id=" is added in code because Myone carries no query string of its own.
                intent.putExtra("URL", Myone+"?u_id=" +  ShopApplication.UserPF.readUserId());
                intent.putExtra("WEB_TITLE", "我的一元购");
                break;
            case R.id.me_friend_layout:
                intent.setClass(context, MyFeedActivity.class);
                break;
            case R.id.me_message_layout:
                intent.setClass(context, MessageListActivity.class);
                break;
            case R.id.me_address_layout:
                intent.setClass(context, AddressListActivity.class);
                break;
            case R.id.me_updatepwd_layout:
                intent.setClass(context, EditMyPwdActivity.class);
                break;
            case R.id.me_move_layout:
                intent.setClass(context, MoreActivity.class);
                break;
            // This header image id also leads to the message list, the same screen as
            // me_message_layout.
            case R.id.window_head_right_image_one:
                intent.setClass(context, MessageListActivity.class);
                break;
        }
        startActivity(intent);
    }

    //更新界面的资源信息的方法
    public void update() {
        // Posts the stored user id; the fields are updated only through onResponseSuccess.
        AppAction.getInstance().postUserFourInfo(getActivity(), ShopApplication.UserPF.readUserId(), new HttpResponseHandler() {

            @Override
            public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
                // The reply's obj payload is parsed into FourInfoEntity, which carries money,
                // points, goods count and shop count.
                FourInfoEntity entity = FastJsonUtils.parseObject(baseJson.getObj(), FourInfoEntity.class);
                // Values are saved to UserPF first and then read back for display, so the screen
                // and the stored figures stay the same and other screens can read them.
                ShopApplication.UserPF.saveBalance(entity.getMy_money());
                ShopApplication.UserPF.saveUserPayPoint(entity.getIntegral());
                ShopApplication.UserPF.saveGoodsNum(entity.getGoods_num());
                ShopApplication.UserPF.saveShopNum(entity.getShop_num());
                // Only the balance gets the label and currency prefix; the other three figures are
                // shown as stored.
                me_balance.setText("余额：￥" + ShopApplication.UserPF.readBalance());
                goods_collect.setText(ShopApplication.UserPF.readGoodsNum());
                shop_collect.setText(ShopApplication.UserPF.readShopNum());
                pay_point.setText(ShopApplication.UserPF.readUserPayPoint());
            }
        });
    }

    //未登录时,点击需要登录的时候提示
    public class TostClickLis implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Ignores which view was tapped: every protected row opens the login screen and shows
            // the same "please log in" toast.
            Intent intentLogin = new Intent(context, LoginActivity.class);
            startActivity(intentLogin);
            ToastUtil.Show(context, "请登录后操作");
        }
    }

}
