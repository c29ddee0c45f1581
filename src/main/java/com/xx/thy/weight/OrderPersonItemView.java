/*
 * Shows a form for a person's details in 11 fixed rows (title, input, divider) plus a person-count
 * stepper, and converts between that form and a JSONObject. setInfo chooses which rows are shown
 * and marks each as optional or required. fillContent writes JSON values into the rows, and
 * getInfo reads the rows back into JSON. getInfo relies on the arrays that setInfo stores, so
 * before any setInfo call it returns an empty object. The sex value lives in sexIndex, which the
 * two check boxes keep current, and not in the edit list.
 */
package com.xx.thy.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.google.android.material.textfield.TextInputEditText;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xx.thy.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * The row lists are all filled in the same order, so slot i of mLayoutList, mTitleList, mLineList
 * and mEditList, and KEYS[i], all refer to the same field.
 */
public class OrderPersonItemView extends LinearLayout {
    //0 - nickName
    //1 - sex
    //2 - age
    //3 - phoneNumber
    //4 - wechatNum
    //5 - birthday
    //6 - address
    //7 - company
    //8 - industry
    //9 - job
    //10 - channel
    private static final String[] KEYS = new String[]{
            "nickName", "sex", "age", "phone", "wechat", "birthday", "address",
            "company", "industry", "job", "inviteChannel"};
    /**
     * Age and sex are the two slots that are not read or written as plain text: age is stored as
     * an int, and sex as a check-box index.
     */
    private static final int ARR_INDEX_AGE = 2;
    private static final int ARR_INDEX_SEX = 1;

    /**
     * These four lists have 11 entries each, added in init, and are indexed 0..10 to match KEYS.
     */
    private List<View> mLayoutList = new ArrayList<>();
    private List<TextView> mTitleList = new ArrayList<>();
    private List<View> mLineList = new ArrayList<>();
    private List<TextInputEditText> mEditList = new ArrayList<>();
    private View mFirstOptionView;
    private View mTopMarginView;
    private Button mAddView;
    private Button mSubView;
    private TextView mNumTv;
    /**
     * Person count shown by the stepper; the add and subtract buttons keep it between 1 and 3.
     */
    private int mCurPersonNum = 1;
    /**
     * Copies of setInfo's lists, holding 1-based row positions; getInfo walks them in this order.
     */
    private Integer[] mOptionsArr;
    private Integer[] mRequireArr;
    private IPersonLayoutChangedListener mPersonListener;

    /**
     * num is the person slot that was added or removed, and type is VISIBLE or GONE.
     */
    public interface IPersonLayoutChangedListener {
        void onPersonLayoutChanged(int num, int type);
    }

    public OrderPersonItemView(Context context) {
        super(context);
        init(context);
    }

