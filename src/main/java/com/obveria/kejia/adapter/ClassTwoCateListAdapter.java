/*
 * Shows second-level categories as rows, each with the category name above a GridView of that
 * category's children. Row views are recycled through a ViewHolder. The grid gets a fresh
 * ClassTwoCateAdapter built from getSon() on every bind.
 */
package com.obveria.kejia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.obveria.kejia.R;
import com.obveria.kejia.entity.ClassTwoCate;

import java.util.List;

public class ClassTwoCateListAdapter extends ArrayAdapter<ClassTwoCate> {
    /**
     * Only the most recently created grid adapter is kept here; each row's GridView holds its own.
     */
    private ClassTwoCateAdapter classTwoCateAdapter;
    private int selectPos = 0;
    private Context context;

    public ClassTwoCateListAdapter(Context ctx, List<ClassTwoCate> d) {
        super(ctx, 0, d);

        // Kept so each nested grid adapter can be built with the same context.
        this.context = ctx;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.fragment_classfy_right_list, null);
            holder.gridView = (GridView) convertView.findViewById(R.id.gridView1);
            holder.two_class_name = (TextView) convertView
                    .findViewById(R.id.two_class_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.two_class_name.setText(getItem(position).getCat_name());
        // A new adapter on every bind makes a recycled row's grid switch to the current item's
        // children instead of keeping the previous ones.
        classTwoCateAdapter = new ClassTwoCateAdapter(context, getItem(position).getSon());
        holder.gridView.setAdapter(classTwoCateAdapter);

        return convertView;
    }

    private class ViewHolder {
        private GridView gridView;
        private TextView two_class_name;
    }
}
