/*
 * Shows a location screen whose layout provides a delete text, a list and a location text.
 * onCreate sets the layout before ButterKnife.bind, because binding looks the views up in the
 * inflated content. onClick closes the screen when the delete text is tapped.
 */
package com.velbedor.golf.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbedor.golf.R;

public class SelectLocationActivity extends AppCompatActivity {

    @Bind(R.id.location_delete)
    TextView locationDelete;
    @Bind(R.id.location_lv)
    ListView locationLv;
    @Bind(R.id.location_text)
    TextView locationText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_location);
        // This must follow setContentView, because binding any earlier would not find the views.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.location_delete, R.id.location_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.location_delete:
                finish();
                break;
        }
    }
}