    public OrderPersonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OrderPersonItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Needs R.layout.order_person_item to provide every id looked up here; a missing one leaves a
     * null entry that later calls would dereference.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.order_person_item, this);
        mLayoutList.add(findViewById(R.id.layout1));
        mLayoutList.add(findViewById(R.id.layout2));
        mLayoutList.add(findViewById(R.id.layout3));
        mLayoutList.add(findViewById(R.id.layout4));
        mLayoutList.add(findViewById(R.id.layout5));
        mLayoutList.add(findViewById(R.id.layout6));
        mLayoutList.add(findViewById(R.id.layout7));
        mLayoutList.add(findViewById(R.id.layout8));
        mLayoutList.add(findViewById(R.id.layout9));
        mLayoutList.add(findViewById(R.id.layout10));
        mLayoutList.add(findViewById(R.id.layout11));
        mTitleList.add(findViewById(R.id.title_1));
        mTitleList.add(findViewById(R.id.title_2));
        mTitleList.add(findViewById(R.id.title_3));
        mTitleList.add(findViewById(R.id.title_4));
        mTitleList.add(findViewById(R.id.title_5));
        mTitleList.add(findViewById(R.id.title_6));
        mTitleList.add(findViewById(R.id.title_7));
        mTitleList.add(findViewById(R.id.title_8));
        mTitleList.add(findViewById(R.id.title_9));
        mTitleList.add(findViewById(R.id.title_10));
        mTitleList.add(findViewById(R.id.title_11));
        mLineList.add(findViewById(R.id.line1));
        mLineList.add(findViewById(R.id.line2));
        mLineList.add(findViewById(R.id.line3));
        mLineList.add(findViewById(R.id.line4));
        mLineList.add(findViewById(R.id.line5));
        mLineList.add(findViewById(R.id.line6));
        mLineList.add(findViewById(R.id.line7));
        mLineList.add(findViewById(R.id.line8));
        mLineList.add(findViewById(R.id.line9));
        mLineList.add(findViewById(R.id.line10));
        mLineList.add(findViewById(R.id.line11));
        mEditList.add((TextInputEditText) findViewById(R.id.edit_1));
        // the sex option uses check boxes, so its slot only holds a placeholder edit
        mEditList.add(new TextInputEditText(context));
        mEditList.add((TextInputEditText) findViewById(R.id.edit_3));
        mEditList.add((TextInputEditText) findViewById(R.id.edit_4));
        mEditList.add((TextInputEditText) findViewById(R.id.edit_5));
        mEditList.add((TextInputEditText) findViewById(R.id.edit_6));
        mEditList.add((TextInputEditText) findViewById(R.id.edit_7));
        mEditList.add((TextInputEditText) findViewById(R.id.edit_8));
        mEditList.add((TextInputEditText) findViewById(R.id.edit_9));
        mEditList.add((TextInputEditText) findViewById(R.id.edit_10));
        mEditList.add((TextInputEditText) findViewById(R.id.edit_11));

        mFirstOptionView = findViewById(R.id.layoutFirst);
        mAddView = findViewById(R.id.order_btn_add);
        mSubView = findViewById(R.id.order_btn_sub);
        mNumTv = findViewById(R.id.order_tv_person_num);
        mTopMarginView = findViewById(R.id.topMarginView);
        // Every row and divider starts hidden, and only setInfo or fillContent shows them again.
        for (int i = 0; i < mLayoutList.size(); i++) {
            mLayoutList.get(i).setVisibility(GONE);
            mLineList.get(i).setVisibility(GONE);
        }
        mFirstOptionView.setVisibility(GONE);
        cbSexMan = findViewById(R.id.cb_sex_man);
        cbSexWomen = findViewById(R.id.cb_sex_women);
        // The pair acts like a radio group: CompoundButton fires its listener only on a real state
        // change, so the cross-calls settle after one round. Unchecking "man" checks "women", and
        // sexIndex ends up 0 for man and 1 for women.
        cbSexMan.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                cbSexMan.setChecked(true);
                cbSexWomen.setChecked(false);
            } else {
                cbSexMan.setChecked(false);
                cbSexWomen.setChecked(true);
            }
            sexIndex = isChecked ? 0 : 1;
        });
        cbSexWomen.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                cbSexWomen.setChecked(true);
                cbSexMan.setChecked(false);
            } else {
                cbSexWomen.setChecked(false);
                cbSexMan.setChecked(true);
            }
            sexIndex = isChecked ? 1 : 0;
        });
        // Counts up only from 1 or 2, so pressing at 3 does nothing but rewrite the text. Going
        // from 1 to 2 reports (2, VISIBLE).
        mAddView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCurPersonNum == 2) {
                    mCurPersonNum = 3;
                    if (mPersonListener != null) mPersonListener.onPersonLayoutChanged(3, VISIBLE);
                } else if (mCurPersonNum == 1) {
                    mCurPersonNum = 2;
                    if (mPersonListener != null) mPersonListener.onPersonLayoutChanged(2, VISIBLE);
                }
                mNumTv.setText(String.valueOf(mCurPersonNum));
            }
        });
        // Counts down only from 3 or 2 and reports the slot being removed, not the new count.
        // Going from 3 to 2 reports (3, GONE).
        mSubView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCurPersonNum == 3) {
                    mCurPersonNum = 2;
                    if (mPersonListener != null) mPersonListener.onPersonLayoutChanged(3, GONE);
                } else if (mCurPersonNum == 2) {
                    mCurPersonNum = 1;
                    if (mPersonListener != null) mPersonListener.onPersonLayoutChanged(2, GONE);
                }
                mNumTv.setText(String.valueOf(mCurPersonNum));
            }
        });
    }

    /**
     * Setting a listener also shows the stepper row and hides the top margin view, so it changes
     * the layout as well as the callbacks.
     */
    public void setPersonLayoutChangedListener(IPersonLayoutChangedListener listener) {
        mPersonListener = listener;
        mFirstOptionView.setVisibility(VISIBLE);
        mTopMarginView.setVisibility(GONE);
    }

    /**
     * Sets the count directly, without range checks or a listener callback.
     */
    public void setPersonNum(int number) {
        this.mCurPersonNum = number;
        mNumTv.setText(String.valueOf(number));
    }

    /**
     * @description 根据选填和必填列表切换输入项的显示及提示图标
     */
    public void setInfo(boolean mCanEditNum, List<Integer> optionList, List<Integer> requireList) {
        // Each position in both lists must be between 1 and 11, or get(index) throws. A row is
        // shown only if it is listed, and if it appears in both lists it keeps the required icon
        // because that loop runs last.
        Drawable optionDrawable =
                getContext().getResources().getDrawable(R.mipmap.nav_empty);
        Drawable requireDrawable =
                getContext().getResources().getDrawable(R.mipmap.nav_waring);
        optionDrawable.setBounds(0, 0, optionDrawable.getMinimumWidth(),
                optionDrawable.getMinimumHeight());
        requireDrawable.setBounds(0, 0, requireDrawable.getMinimumWidth(),
                requireDrawable.getMinimumHeight());

        //hide all views
        for (int i = 0; i < mLayoutList.size(); i++) {
            // Also resets every title to the optional icon, so icons from an earlier call do not
            // stay behind.
            mLayoutList.get(i).setVisibility(GONE);
            mLineList.get(i).setVisibility(GONE);
            mTitleList.get(i).setCompoundDrawables(optionDrawable, null,
                    null, null);
        }

        mOptionsArr = new Integer[optionList.size()];
        optionList.toArray(mOptionsArr);
        mRequireArr = new Integer[requireList.size()];
        requireList.toArray(mRequireArr);

        // Overrides the stepper visibility that setPersonLayoutChangedListener set.
        mFirstOptionView.setVisibility(mCanEditNum ? VISIBLE : GONE);

        if (mOptionsArr.length > 0) {
            for (int j : optionList) {
                int index = j - 1;
                mTitleList.get(index).setCompoundDrawables(optionDrawable, null,
                        null, null);
                mLayoutList.get(index).setVisibility(VISIBLE);
                mLineList.get(index).setVisibility(VISIBLE);
            }
        }

        if (mRequireArr.length > 0) {
            for (int j : requireList) {
                int index = j - 1;
                mTitleList.get(index).setCompoundDrawables(requireDrawable, null,
                        null, null);
                mLineList.get(index).setVisibility(VISIBLE);
                mLayoutList.get(index).setVisibility(VISIBLE);
            }
        }
    }

    /**
     * sexIndex starts at 0, so an untouched form reports man.
     */
    CheckBox cbSexMan;
    CheckBox cbSexWomen;
    private int sexIndex;

    /**
     * Unknown keys are skipped. A known key shows its row but not its divider, and rows missing
     * from the JSON keep whatever state they had.
     */
    public void fillContent(JSONObject json) {
        if (json == null) return;
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            int index = getKeyIndex(key);
            if (index != -1) {
                mLayoutList.get(index).setVisibility(VISIBLE);
                if (index == ARR_INDEX_SEX) {
                    // A missing or non-numeric sex value falls back to 0, meaning man. Setting the
                    // boxes fires their listeners, which also updates sexIndex.
                    boolean isMan = json.optInt(key, 0) == 0;
                    cbSexMan.setChecked(isMan);
                    cbSexWomen.setChecked(!isMan);
                } else if (index == ARR_INDEX_AGE) {
                    // -1 means no age and shows an empty field; for example, 30 shows "30".
                    int age = json.optInt(key, -1);
                    mEditList.get(index).setText(age != -1 ? String.valueOf(age) : "");
                } else {
                    mEditList.get(index).setText(json.optString(key, ""));
                }
            }
        }
    }

    /**
     * Linear search over KEYS; returns -1 for unknown keys, including null.
     */
    private int getKeyIndex(String key) {
        for (int i = 0; i < KEYS.length; i++) {
            if (KEYS[i].equals(key)) return i;
        }
        return -1;
    }

    /**
     * @description 设置所有编辑选项为不可编辑状态
     */
    public void setEditUnable() {
        // Includes the sex placeholder edit in slot 1, which is never shown.
        for (int i = 0; i < mLayoutList.size(); i++) {
            mEditList.get(i).setEnabled(false);
        }
        cbSexMan.setEnabled(false);
        cbSexWomen.setEnabled(false);
        mAddView.setEnabled(false);
        mSubView.setEnabled(false);
        mNumTv.setEnabled(false);
    }

    /**
     * A required entry for the same position overwrites the value the optional pass wrote.
     */
    public JSONObject getInfo() {
        JSONObject result = new JSONObject();
        try {
            if (mOptionsArr != null && mOptionsArr.length > 0) {
                for (int index : mOptionsArr) {
                    int mKeyIndex = index - 1;
                    // Sex and age are always written. An empty or unparsable age becomes -1
                    // through convertInt, even when the field is required.
                    if (mKeyIndex == ARR_INDEX_SEX) {
                        result.put(KEYS[mKeyIndex],
                                processSex());
                    } else if (mKeyIndex == ARR_INDEX_AGE) {
                        String age = mEditList.get(mKeyIndex).getText().toString().trim();
                        result.put(KEYS[mKeyIndex], convertInt(age));
                    } else {
                        // Empty optional text fields are left out of the result instead of being
                        // written as "".
                        String content = mEditList.get(mKeyIndex).getText().toString().trim();
                        if (!TextUtils.isEmpty(content)) {
                            result.put(KEYS[mKeyIndex], content);
                        }
                    }
                }
            }
            if (mRequireArr != null && mRequireArr.length > 0) {
                for (int index : mRequireArr) {
                    int mKeyIndex = index - 1;
                    if (mKeyIndex == ARR_INDEX_SEX) {
                        result.put(KEYS[mKeyIndex],
                                processSex());
                    } else if (mKeyIndex == ARR_INDEX_AGE) {
                        String age = mEditList.get(mKeyIndex).getText().toString().trim();
                        result.put(KEYS[mKeyIndex], convertInt(age));
                    } else {
                        String content = mEditList.get(mKeyIndex).getText().toString().trim();
                        if (!TextUtils.isEmpty(content)) {
                            result.put(KEYS[mKeyIndex], content);
                        } else {
                            // One empty required text field makes the whole result null, even when
                            // other fields are filled.
                            return null;
                        }
                    }
                }
            }
        } catch (Exception e) {
            //ignore
        }
        // If put throws, the exception is ignored and the fields added so far are returned.
        return result;
    }

    /**
     * Returns whatever the check-box listeners last stored, 0 or 1.
     */
    private int processSex() {
        return sexIndex;
    }

    /**
     * Integer.valueOf throws on "" or "abc", so those give -1; "25" gives 25.
     */
    private int convertInt(String age) {
        try {
            return Integer.valueOf(age);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
}
