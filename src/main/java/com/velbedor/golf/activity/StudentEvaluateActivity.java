/*
 * Shows the evaluations for one target in a list fetched from a single GET endpoint. init reads
 * the target id from the starting intent, wires an adapter to newlist and starts the request only
 * when the id is non-zero. The parsed response is kept in mStudentEvaluateBean, and its data rows
 * are appended to newlist. setNoDataVi then uses that bean and list to decide whether the
 * empty-state text shows. Results arriving under request code 3345 can reload the list (result 9)
 * or close the screen (result 10).
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.StudentEvaluateAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.StudentEvaluateBean;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.callback.AbsCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class StudentEvaluateActivity extends BaseActivity implements AdapterView.OnItemClickListener{
    /**
     * onActivityResult matches this request code; results under any other code are ignored.
     */
    public int STUDENTEVALUATEACTIVITYCODE=3345;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.student_evaluate_lv)
    ListView studentEvaluateLv;
    private StudentEvaluateAdpater studentEvaluateAdpater;
    private ArrayList<StudentEvaluateBean.DataBean> newlist;
    DBUtils dbUtils;
    /**
     * Also the cache key prefix, so for target 7 the cached response is stored under
     * StudentEvaluateActivity7.
     */
    public String TAG="StudentEvaluateActivity";
    @Bind(R.id.no_data)
    TextView mNoData;
    int target;
    StudentEvaluateBean mStudentEvaluateBean;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_student_evaluate;
    }

    @Override
    protected void init() {
        dbUtils=DBUtils.getInstance(mContext);
        textTitle.setText(getString(R.string.studentevaluate));
        // A missing extra yields 0. With 0 no request is made and setNoDataVi is never called, so
        // mNoData keeps whatever visibility it had.
        target = getIntent().getIntExtra("target", 0);
        newlist=new ArrayList<>();
        // The adapter holds newlist itself, so the response handler only has to add to that list
        // and call notifyDataSetChanged.
        studentEvaluateAdpater = new StudentEvaluateAdpater(this, newlist, R.layout.item_student_evaluate);
        studentEvaluateLv.setAdapter(studentEvaluateAdpater);
        if(target != 0){
            initEvaluateData();
        }
        studentEvaluateLv.setOnItemClickListener(this);
    }
    private void initEvaluateData() {
        showHud(true);
        // The request goes to the network first and falls back to the cached response stored under
        // TAG only if the request fails. The cache key is TAG plus target.
        OkHttpUtils.get("https://api.teachapp.example/golf/teach/evaluate")
                .tag(mContext)
                .cacheKey(TAG + target)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("target",target+"")
                .execute(new AbsCallback<StudentEvaluateBean>() {
                    // Stores the parsed bean in mStudentEvaluateBean as well as returning it;
                    // onResponse and setNoDataVi read that field, not the callback argument.
                    @Override
                    public StudentEvaluateBean parseNetworkResponse(Response response) throws Exception {
                        String data=response.body().string();
                        mStudentEvaluateBean = getGson().fromJson(data, StudentEvaluateBean.class);
                        return mStudentEvaluateBean;
                    }
                    @Override
                    public void onResponse(boolean isFromCache, StudentEvaluateBean studentEvaluateBean, Request request, @Nullable Response response) {
                        showHud(false);
                        // A null bean gets the network-error toast. A bean whose data is null adds
                        // nothing and shows no toast, but setNoDataVi below still reveals mNoData.
                        if(mStudentEvaluateBean!=null)
                        {
                            if(mStudentEvaluateBean.getData()!=null)
                            {
                                ArrayList<StudentEvaluateBean.DataBean> list=mStudentEvaluateBean.getData();
                                // newlist is not cleared here, so the returned rows are added
                                // after any rows it already holds.
                                newlist.addAll(list);
                                studentEvaluateAdpater.notifyDataSetChanged();
                            }
                        }
                        else
                        {
                            ToastUtil.showToast(mContext,getString(R.string.net_error),false);
                        }
                        setNoDataVi();
                    }
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Hides the progress indicator and hands the error response, which may be
                        // null, to Utils.TackleErrorResponse together with the database helper and
                        // Gson.
                        showHud(false);
                        Utils.TackleErrorResponse(mContext, response,dbUtils,getGson());
                    }
                });

    }

    /**
     * Shows mNoData unless the bean and its data are present and newlist has at least one row. For
     * example, data with 3 rows hides it, while an empty data list or a null bean shows it. The
     * null check on mNoData covers a call after the views were unbound.
     */
    private void setNoDataVi() {
        if(mNoData!=null)
        {
            if(mStudentEvaluateBean!=null)
            {
                if(mStudentEvaluateBean.getData()!=null)
                {
                    if(newlist!=null && newlist.size()>0)
                    {
                        mNoData.setVisibility(View.GONE);
                    }
                    else {
                        mNoData.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    mNoData.setVisibility(View.VISIBLE);
                }
            }
            else {
                mNoData.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==STUDENTEVALUATEACTIVITYCODE)
        {
            switch (resultCode)
            {
                case 9:
                    //刷新界面
                    initEvaluateData();
                    break;
                case 10:
                    finish();
                    break;
            }
        }
    }

    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
           finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, and ButterKnife.bind then fills the annotated fields and
        // attaches the back click.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
