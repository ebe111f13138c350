// Stand-in for the ImagePicker library (com.lzy.imagepicker), which no registry serves.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Lists the device's images (newest first, after a camera cell when the picker shows one) and
 * lets the user choose up to the picker's limit, starting from its back list. Done returns
 * RESULT_CODE_ITEMS with all the chosen items; a photo taken with the camera is added and
 * returned at once.
 */
public class ImageGridActivity extends Activity {

    private static final int REQUEST_CAMERA = 1001;

    private final List<String> paths = new ArrayList<>();
    private final LinkedHashMap<String, ImageItem> chosen = new LinkedHashMap<>();
    private ImagePicker picker;
    private Button done;
    private BaseAdapter adapter;
    private Uri photoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picker = ImagePicker.getInstance();
        for (ImageItem item : picker.getBackList()) {
            chosen.put(item.path, item);
        }
        loadImages();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.DKGRAY);
        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = new TextView(this);
        title.setText("图片");
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        done = new Button(this);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnChosen();
            }
        });
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done);
        root.addView(bar);

        final GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return paths.size() + (picker.isShowCamera() ? 1 : 0);
            }

            @Override
            public String getItem(int position) {
                return picker.isShowCamera() ? (position == 0 ? null : paths.get(position - 1)) : paths.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                int size = parent.getWidth() / 3;
                FrameLayout cell = new FrameLayout(ImageGridActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : 240));
                String path = getItem(position);
                if (path == null) {
                    TextView camera = new TextView(ImageGridActivity.this);
                    camera.setText("拍照");
                    camera.setGravity(Gravity.CENTER);
                    camera.setBackgroundColor(Color.GRAY);
                    camera.setTextColor(Color.WHITE);
                    cell.addView(camera);
                    return cell;
                }
                ImageView image = new ImageView(ImageGridActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image);
                if (picker.getImageLoader() != null) {
                    picker.getImageLoader().displayImage(ImageGridActivity.this, path, image, size, size);
                }
                TextView check = new TextView(ImageGridActivity.this);
                check.setText(chosen.containsKey(path) ? "✓" : "");
                check.setTextColor(Color.WHITE);
                check.setBackgroundColor(chosen.containsKey(path) ? Color.rgb(0, 150, 80) : Color.TRANSPARENT);
                check.setPadding(12, 0, 12, 0);
                cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                return cell;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = (String) adapter.getItem(position);
                if (path == null) {
                    takePhoto();
                } else if (chosen.remove(path) == null) {
                    if (!choose(path)) {
                        return;
                    }
                }
                adapter.notifyDataSetChanged();
                showCount();
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCount();
    }

    /**
     * Puts every image into one list; the library's grid also lets the user switch between image
     * folders, which this stub does not offer.
     */
    private void loadImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            paths.add(cursor.getString(0));
        }
        cursor.close();
    }

    /** Tells the user when the limit is reached. */
    private boolean full() {
        if (chosen.size() < picker.getSelectLimit()) {
            return false;
        }
        Toast.makeText(this, "最多选择" + picker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
        return true;
    }

    private boolean choose(String path) {
        if (full()) {
            return false;
        }
        chosen.put(path, new ImageItem(path));
        return true;
    }

    private void showCount() {
        done.setText("完成(" + chosen.size() + "/" + picker.getSelectLimit() + ")");
    }

    private void returnChosen() {
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(chosen.values()));
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    private void takePhoto() {
        if (full()) {
            return;
        }
        photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        if (photoUri == null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || photoUri == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            getContentResolver().delete(photoUri, null, null);
            return;
        }
        Cursor cursor = getContentResolver().query(photoUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && choose(cursor.getString(0))) {
                cursor.close();
                returnChosen();
                return;
            }
            cursor.close();
        }
    }
}
