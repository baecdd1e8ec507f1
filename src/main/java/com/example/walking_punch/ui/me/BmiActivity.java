/*
 * Shows and edits the user's sex, age, height and weight, displays a step count passed in the
 * intent, and computes a BMI value with a text band. initData loads the stored values from
 * SharedPreferenceHelper and calls calcBMI. Each row click opens a bottom wheel dialog built the
 * same way: scrolling updates the matching field, and the confirm button writes it to the label
 * and to preferences. Only height and weight confirmations recompute the BMI, because sex and age
 * do not enter it. Tapping the step count opens the target steps screen.
 */
package com.example.walking_punch.ui.me;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.ui.task.TargetStepsNumberActivity;
import com.example.walking_punch.utils.SharedPreferenceHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BmiActivity extends BaseActivity {
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.cache_number_tv)
    TextView mSex;
    @BindView(R.id.age_number_tv)
    TextView mAge;
    @BindView(R.id.height_number_tv)
    TextView mHeight;
    @BindView(R.id.weight_number_tv)
    TextView mWeight;
    @BindView(R.id.bmi_number_tv)
    TextView mBmi;
    @BindView(R.id.bmi_state_tv)
    TextView bmi_state_tv;
    @BindView(R.id.step_number_number_tv)
    TextView step_number_number_tv;
    /**
     * These fields hold the value being edited. Wheel listeners overwrite them before confirm, so
     * while a dialog is open they can differ from preferences.
     */
    private String sex;
    private int age;
    private int height;
    private int weight;
    private int steps;
    /**
     * Option lists for the sex, age, height and weight wheels. Each is cleared and refilled every
     * time its dialog opens, so repeated opens add no duplicates.
     */
    List<String> mOptionsItems = new ArrayList<>();
    List<String> mOptionsItems1 = new ArrayList<>();
    List<String> mOptionsItems2 = new ArrayList<>();
    List<String> mOptionsItems3 = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bmi;
    }

    @Override
    protected void initData() {
        mTitle.setText("身体数值");
        sex= SharedPreferenceHelper.getSex(this);
        age= SharedPreferenceHelper.getAge(this);
        height= SharedPreferenceHelper.getHeight(this);
        weight= SharedPreferenceHelper.getWeight(this);
        // A missing extra gives 0 steps. The count is only displayed, never stored.
        steps= getIntent().getIntExtra("getSteps",0);
        mSex.setText(sex+"");
        mAge.setText(age+"");
        mHeight.setText(height+"cm");
        mWeight.setText(weight+"公斤");
        // Runs after the stored height and weight are loaded, so the first BMI reflects
        // preferences.
        calcBMI();
        step_number_number_tv.setText(steps+"");
    }
    /**
     * Each listed view sends its clicks here, and the switch dispatches on the clicked view's id.
     */
    @OnClick({R.id.title_layout_back, R.id.sex_layout
            ,R.id.age_layout,R.id.step_number_number_tv,
            R.id.height_layout, R.id.weight_layout})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.sex_layout:
                showSex();
                break;
            case R.id.age_layout:
                showAge();
                break;
            case R.id.height_layout:
                showHeight();
                break;
            case R.id.weight_layout:
                showWeight();
                break;
            case R.id.step_number_number_tv:
                // The target steps screen is opened without extras. Nothing in this class updates
                // the shown count afterwards.
                startActivity(new Intent(BmiActivity.this, TargetStepsNumberActivity.class));
                break;
            default:
                break;
        }
    }
    private void showSex() {
        mOptionsItems.clear();
        mOptionsItems.add("男");
        mOptionsItems.add("女");
        // Sex is reset before the dialog shows, so confirming without scrolling saves 男.
        sex="男";
        final Dialog dialog;
        dialog = new Dialog(this, R.style.HelpDialog);
        // The same picker layout is inflated fresh for each of the four dialogs, and each supplies
        // its own option list.
        LinearLayout root = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pickerview_custom_options, null);
        dialog.setContentView(root);
        WheelView options1 = dialog.findViewById(R.id.options1);
        options1.setCyclic(false);
        options1.setAdapter(new ArrayWheelAdapter(mOptionsItems));
        options1.invalidate();
        options1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The selection is only held in the field and echoed in a toast; it is saved on
                // confirm.
                sex = mOptionsItems.get(index);
                Toast.makeText(BmiActivity.this, "" + mOptionsItems.get(index), Toast.LENGTH_SHORT).show();
            }
        });
        dialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm shows and saves the choice. BMI is not recomputed because sex does not
                // enter it.
                mSex.setText(sex);
                SharedPreferenceHelper.saveSex(BmiActivity.this, sex);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog; the field keeps whatever the wheel last reported.
                dialog.dismiss();
            }
        });
        // The window fills the screen with a transparent background and bottom gravity. The back
        // key and outside touches do not close it, so only the two buttons end the dialog.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    private void showAge() {
        mOptionsItems1.clear();
        // Choices run from 12 to 80 inclusive, since the loop stops before 81. Age is reset to 20,
        // which the wheel shows, and changes only when the wheel reports a selection.
        age=20;
        for (int i = 12; i < 81; i++) {
            mOptionsItems1.add(i+"");
        }

        final Dialog dialog;
        dialog = new Dialog(this, R.style.HelpDialog);
        LinearLayout root = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pickerview_custom_options, null);
        dialog.setContentView(root);
        WheelView options1 = dialog.findViewById(R.id.options1);
        options1.setCyclic(false);
        options1.setAdapter(new ArrayWheelAdapter(mOptionsItems1));
        // The index is the value minus the first option: 20 − 12 = 8, the ninth entry.
        options1.setCurrentItem(age - 12);
        options1.invalidate();
        options1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Parsing the option text gives the chosen number; for example, index 0 gives 12.
                age=Integer.parseInt(mOptionsItems1.get(index));
            }
        });
        dialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAge.setText(age+"");
                SharedPreferenceHelper.saveAge(BmiActivity.this,age);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    private void showHeight() {
        mOptionsItems2.clear();
        // Heights run from 150 to 190 cm inclusive. Height is not reset on open: the wheel shows the
        // previous value, which confirming without scrolling keeps.
        for (int i = 150; i < 191; i++) {
            mOptionsItems2.add(i+"");
        }
        final Dialog dialog;
        dialog = new Dialog(this, R.style.HelpDialog);
        LinearLayout root = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pickerview_custom_options, null);
        dialog.setContentView(root);
        WheelView options1 = dialog.findViewById(R.id.options1);
        options1.setCyclic(false);
        options1.setAdapter(new ArrayWheelAdapter(mOptionsItems2));
        // The offset assumes the stored height lies in 150–190. For example, 170 opens at index
        // 20.
        options1.setCurrentItem(height - 150);
        options1.invalidate();
        options1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                height=Integer.parseInt(mOptionsItems2.get(index));
            }
        });
        dialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm writes the label and stores the value, then recomputes BMI from the new
                // height and the current weight.
                mHeight.setText(height+"cm");
                SharedPreferenceHelper.saveHeight(BmiActivity.this,height);
                calcBMI();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scrolled height is dropped, so a later BMI uses the saved one.
                height=SharedPreferenceHelper.getHeight(BmiActivity.this);
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    private void showWeight() {
        mOptionsItems3.clear();
        // Weights run from 40 to 309 kg inclusive, 270 options. The wheel opens at weight − 40, so
        // 65 opens at index 25.
        for (int i = 40; i < 310; i++) {
            mOptionsItems3.add(i+"");
        }
        final Dialog dialog;
        dialog = new Dialog(this, R.style.HelpDialog);
        LinearLayout root = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pickerview_custom_options, null);
        dialog.setContentView(root);
        WheelView options1 = dialog.findViewById(R.id.options1);
        options1.setCyclic(false);
        options1.setAdapter(new ArrayWheelAdapter(mOptionsItems3));
        options1.setCurrentItem(weight - 40);
        options1.invalidate();
        options1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                weight=Integer.parseInt(mOptionsItems3.get(index));
            }
        });
        dialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWeight.setText(weight+"公斤");
                SharedPreferenceHelper.saveWeight(BmiActivity.this,weight);
                calcBMI();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel restores the saved weight, as the height dialog does, so an unconfirmed
                // scroll never reaches a later calcBMI.
                weight=SharedPreferenceHelper.getWeight(BmiActivity.this);
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * Converts height from centimetres to metres, then divides weight by its square. Example:
     * height 170 and weight 65 give 1.7 × 1.7 = 2.89 and 65 / 2.89 ≈ 22.49, banded 正常. A height of
     * 0 gives Infinity, or NaN when weight is also 0. Both fail every comparison below and fall
     * through to the last band.
     */
    private void calcBMI() {

        // The pattern 0.00 always prints two decimals, so 22.5 shows as 22.50.
        DecimalFormat format = new DecimalFormat("0.00");
        double bmi = height / 100.00;
        bmi = weight / (bmi * bmi);
        mBmi.setText(format.format(bmi)+"");
        // Bands: below 18.5, below 24, below 28, then 28 and up (18.45 is still 偏瘦).
        if(bmi < 18.5){
            bmi_state_tv.setText("偏瘦");
        }else if(bmi < 24){
            bmi_state_tv.setText("正常");
        }else if(bmi < 28){
            bmi_state_tv.setText("过重");
        }else{
            bmi_state_tv.setText("肥胖");
        }

    }
}
