/*
 * Edits the water reminder, seeded from the intent extras: the switch, a start time in HH:mm and
 * an interval in minutes. Tapping the time or the interval opens a picker that updates the stored
 * field and its label. Save sends all four values with the user id through RemindSettingPresent. A
 * successful answer arrives through the SplashView callbacks, shows a toast and closes the screen.
 */
package com.example.walking_punch.ui.card;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.card.present.RemindSettingPresent;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Water reminder settings, opened from the water check-in screen with its current values; saving
 * sends them and closes the screen.
 */
public class RemindSettingActivity extends BaseActivity implements SplashView<BaseBean> {

    /**
     * Choice i means (i + 1) * 30 minutes, so these labels must stay in steps of 30 starting from
     * 30.
     */
    private static final String[] INTERVALS = {"30分钟", "60分钟", "90分钟", "120分钟"};
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.remind_switch)
    Switch mSwitch;
    @BindView(R.id.remind_time)
    TextView mTime;
    @BindView(R.id.remind_interval)
    TextView mInterval;
    RemindSettingPresent remindSettingPresent;
    /**
     * Held as "HH:mm"; the time picker splits it on ':' to get its starting hour and minute.
     */
    private String drinkTime;
    private int drinkTimeInterval;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remind_setting;
    }

    @Override
    protected void initData() {
        mTitle.setText("喝水提醒");
        remindSettingPresent = new RemindSettingPresent(this);
        // An extra of 1 turns the switch on; a missing extra or any other value leaves it off.
        mSwitch.setChecked(getIntent().getIntExtra("drinkRemind", 0) == 1);
        drinkTime = getIntent().getStringExtra("drinkTime");
        // Defaults to 60 when the extra is absent.
        drinkTimeInterval = getIntent().getIntExtra("drinkTimeInterval", 60);
        mTime.setText(drinkTime);
        mInterval.setText(drinkTimeInterval + "分钟");
    }

    @OnClick({R.id.title_layout_back, R.id.remind_time, R.id.remind_interval, R.id.remind_save})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.remind_time:
                String[] hm = drinkTime.split(":");
                new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker picker, int hour, int minute) {
                        // Zero padding keeps the "HH:mm" shape, so 7 and 5 give "07:05" and the
                        // split above still parses it next time.
                        drinkTime = String.format("%02d:%02d", hour, minute);
                        mTime.setText(drinkTime);
                    }
                }, Integer.parseInt(hm[0]), Integer.parseInt(hm[1]), true).show();
                break;
            case R.id.remind_interval:
                new AlertDialog.Builder(this).setItems(INTERVALS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // For which = 2 this stores 90, the value of the chosen label.
                        drinkTimeInterval = (which + 1) * 30;
                        mInterval.setText(INTERVALS[which]);
                    }
                }).show();
                break;
            case R.id.remind_save:
                Map<String, Object> map = new HashMap<>();
                map.put("userId", SharedPreferenceHelper.getUserID(this));
                // The switch is sent as 1 or 0, the same encoding read from the intent.
                map.put("drinkRemind", mSwitch.isChecked() ? 1 : 0);
                map.put("drinkTime", drinkTime);
                map.put("drinkTimeInterval", drinkTimeInterval);
                remindSettingPresent.getRemindSetting(ParamUtil.getParam(map));
                break;
        }
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void newDatas(BaseBean bean) {
        ToastUtil.showTip("保存成功");
        finish();
    }

    @Override
    public void showLoadFailMsg(Throwable e) {
    }
}
