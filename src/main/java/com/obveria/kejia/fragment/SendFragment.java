/*
 * Shows a menu of activity rows (feed, code scanning, one-yuan goods, shake and the prize wheel)
 * that each open another screen. initView finds the rows, and initInfo sets the header title,
 * hides the header's left image and hides the forum and distribution rows. Each onResume reads the
 * login flag from ShopApplication.UserPF and wires every row to onClick when logged in, or to
 * TostClickLis, which opens LoginActivity, when not. getInstance hands out one shared instance.
 */
package com.obveria.kejia.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.kejia.R;
import com.obveria.kejia.activity.AllDistributionViewactivity;
import com.obveria.kejia.activity.CaptureActivity;
import com.obveria.kejia.activity.FeedActivity;
import com.obveria.kejia.activity.LoginActivity;
import com.obveria.kejia.activity.OneGoodsActivity;
import com.obveria.kejia.activity.WebViewActivity;
import com.obveria.kejia.activity.YyWebViewactivity;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseFragment;

public class SendFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Shared instance, created on first use by getInstance.
     */
    private static SendFragment sendFragment = null;

    public SendFragment() {
        super();
    }

    public static SendFragment getInstance() {
        if (sendFragment == null) {
            // Same double-checked creation as the other fragments, locking on the ClassifyFragment
            // class object.
            synchronized (ClassifyFragment.class) {
                if (sendFragment == null) {
                    sendFragment = new SendFragment();
                }
            }
        }
        return sendFragment;
    }

    private RelativeLayout send_friend, send_forum, send_code, send_distribution, send_gold, send_shake, send_turntable;
    private Context context;
    private TostClickLis tostLis = new TostClickLis();
    private String oneurl = "http://shop.example/phone_web/yy_psy/yp_psy";
    /**
     * The turntable case appends "?u_id=" and the user id to this address.
     */
    private String zhuan = "http://shop.example/action/ac_zhuan/game_url";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated root is not attached here; the fragment manager adds it to the container.
        View view = inflater.inflate(R.layout.fragment_send, null);
        // onClick and TostClickLis start screens through this cached context, so onCreateView must
        // have run first.
        context = getActivity();
        initView(view);
        initInfo(view);
        initLis(view);
        return view;
    }

    @Override
    public void onClick(View v) {
        // This Intent is shared by the distribution, shake and turntable cases; the other cases
        // build their own.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.send_friend:
                Intent feed = new Intent(context, FeedActivity.class);
                startActivity(feed);
                break;
            case R.id.send_forum:
                // Shows a toast only and opens nothing; initInfo also hides this row.
                ToastUtil.Show(context, "该功能即将上线");
                break;
            case R.id.send_code:
                //扫码活动
                Intent gocodesearch = new Intent(getActivity(), CaptureActivity.class);
                startActivity(gocodesearch);
                break;
            case R.id.send_distribution:
                intent.setClass(getActivity(), AllDistributionViewactivity.class);
                context.startActivity(intent);
                break;
            case R.id.send_gold:
                Intent i = new Intent();
                i.setClass(getActivity(), OneGoodsActivity.class);
                context.startActivity(i);
                break;
            case R.id.send_shake:
                intent.setClass(getActivity(), YyWebViewactivity.class);
                context.startActivity(intent);
                break;
            case R.id.send_turntable:
                intent.setClass(getActivity(), WebViewActivity.class);
                // WebViewActivity reads the page address from "URL" and its title from
                // "WEB_TITLE".
                intent.putExtra("URL", zhuan + "?u_id=" + ShopApplication.UserPF.readUserId());
                intent.putExtra("WEB_TITLE", "大转盘");
                context.startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    protected void initView(View view) {
        send_friend = (RelativeLayout) view.findViewById(R.id.send_friend);
        send_forum = (RelativeLayout) view.findViewById(R.id.send_forum);
        send_code = (RelativeLayout) view.findViewById(R.id.send_code);
        send_distribution = (RelativeLayout) view.findViewById(R.id.send_distribution);
        send_gold = (RelativeLayout) view.findViewById(R.id.send_gold);
        send_shake = (RelativeLayout) view.findViewById(R.id.send_shake);
        send_turntable = (RelativeLayout) view.findViewById(R.id.send_turntable);
    }

    @Override
    protected void initInfo(View view) {
        // setHeadName comes from BaseFragment and puts the R.string.send text in the header.
        setHeadName(view, R.string.send);
        view.findViewById(R.id.window_head_left_image).setVisibility(View.GONE);
        // These two rows still get listeners in onResume, but a GONE view is not shown and cannot
        // be tapped.
        send_forum.setVisibility(View.GONE);
        send_distribution.setVisibility(View.GONE);
    }

    @Override
    protected void initLis(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean isLogin = ShopApplication.UserPF.readIsLogin();
        // Rewiring on every resume lets a login or logout made on another screen apply when the
        // user returns here.
        if (isLogin == true) {
            send_friend.setOnClickListener(this);
            send_forum.setOnClickListener(this);
            send_code.setOnClickListener(this);
            send_distribution.setOnClickListener(this);
            send_gold.setOnClickListener(this);
            send_shake.setOnClickListener(this);
            send_turntable.setOnClickListener(this);
        } else {
            send_friend.setOnClickListener(tostLis);
            send_forum.setOnClickListener(tostLis);
            send_code.setOnClickListener(tostLis);
            send_distribution.setOnClickListener(tostLis);
            send_gold.setOnClickListener(tostLis);
            send_shake.setOnClickListener(tostLis);
            send_turntable.setOnClickListener(tostLis);
        }

    }

    //未登录时,点击需要登录的时候提示
    public class TostClickLis implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Ignores which row was tapped: every row opens the login screen and shows the same
            // "please log in" toast.
            Intent intentLogin = new Intent(context, LoginActivity.class);
            startActivity(intentLogin);
            ToastUtil.Show(context, "请登录后操作");
        }
    }
}
