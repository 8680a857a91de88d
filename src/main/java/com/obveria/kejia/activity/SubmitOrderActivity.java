/*
 * Runs the order-submission screen: it reads the order data (total, freight, goods id, points
 * ratio, order type) from the launching Intent, and the cached address, balance and points from
 * ShopApplication.UserPF, then lets the user choose address, delivery time, remark, payment method
 * and points to spend. yue() splits the total between stored balance and the amount still to pay,
 * and the points TextWatcher turns typed points into a discount. The confirm button leads to
 * postBill, which sends a normal or a group order through AppAction. Depending on pay_type_w and
 * isbalbance, the response either opens OrderOkActivity or hands the server's ping string to the
 * inherited ping method. onActivityResult takes back payment results, chosen addresses and the
 * remark text.
 */
package com.obveria.kejia.activity;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import cn.trinea.android.common.util.ToastUtils;
import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.app.AppManager;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BasePingActivity;
import com.obveria.kejia.widget.PRogDialog;
import com.obveria.kejia.wxapi.PayActivity;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Calendar;

public class SubmitOrderActivity extends BasePingActivity implements View.OnClickListener {
    private static final String CHANNEL_WECHAT = "wx";
    private static final String CHANNEL_ALIPAY = "alipay";
    /**
     * Request codes for startActivityForResult; onActivityResult treats 20 (used when opening
     * AddressListActivity) and 21 the same way, re-reading the cached address.
     */
    private static final int ADD_ADDRESS_REQUEST_CODE = 21;
    /**
     * onActivityResult reads pay_result from the returned extras when a result arrives under this
     * code.
     */
    private static final int REQUEST_CODE_PAYMENT = 1;
    private static final int SELECT_ADDRESS_REQUEST_CODE = 20;
    private TextView time_sel;
    private TextView add;
    private TextView name;
    private TextView phone;
    private LinearLayout address;
    private TextView address_text;
    private LinearLayout time;
    private RadioButton alipay_rb;
    private RadioButton arrive_wx;
    private RadioButton arrive_rb;
    private LinearLayout good_list;
    private TextView good_list_index;
    private LinearLayout favorable;
    private TextView favorable_price;
    private TextView total_money;
    private LinearLayout sure_btn;
    private LinearLayout integral;
    private TextView integral_sum;
    private TextView freight_price;
    private LinearLayout remark;
    private TextView remark_text;
    private LinearLayout invite;
    private EditText integral_usable_edit;
    private LinearLayout normal_dispatching;
    private LinearLayout alipay_layout;
    private LinearLayout arrive_wx_layout;
    private LinearLayout arrive_pay_layout;
    private TextView me_balbance;
    private TextView play_balbance;
    private TextView all_jine_text;
    /**
     * Starts true; a failed default-address lookup clears it, and onResume sets it back to true when an address is saved.
     */
    private boolean hasDefaultAddress = true;
    /**
     * Start values for the time picker, taken once when the activity object is built; a picked
     * time only goes into time_sel's text, because onTimeSet's parameters shadow these fields.
     */
    private int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    private int minute = Calendar.getInstance().get(Calendar.MINUTE);
    /**
     * True while Alipay or WeChat is selected and false after cash on delivery; postBill derives
     * pay_type_w from it.
     */
    private boolean aliOrArr = true;
    private String pay_type_w = "1";
    /**
     * Remark text returned by InputTextActivity under request code 44; it is sent with the order
     * and passed back to the editor as its starting text.
     */
    private String remark_string = "";
    /**
     * Order total taken from the "total_money" extra; yue, the points watcher and integral_all's
     * derivation all parse it as a double, so it must be a numeric string.
     */
    private String total = "";
    String goods_id = "";
    private String orderId = "";
    /**
     * Result page URL from the order response, later put into the OrderOkActivity Intent.
     */
    private String url = "";
    private String type = "";
    /**
     * Value of the "type1" extra; postBill sends a normal order for "1" and a group order for "2".
     */
    private String orderType;
    private String integral_ratio;
    /**
     * Upper limit for the points discount, derived in initLis; the watcher allows a points value
     * only while it stays at or below a tenth of this number.
     */
    private String integral_all;
    /**
     * Points actually sent with the order; postBill turns an empty field into "0".
     */
    private String jifen;
    private String address_id;
    /**
     * Set to "1" by yue when the stored balance covers the whole total and to "0" otherwise or
     * when cash on delivery is picked; it stays null until yue first runs at the end of initLis.
     */
    private String isbalbance;
    /**
     * Latest text of the points field, stored by onTextChanged and read by afterTextChanged.
     */
    CharSequence temp;
    private View integral_view;
    private View favorable_view;
    PayActivity payActivity;
    private Context context = this;
    /**
     * "1" while cash on delivery is selected; the confirm button skips the balance confirmation
     * dialog in that case.
     */
    private String isShow = "0";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.activity_submit_order);
        payActivity = new PayActivity(this);
        // initView must run first, because initInfo and initLis use the view fields it assigns.
        initView();
        initInfo();
        initLis();
    }

    private void initView() {
        address = (LinearLayout) findViewById(R.id.address);
        address_text = (TextView) findViewById(R.id.address_text);
        add = (TextView) findViewById(R.id.add);
        name = (TextView) findViewById(R.id.name);
        phone = (TextView) findViewById(R.id.phone);
        time = (LinearLayout) findViewById(R.id.time);
        time_sel = (TextView) findViewById(R.id.time_sel);
        alipay_rb = (RadioButton) findViewById(R.id.alipay_rb);
        arrive_wx = (RadioButton) findViewById(R.id.arrive_wx);
        arrive_rb = (RadioButton) findViewById(R.id.arrive_rb);
        good_list = (LinearLayout) findViewById(R.id.good_list);
        good_list_index = (TextView) findViewById(R.id.good_list_index);
        freight_price = (TextView) findViewById(R.id.freight_price);
        integral_sum = (TextView) findViewById(R.id.integral_sum);
        integral_usable_edit = (EditText) findViewById(R.id.integral_usable_edit);
        favorable_price = (TextView) findViewById(R.id.favorable_price);
        remark = (LinearLayout) findViewById(R.id.remark);
        remark_text = (TextView) findViewById(R.id.remark_text);
        total_money = (TextView) findViewById(R.id.total_money);
        sure_btn = (LinearLayout) findViewById(R.id.sure_btn);
        integral = (LinearLayout) findViewById(R.id.integral);
        favorable = (LinearLayout) findViewById(R.id.favorable);
        integral_view = findViewById(R.id.integral_view);
        favorable_view = findViewById(R.id.favorable_view);
        normal_dispatching = (LinearLayout) findViewById(R.id.normal_dispatching);
        invite = (LinearLayout) findViewById(R.id.invite);
        alipay_layout = (LinearLayout) findViewById(R.id.alipay_layout);
        arrive_wx_layout = (LinearLayout) findViewById(R.id.arrive_wx_layout);
        arrive_pay_layout = (LinearLayout) findViewById(R.id.arrive_pay_layout);
        me_balbance = (TextView) findViewById(R.id.sub_balbance);
        play_balbance = (TextView) findViewById(R.id.play_balbance);
        all_jine_text = (TextView) findViewById(R.id.all_jine_text);
    }

    private void initInfo() {
        // The stored balance string is shown as is; yue parses the same value as a double.
        me_balbance.setText(ShopApplication.UserPF.readBalance());
        ImageView left_image = (ImageView) findViewById(R.id.window_head_left_image);
        left_image.setImageResource(R.drawable.head_return_btn);
        left_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView window_name = (TextView) findViewById(R.id.window_head_name);
        window_name.setText("提交订单");
        // The "type" extra must be present, because equals is called on it right away.
        type = getIntent().getStringExtra("type");
        orderType = getIntent().getStringExtra("type1");
        // Both branches hide the points and discount rows; they differ only in that integral_view
        // stays visible when type is not "0".
        if (type.equals("0")) {
            integral.setVisibility(View.GONE);
            favorable.setVisibility(View.GONE);
            integral_view.setVisibility(View.GONE);
            favorable_view.setVisibility(View.GONE);
        } else {
            integral.setVisibility(View.GONE);
            favorable.setVisibility(View.GONE);
            integral_view.setVisibility(View.VISIBLE);
            favorable_view.setVisibility(View.GONE);
        }
        // all_jine_text keeps the original total with a currency sign, while total_money later
        // shows the amount left to pay.
        all_jine_text.setText("￥" + getIntent().getStringExtra("total_money"));

    }

    private void initLis() {
        address_id = ShopApplication.UserPF.readAddressId();
        String addresssel = ShopApplication.UserPF.readAddressSel();
        String addressname = ShopApplication.UserPF.readAddressName();
        String addressphone = ShopApplication.UserPF.readAddressPhone();
        // The cached address is used only when selection, name and phone are all non-null and
        // non-empty; otherwise the server's default address is fetched.
        if (addresssel != null && !addresssel.equals("") && addressname != null && !addressname.equals("") && addressphone != null && !addressphone.equals("")) {
            address_text.setText(addresssel);
            name.setText(addressname);
            phone.setText(addressphone);
            add.setVisibility(View.VISIBLE);
        } else {
            AppAction.getInstance().getDefaultAddress(SubmitOrderActivity.this, new HttpResponseHandler() {
                @Override
                public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
                    // addr_id replaces the cached address id, so the order is sent with the id of
                    // the server default.
                    address_id = FastJsonUtils.getStr(baseJson.getObj(), "addr_id");
                    String address = FastJsonUtils.getStr(baseJson.getObj(), "address");
                    String consignee = FastJsonUtils.getStr(baseJson.getObj(), "consignee");
                    String phoneTel = FastJsonUtils.getStr(baseJson.getObj(), "phone_tel");
                    address_text.setText(address);
                    name.setText(consignee);
                    phone.setText(phoneTel);
                    add.setVisibility(View.VISIBLE);
                    hasDefaultAddress = true;
                }

                @Override
                public void onResponseFail(Throwable reason, String e) {
                    super.onResponseFail(reason, e);
                    // Clearing the flag and showing the placeholder text makes the confirm button
                    // check the shown address before submitting.
                    hasDefaultAddress = false;
                    address_text.setText("添加默认收货地址");
                    add.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onResponseFinish() {
                    super.onResponseFinish();
                }
            });

        }
        integral_sum.setText(ShopApplication.UserPF.readUserPayPoint());
        integral_usable_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field skips the checks and resets the discount in the else branch.
                if (temp.length() != 0) {
                    int editStart;
                    int editEnd;
                    String point = ShopApplication.UserPF.readUserPayPoint();
                    editStart = integral_usable_edit.getSelectionStart();
                    editEnd = integral_usable_edit.getSelectionEnd();
                    // Both the typed points and the stored point balance are parsed as int, so
                    // each must be a whole-number string.
                    int left = Integer.parseInt(temp.toString());
                    int right = Integer.parseInt(point);
                    if (left > right) {
                        ToastUtil.Show(
                                SubmitOrderActivity.this,
                                "已超过您的最大积分！");
                        // Deletes the character before the caret, which is the one just typed; the
                        // deletion fires the watcher again with the shorter text.
                        s.delete(editStart - 1, editEnd);
                    } else {
                        // Example: 50 points at integral_ratio 0.01 gives all = 50 × (0.01 × 10) =
                        // 5.0.
                        Double all = Double.parseDouble(temp.toString())
                                * (Double.parseDouble(integral_ratio) * 10);
                        // Payable subtracts the discount currently shown, which is why the
                        // empty-field branch resets it to "0".
                        Double payable = Double.parseDouble(total)
                                - Double.parseDouble(favorable_price.getText()
                                .toString());
                        // The entry passes only while the payable amount is not negative and all
                        // is at most integral_all / 10; with a total of 100, integral_all is
                        // "1000", so all may reach 100.
                        if (payable >= 0
                                && all <= Double.parseDouble(integral_all) / 10) {
                            DecimalFormat df = new DecimalFormat(
                                    "##0.00");
                            // The discount is all / 10, e.g. 5.0 becomes "0.50", and total_money
                            // becomes 100 − 0.50 = "99.50" with the two-decimal pattern.
                            favorable_price.setText(df.format(all
                                    / 10));
                            total_money
                                    .setText(df
                                            .format(Double
                                                    .parseDouble(total)
                                                    - Double.parseDouble(favorable_price
                                                    .getText().toString())));
                        } else {
                            ToastUtil.Show(SubmitOrderActivity.this,
                                    "已超过当前订单积分使用最大限制！");
                            s.delete(editStart - 1, editEnd);
                        }
                    }
                } else {
                    // Resets the discount to zero so the next calculation of payable starts from
                    // the full total.
                    favorable_price.setText("0");
                    // Shows the total in Double form, so "100" appears as "100.0".
                    total_money.setText(""
                            + Double.parseDouble(total));
                }
            }
        });
        // Alipay is the default choice, matching the starting values of aliOrArr, isShow and
        // pay_type_w.
        alipay_rb.setChecked(true);
        alipay_rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the three listeners sets all three radio buttons, so exactly one stays
                // checked after any click.
                alipay_rb.setChecked(true);
                arrive_rb.setChecked(false);
                arrive_wx.setChecked(false);
                aliOrArr = true;
                isShow = "0";
                // Running yue again restores the balance split that choosing cash on delivery
                // cleared.
                yue();
            }
        });
        arrive_rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrive_rb.setChecked(true);
                alipay_rb.setChecked(false);
                arrive_wx.setChecked(false);
                aliOrArr = false;
                isShow = "1";
                // Cash on delivery uses no balance, so the balance shown as used is zeroed, the
                // full total restored and the order is not sent as paid from balance.
                play_balbance.setText("0");
                isbalbance = "0";
                // Restores the raw extra string, not the Double form used elsewhere.
                total_money.setText(getIntent().getStringExtra("total_money"));
            }
        });
        arrive_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrive_rb.setChecked(false);
                alipay_rb.setChecked(false);
                arrive_wx.setChecked(true);
                aliOrArr = true;
                isShow = "0";
                // WeChat counts as online payment like Alipay, so it shares aliOrArr = true and
                // the balance split.
                yue();
            }
        });
        freight_price.setText(getIntent().getStringExtra("freight_price"));
        // goods_id and integral_ratio come from the Intent; integral_ratio must be numeric,
        // because integral_all below and the points watcher parse it.
        goods_id = getIntent().getStringExtra("goods_id");
        good_list_index.setText(getIntent().getStringExtra("goods_list_index"));
        integral_ratio = getIntent().getStringExtra("integral_ratio");
        integral_sum.setText(ShopApplication.UserPF.readUserPayPoint());
        total = getIntent().getStringExtra("total_money");
        total_money.setText("" + Double.parseDouble(total));
        // Example: a total of 100 and ratio 0.5 give 100 × 0.5 × (10 / 0.5) = 1000.0, so in effect
        // the total times ten.
        String number_all = "" + Double.parseDouble(total) * Double.parseDouble(integral_ratio) * (10 / Double.parseDouble(integral_ratio));
        // Keeps the part before the decimal point, so "1000.0" becomes "1000".
        integral_all = number_all.substring(0, number_all.indexOf("."));
        integral_usable_edit.setHint("可用：" + ShopApplication.UserPF.readUserPayPoint() + "积分");
        good_list.setOnClickListener(this);
        address.setOnClickListener(this);
        remark.setOnClickListener(this);
        time.setOnClickListener(this);
        sure_btn.setOnClickListener(this);
        // Runs last because it needs total, which is assigned a few lines above.
        yue();
    }

    /**
     * 余额处理
     */
    private void yue() {
        // a and c are the same parsed total, kept under two names.
        double a = (Double.parseDouble(total));
        double b = (Double.parseDouble(ShopApplication.UserPF.readBalance()));
        double c = (Double.parseDouble(total));
        // Partial balance example: total 100 and balance 30 show 30 as used, leave 70 to pay
        // (rounded half-up to two places, shown as "70.0") and set isbalbance to "0".
        if (a > b) {
            play_balbance.setText(ShopApplication.UserPF.readBalance());
            BigDecimal remaining = new BigDecimal(c - b);
            total_money.setText("" + remaining.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            isbalbance = "0";
        } else {
            // Full balance example: total 100 and balance 150 show 100.0 as used and set
            // isbalbance to "1".
            BigDecimal usedBalance = new BigDecimal(c);
            play_balbance.setText("" + usedBalance.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            // The suffix marks payment from balance; the confirmation dialog quotes this same
            // text.
            total_money.setText(total + "（余额支付）");
            isbalbance = "1";
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address:// 选择地址
                Intent intentAddAddress = new Intent(SubmitOrderActivity.this,
                        AddressListActivity.class);
                // Handled in onActivityResult under SELECT_ADDRESS_REQUEST_CODE, which re-reads
                // the cached address.
                startActivityForResult(intentAddAddress, SELECT_ADDRESS_REQUEST_CODE);
                break;
            case R.id.time:
                TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view,
                                                  int hourOfDay, int minute) {
                                // Pads hour and minute to two digits, so 9 and 5 become "09:05".
                                String hour = "" + hourOfDay;
                                String min = "" + minute;
                                if (hourOfDay < 10) {
                                    hour = "0" + hourOfDay;
                                }
                                if (minute < 10) {
                                    min = "0" + minute;
                                }
                                time_sel.setText(hour + ":" + min);
                            }
                        }, hourOfDay, minute, true);
                timePickerDialog.setTitle("选择送货时间");
                timePickerDialog.show();
                break;
            case R.id.good_list:
                Intent intent = new Intent();
                intent.setClass(SubmitOrderActivity.this, WebViewActivity.class);
                intent.putExtra("WEB_TITLE", "商品清单详情");
                // The goods list detail page is shown from the "goods_list_message_url" extra.
                intent.putExtra("URL",
                        getIntent().getStringExtra("goods_list_message_url"));
                startActivity(intent);
                break;
            case R.id.remark:
                Intent intentRemark = new Intent(this, InputTextActivity.class);
                intentRemark.putExtra("title", "备注");
                intentRemark.putExtra("text", remark_string);
                // 44 is the request code onActivityResult checks to take back the remark text.
                startActivityForResult(intentRemark, 44);
                break;
            case R.id.sure_btn:
                // With a confirmed address the order is submitted at once, or after a balance
                // dialog; without one the shown address is checked first.
                if (hasDefaultAddress) {
                    // The dialog appears only when the balance covers the whole total and cash on
                    // delivery is not chosen; postBill runs only from its positive button.
                    if (isbalbance.equals("1") && !isShow.equals("1")) {
                        AlertDialog.Builder alert = new AlertDialog.Builder(context);
                        alert.setTitle("提示")
                                .setMessage("本次使用余额￥" + total_money.getText().toString())
                                .setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                postBill();
                                            }
                                        }).setNegativeButton("取消", null);
                        alert.create().show();
                    } else {
                        postBill();
                    }
                } else {
                    // The placeholder text or an empty name or phone means no usable address is
                    // shown, so submission is refused.
                    if (address_text.getText().toString().equals("添加默认收货地址") || name.getText().toString().equals("") || phone.getText().toString().equals("")) {
                        ToastUtil.Show(SubmitOrderActivity.this, "请选择收货地址");
                    } else {
                        // A filled address that was not confirmed as default still needs the
                        // user's consent before postBill runs.
                        AlertDialog.Builder alert = new AlertDialog.Builder(SubmitOrderActivity.this);
                        alert.setTitle("提示")
                                .setMessage("您确定使用当前地址为收货地址吗？")
                                .setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                postBill();
                                            }
                                        }).setNegativeButton("取消", null);
                        alert.create().show();
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen: a saved address replaces the one shown. With none
        // saved the screen keeps what it shows.
        if (ShopApplication.UserPF.readAddressSel().equals("")) {
            return;
        }
        // The cached address id replaces any id taken earlier from the server default.
        address_id = ShopApplication.UserPF.readAddressId();
        String addresssel = ShopApplication.UserPF.readAddressSel();
        String addressname = ShopApplication.UserPF.readAddressName();
        String addressphone = ShopApplication.UserPF.readAddressPhone();
        address_text.setText(addresssel);
        name.setText(addressname);
        phone.setText(addressphone);
        add.setVisibility(View.VISIBLE);
        // Lets the confirm button submit without the address check.
        hasDefaultAddress = true;
    }


    /**
     * 提交订单
     */
    private void postBill() {
        // If neither online radio button is checked while aliOrArr is true, pay_type_w keeps its
        // previous value.
        if (aliOrArr) {
            if (alipay_rb.isChecked() == true) {
                pay_type_w = "1";
            } else if (arrive_wx.isChecked() == true) {
                pay_type_w = "2";
            }
        } else {
            pay_type_w = "0";
        }
        // The dialog is dismissed in onResponseFinish of each request.
        PRogDialog.showProgressDialog(SubmitOrderActivity.this, "订单提交中......");
        jifen = integral_usable_edit.getText().toString();
        // An empty field or "0" is sent as "0" points.
        if (jifen.equals("") || jifen.equals("0")) {
            jifen = "0";
        }
        // Only the normal order sends the used balance and the isbalbance flag; the group order
        // sends neither.
        if (orderType.equals("1")) {
            AppAction.getInstance().postInsertOrder(SubmitOrderActivity.this,
                    pay_type_w,//支付方式
                    name.getText().toString(),//名字
                    phone.getText().toString(),//手机号
                    address_text.getText().toString(),//地址
                    remark_string,//备注
                    goods_id,//商品id
                    time_sel.getText().toString(),//送货时间
                    jifen,//积分
                    getIntent().getStringExtra("micro_time"),//服务时间
                    address_id,//地址id
                    play_balbance.getText().toString(),//余额
                    isbalbance,//判断是否全部用余额支付
                    new HttpResponseHandler() {
                        @Override
                        public void onResponseSuccess(int code,
                                                      BaseJsonEntity baseJson) {
                            // The response's url is kept in the field so the payment-success path
                            // in onActivityResult can pass it on.
                            url = FastJsonUtils.getStr(baseJson.getObj(), "url");
                            // A fully balance-paid order needs no payment step and goes straight
                            // to the result screen.
                            if (isbalbance.equals("1")) {// 余额购买成功
                                Intent intentOk = new Intent(SubmitOrderActivity.this.context, OrderOkActivity.class);
                                intentOk.putExtra("money", total_money.getText().toString());
                                intentOk.putExtra("url", url);
                                intentOk.putExtra("jifen", integral_usable_edit.getText().toString());
                                intentOk.putExtra("pay_type_w", pay_type_w);
                                startActivity(intentOk);
                                finish();
                            } else {//非余额或者部分余额购买
                                url = FastJsonUtils.getStr(baseJson.getObj(), "url");
                                orderId = FastJsonUtils.getStr(baseJson.getObj(), "order_id");
                                String money = total_money.getText().toString();
                                if (pay_type_w.equals("1")) {  //1 支付宝   2 微信  0 货到付款
                                    // Alipay passes the server's ping string to ping, inherited
                                    // from BasePingActivity.
                                    ping(FastJsonUtils.getStr(baseJson.getObj(), "ping"));
                                } else if (pay_type_w.equals("2")) {
                                    System.out.println("------------------------------微信");
                                    // For WeChat the url, amount and points are also stored
                                    // through UserPF before ping runs.
                                    ShopApplication.UserPF.saveOrderUrl(url);
                                    ShopApplication.UserPF.saveOrderMoney(money);
                                    ShopApplication.UserPF.saveOrderJifen(jifen);
                                    ping(FastJsonUtils.getStr(baseJson.getObj(), "ping"));
                                } else {
                                    // Cash on delivery goes to the result screen without a payment
                                    // step.
                                    Intent intentOk = new Intent(SubmitOrderActivity.this, OrderOkActivity.class);
                                    intentOk.putExtra("url", url);
                                    intentOk.putExtra("money", money);
                                    intentOk.putExtra("jifen", jifen);
                                    intentOk.putExtra("pay_type_w", pay_type_w);
                                    startActivity(intentOk);
                                    finish();
                                }
                            }
                        }

                        @Override
                        public void onResponseFail(Throwable reason, String e) {
                            super.onResponseFail(reason, e);
                            // Shows the failure message from the handler as a toast.
                            ToastUtils.show(SubmitOrderActivity.this, e);
                        }

                        @Override
                        public void onResponseFinish() {
                            PRogDialog.ProgressDialogDismiss();
                            super.onResponseFinish();
                        }
                    });
        } else if (orderType.equals("2")) {
            // Same order fields as the normal order, but without the balance amount and
            // isbalbance.
            AppAction.getInstance().postGroupInsertOrder(SubmitOrderActivity.this,
                    pay_type_w,
                    name.getText().toString(),
                    phone.getText().toString(),
                    address_text.getText().toString(),
                    remark_string,
                    goods_id,
                    time_sel.getText().toString(),
                    jifen,
                    getIntent().getStringExtra("micro_time"),
                    address_id,
                    new HttpResponseHandler() {
                        @Override
                        public void onResponseSuccess(int code,
                                                      BaseJsonEntity baseJson) {
                            // The group order response gives its page URL under "message_url"
                            // rather than "url".
                            url = FastJsonUtils.getStr(baseJson.getObj(), "message_url");
                            orderId = FastJsonUtils.getStr(baseJson.getObj(), "order_id");
                            String money = total_money.getText().toString();
                            // Chooses by aliOrArr instead of isbalbance, because group orders do
                            // not pay from balance.
                            if (aliOrArr) {
                                if (pay_type_w.equals("1")) {  //1 支付宝   2 微信  0 货到付款
                                    ping(FastJsonUtils.getStr(baseJson.getObj(), "ping"));
                                } else if (pay_type_w.equals("2")) {
                                    ShopApplication.UserPF.saveOrderUrl(url);
                                    ShopApplication.UserPF.saveOrderMoney(money);
                                    ShopApplication.UserPF.saveOrderJifen(jifen);
                                    ping(FastJsonUtils.getStr(baseJson.getObj(), "ping"));
                                }
                            } else {
                                Intent intentOk = new Intent(SubmitOrderActivity.this, OrderOkActivity.class);
                                intentOk.putExtra("url", url);
                                intentOk.putExtra("money", money);
                                intentOk.putExtra("jifen", jifen);
                                intentOk.putExtra("pay_type_w", pay_type_w);
                                startActivity(intentOk);
                                finish();
                            }
                        }

                        @Override
                        public void onResponseFail(Throwable reason, String e) {
                            super.onResponseFail(reason, e);
                            ToastUtils.show(SubmitOrderActivity.this, e);
                        }

                        @Override
                        public void onResponseFinish() {
                            PRogDialog.ProgressDialogDismiss();
                            super.onResponseFinish();
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sets the confirm button's listener again on every returned result.
        sure_btn.setOnClickListener(this);
        if (requestCode == REQUEST_CODE_PAYMENT) {
            if (resultCode == RESULT_OK) {
                // With RESULT_OK the returned Intent must carry extras, because getExtras is used
                // without a null check.
                String result = data.getExtras().getString("pay_result");
                /* 处理返回值
				 * "success" - payment succeed
				 * "fail"    - payment failed
				 * "cancel"  - user canceld
				 */
                if ("success".equals(result)) {
                    // On "success" the result screen gets the amount, URL, points and payment
                    // type, and this screen finishes.
                    Intent intentOk = new Intent(SubmitOrderActivity.this,
                            OrderOkActivity.class);
                    intentOk.putExtra("money", total_money.getText().toString());
                    intentOk.putExtra("url", url);
                    intentOk.putExtra("jifen", integral_usable_edit.getText()
                            .toString());
                    intentOk.putExtra("pay_type_w", pay_type_w);
                    startActivity(intentOk);
                    finish();
                }
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg"); // 附加信息
                String canceldText = getResources().getString(R.string.pay_cancel);
                String failText = getResources().getString(R.string.pay_fail);
                // "cancel" and "fail" are reported with texts from the string resources; other
                // values show nothing.
                if ("cancel".equals(result)) {
                    showMsg(canceldText);
                } else if ("fail".equals(result)) {
                    showMsg(failText);
                }
            }
        } else {
            // Results from both address requests are handled alike; other non-payment codes fall
            // through to the remark check.
            if (resultCode == RESULT_OK
                    && (SELECT_ADDRESS_REQUEST_CODE == requestCode
                    || ADD_ADDRESS_REQUEST_CODE == requestCode)) {
                address_id = ShopApplication.UserPF.readAddressId();
                String addresssel = ShopApplication.UserPF.readAddressSel();
                String addressname = ShopApplication.UserPF.readAddressName();
                String addressphone = ShopApplication.UserPF.readAddressPhone();
                // Same completeness test as in initLis: all three cached parts must be non-empty
                // to be shown.
                if (addresssel != null && !addresssel.equals("")
                        && addressname != null && !addressname.equals("")
                        && addressphone != null && !addressphone.equals("")) {
                    address_text.setText(addresssel);
                    name.setText(addressname);
                    phone.setText(addressphone);
                    add.setVisibility(View.VISIBLE);
                    hasDefaultAddress = true;
                } else {
                    // If the cache is incomplete, the server default is fetched again, as in
                    // initLis.
                    AppAction.getInstance().getDefaultAddress(SubmitOrderActivity.this, new HttpResponseHandler() {
                        @Override
                        public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
                            address_id = FastJsonUtils.getStr(baseJson.getObj(), "addr_id");
                            String address = FastJsonUtils.getStr(baseJson.getObj(), "address");
                            String consignee = FastJsonUtils.getStr(baseJson.getObj(), "consignee");
                            String phoneTel = FastJsonUtils.getStr(baseJson.getObj(), "phone_tel");
                            address_text.setText(address);
                            name.setText(consignee);
                            phone.setText(phoneTel);
                            add.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onResponseFail(Throwable reason, String e) {
                            super.onResponseFail(reason, e);
                            // A failed lookup clears the flag and shows the placeholder, which the
                            // confirm button checks.
                            hasDefaultAddress = false;
                            address_text.setText("添加默认收货地址");
                            add.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onResponseFinish() {
                            super.onResponseFinish();
                        }
                    });
                }
            } else if (resultCode == RESULT_OK && requestCode == 44) {
                // The returned text replaces the remark both in the field sent with the order and
                // on screen.
                remark_string = data.getStringExtra("text");
                remark_text.setText(remark_string);
            }
        }
    }
}
