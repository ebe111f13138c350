/*
 * Reading feed adapter whose items are raw JSON strings. Each item is parsed with Gson on every
 * bind. When the category key is "happy", items parse as ReadingData2Bean into the item_reading2
 * layout, which has paragraphs, a screen-width image and a tap-to-view action. Any other key uses
 * ReadingData1Bean and item_reading1, which has a thumbnail, title, summary and time. The key is
 * fixed for the adapter's lifetime, so a recycled view always matches the branch that binds it.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velbedor.golf.R;
import com.velbedor.golf.activity.ImagePagerActivity;
import com.velbedor.golf.bean.ReadingData1Bean;
import com.velbedor.golf.bean.ReadingData2Bean;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class ReadingAdpater extends BaseAdapter {

    private String mCateKey;
    private Context mContext;
    private Gson gson;
    int width;
    List<String> datas;

    public ReadingAdpater(Context context, List<String> data, String cateKey) {
        mContext = context;
        this.datas = data;
        mCateKey = cateKey;
        // serializeNulls makes toJson write null fields explicitly, which affects the image JSON
        // passed to the viewer.
        gson = new GsonBuilder().serializeNulls().create();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // The available image width is the screen width minus 24dp. On a 1080px screen at density
        // 3, 24dp is 72px, which leaves 1008px.
        width = dm.widthPixels - Utils.dip2px(mContext, 24);
    }


    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            viewHolder = new ViewHolder();
            // Only the "happy" layout has the gif view and only the other layout has the time
            // view, so each holder fills just the field that its branch uses.
            if (mCateKey.equals("happy")) {
                convertView = inflater.inflate(R.layout.item_reading2, parent, false);
                viewHolder.gif = (TextView) convertView.findViewById(R.id.item_reading_gif);
            } else {
                convertView = inflater.inflate(R.layout.item_reading1, parent, false);
                viewHolder.time = (TextView) convertView.findViewById(R.id.item_reading_time);
            }
            viewHolder.img = (ImageView) convertView.findViewById(R.id.item_reading_img);
            viewHolder.title = (TextView) convertView.findViewById(R.id.item_reading_title);
            viewHolder.text = (TextView) convertView.findViewById(R.id.item_reading_text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String data = datas.get(position);
        if (mCateKey.equals("happy")) {
            ReadingData2Bean readingData2Bean = gson.fromJson(data, ReadingData2Bean.class);
            viewHolder.title.setText(readingData2Bean.getTitle());
            if (readingData2Bean.getContent() == null || readingData2Bean.getContent().size() == 0) {
                viewHolder.text.setVisibility(View.GONE);
            } else {
                viewHolder.text.setVisibility(View.VISIBLE);
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < readingData2Bean.getContent().size(); i++) {
                    if (i != 0)
                        sb.append("\n");
                    sb.append("　　");
                    sb.append(readingData2Bean.getContent().get(i));
                }
                viewHolder.text.setText(sb);
            }
            // With no image object or an empty URL, both the image and the gif badge are hidden.
            if (readingData2Bean.getImg() == null || readingData2Bean.getImg().getUrl().isEmpty()) {
                viewHolder.gif.setVisibility(View.GONE);
                viewHolder.img.setVisibility(View.GONE);
            } else {
                viewHolder.img.setVisibility(View.VISIBLE);
                // The height keeps the image's aspect ratio using integer math. A 600×400 image at
                // width 1008 gets a height of 1008 × 400 / 600 = 672. This requires a non-zero
                // image width.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        width,
                        width * readingData2Bean.getImg().getHeight() / readingData2Bean.getImg().getWidth());
                viewHolder.img.setLayoutParams(layoutParams);

                viewHolder.gif.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(readingData2Bean.getImg().getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(R.color.bg_color)
                        .error(R.color.bg_color)
                        .crossFade()
                        .into(viewHolder.img);

                // The position is tagged under a resource id, and the handler reads it back and
                // re-parses that item at click time. This keeps the handler correct after the view
                // is recycled for another row.
                viewHolder.img.setTag(R.id.item_reading_img, position);
                viewHolder.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (int) v.getTag(R.id.item_reading_img);
                        ReadingData2Bean readingData2Bean = gson.fromJson(datas.get(pos), ReadingData2Bean.class);
                        ArrayList<String> urls = new ArrayList<String>();
                        urls.clear();
                        // The original image is preferred when present. The list holds the Gson
                        // JSON of the image object, not a bare URL, and the viewer opens at index
                        // 0.
                        if (readingData2Bean.getOrgImg() == null || gson.toJson(readingData2Bean.getOrgImg()).isEmpty()) {
                            urls.add(gson.toJson(readingData2Bean.getImg()));
                        } else {
                            urls.add(gson.toJson(readingData2Bean.getOrgImg()));
                        }
                        Intent intent = new Intent(mContext, ImagePagerActivity.class);
                        intent.putExtra("image_urls", urls);
                        intent.putExtra("image_index", 0);
                        mContext.startActivity(intent);
                    }
                });
            }
        } else {
            ReadingData1Bean readingData1Bean = gson.fromJson(data, ReadingData1Bean.class);
            // A thumbnail loads only when the list is present, non-empty and has a non-empty first
            // entry. Otherwise Glide.clear cancels any pending load, and the drawable is cleared
            // so a recycled row shows nothing stale.
            if (readingData1Bean.getThumbImg() != null && !readingData1Bean.getThumbImg().isEmpty()
                    && !readingData1Bean.getThumbImg().get(0).isEmpty()) {
                Glide.with(mContext).load(AndroidUtil.setImageUrl(1, readingData1Bean.getThumbImg().get(0)))
                        .placeholder(R.color.bg_color)
                        .error(R.color.bg_color)
                        .into(viewHolder.img);
            } else {
                Glide.clear(viewHolder.img);
                viewHolder.img.setImageDrawable(null);
            }
            viewHolder.title.setText(readingData1Bean.getTitle());
            viewHolder.text.setText(readingData1Bean.getSummary());
            viewHolder.time.setText(readingData1Bean.getTimeText());
        }
        return convertView;
    }

    class ViewHolder {
        ImageView img;
        TextView title, time, text, gif;
    }
}
