/*
 * Binds AgreeEntity records to rows of item_agree_list, showing each record's description, time
 * and return flag text. Rows are recycled: a layout is inflated only when no convertView is
 * supplied, and its three TextViews are cached in a ViewHolder stored as the view's tag.
 */
package com.obveria.kejia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obveria.kejia.R;
import com.obveria.kejia.entity.AgreeEntity;

import java.util.List;

public class AgreeAdapter extends ArrayAdapter<AgreeEntity> {

    public AgreeAdapter(Context ctx, List<AgreeEntity> d) {
        // Resource id 0 is passed because getView inflates its own layout, so ArrayAdapter's
        // default row creation is never used.
        super(ctx, 0, d);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_agree_list, null);
            holder.item_agree_info_textview = (TextView) convertView
                    .findViewById(R.id.item_agree_info_textview);
            holder.item_agree_time_textview = (TextView) convertView
                    .findViewById(R.id.item_agree_time_textview);
            holder.item_agree_type_textview = (TextView) convertView
                    .findViewById(R.id.item_agree_type_textview);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder, which avoids repeating the findViewById
            // lookups.
            holder = (ViewHolder) convertView.getTag();
        }

        // Every bind overwrites all three texts, so a recycled row shows nothing from its previous
        // item.
        AgreeEntity agreeEntity = getItem(position);
        holder.item_agree_info_textview.setText(agreeEntity.getFeed_desc());
        holder.item_agree_time_textview.setText(agreeEntity.getAdd_time());
        holder.item_agree_type_textview.setText(agreeEntity.getIs_return());

        return convertView;
    }

    private class ViewHolder {
        public TextView item_agree_info_textview;
        public TextView item_agree_time_textview;
        public TextView item_agree_type_textview;
    }
}
