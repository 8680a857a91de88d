/*
 * Renders exchange records: item name, quantity, a completion status, the exchange code and a
 * picture. Rows are recycled through a ViewHolder. The picture loads asynchronously through
 * Universal Image Loader, using the display options from ImageLoaderUtil.getPoints().
 */
package com.obveria.kejia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.kejia.R;
import com.obveria.kejia.entity.ConvertEntity;

import java.util.List;

public class ConvertAdapter extends ArrayAdapter<ConvertEntity> {
    private Context context;

    public ConvertAdapter(Context ctx, List<ConvertEntity> d) {
        super(ctx, 0, d);

        // Kept to resolve the status text colours from resources.
        this.context = ctx;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_exchange_record, null);
            holder.exchange_name = (TextView) convertView.findViewById(R.id.exchange_name);
            holder.exchange_item_left = (TextView) convertView.findViewById(R.id.exchange_item_left);
            holder.exchange_item_right = (TextView) convertView.findViewById(R.id.exchange_item_right);
            holder.exchange_point = (TextView) convertView.findViewById(R.id.exchange_point);
            holder.exchange_pic = (ImageView) convertView.findViewById(R.id.exchange_pic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ConvertEntity mConvert = getItem(position);
        holder.exchange_name.setText(mConvert.getIntegral_name());
        // The count gets the unit suffix, so a num of 3 shows as "3个".
        holder.exchange_item_left.setText(mConvert.getNum() + "个");
        // An order state of 0 means unfinished and is shown in green; every other value shows as
        // finished in the title colour.
        if (Integer.valueOf(mConvert.getOrder_state()) == 0) {
            holder.exchange_item_right.setText("未完成");
            holder.exchange_item_right.setTextColor(context.getResources().getColor(R.color.convert_green));
        } else {
            holder.exchange_item_right.setText("已完成");
            holder.exchange_item_right.setTextColor(context.getResources().getColor(R.color.default_title_bg));
        }
        // Prefixes the order code with its label before display.
        holder.exchange_point.setText("兑换码：" + mConvert.getOrder_code());
        ImageLoader.getInstance().displayImage(mConvert.getIntegral_pic(), holder.exchange_pic, ImageLoaderUtil.getPoints());
        return convertView;
    }


    private class ViewHolder {
        public TextView exchange_name;
        public TextView exchange_item_left;
        public TextView exchange_item_right;
        public TextView exchange_point;
        private ImageView exchange_pic;
    }
}
