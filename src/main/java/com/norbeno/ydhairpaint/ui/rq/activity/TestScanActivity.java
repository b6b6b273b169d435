/*
 * Debug screen that lists installed apps one row at a time. Tapping the scan button collects the
 * label and package name of each app the package manager returns into pending. next then moves the
 * first pending entry into the adapter and reschedules itself every 300 ms on the main-thread
 * handler until the list is empty.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrilia.cartoon.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common.framework.base.BaseActivity;

/** Debug scan list: goes through the installed apps one row at a time; the row being scanned spins, the others are done. */
public class TestScanActivity extends BaseActivity {

    private static final long STEP_MILLIS = 300L;

    RecyclerView recyclerView;
    TestScanAdapter adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> pending = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, TestScanActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_test_scan;
    }

    @Override
    protected void init() {
        adapter = new TestScanAdapter(this, this, R.layout.h_item_test_scan);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_scan:
                scan();
                break;
        }
    }

    private void scan() {
        // Dropping queued steps first means a second scan restarts the list instead of running two
        // chains that interleave rows.
        handler.removeCallbacksAndMessages(null);
        adapter.clear();
        pending.clear();
        PackageManager pm = getPackageManager();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // Each row is the app label, a space and the package name.
            pending.add(info.loadLabel(pm) + " " + info.packageName);
        }
        next();
    }

    private void next() {
        if (!pending.isEmpty()) {
            adapter.addData(Collections.singletonList(pending.remove(0)));
            // With three apps, rows appear at 0, 300 and 600 ms.
            handler.postDelayed(this::next, STEP_MILLIS);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the callbacks stops next from touching the adapter after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
