/*
 * Lists top-level categories as a selectable side menu. The row at selectPos gets the highlight
 * background, title-coloured text and a visible indicator view; every other row gets a white
 * background, black text and a hidden indicator. A click reports the row's position and cat_id to
 * the registered OnItemClickLis and then moves the selection, which redraws the list through
 * notifyDataSetChanged.
 */
package com.obveria.kejia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obveria.kejia.R;
import com.obveria.kejia.entity.ClassOneCate;

import java.util.List;

public class DishCateAdapter extends ArrayAdapter<ClassOneCate> {
    /**
     * Starts at 0, so the first category is highlighted before any click.
     */
    private int selectPos = 0;
    private OnItemClickLis l = null;

    public DishCateAdapter(Context ctx, List<ClassOneCate> d) {
        super(ctx, 0, d);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_classfy_left_list_item, null);
            holder.item_takeout_dish_cate = (TextView) convertView.findViewById(R.id.class_name);
            holder.view = convertView.findViewById(R.id.class_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ClassOneCate cate = getItem(position);
        holder.item_takeout_dish_cate.setText(cate.getCat_name());

        // Both branches set background, text colour and indicator visibility, so a recycled row
        // always matches its current selection state.
        if (selectPos == position) {
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.dish_cate_adaoter_isse));
            holder.item_takeout_dish_cate.setTextColor(getContext().getResources().getColor(R.color.default_title_bg));
            holder.view.setVisibility(View.VISIBLE);

        } else {
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            holder.item_takeout_dish_cate.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.view.setVisibility(View.GONE);
        }
        // A new listener is attached on each bind, capturing this bind's position and category, so
        // a recycled row reports the item it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no listener registered a click does nothing, and the selection does not
                // move either.
                if (l != null) {
                    l.onItemClick(position, cate.getCat_id());
                    // The callback runs before the highlight moves, so the listener sees the old
                    // selection still drawn.
                    setSelect(position);
                }
            }

        });
        return convertView;
    }

    /**
     * Callable from outside to move the highlight, for example setSelect(2) highlights the third
     * row; a position outside the list leaves no row highlighted.
     */
    public void setSelect(int pos) {
        selectPos = pos;
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClickLis lis) {
        l = lis;
    }

    public interface OnItemClickLis {
        void onItemClick(int position, String catId);
    }

    private class ViewHolder {
        private TextView item_takeout_dish_cate;
        private View view;
    }
}
