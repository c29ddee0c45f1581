/*
 * Shows a full-screen, top-aligned dialog where the user toggles interest tags from a fixed list
 * of six labels in a two-column grid, then submits the chosen ones to the server. Selection state
 * lives in mTagMap, keyed by adapter position. Item clicks flip entries in that map. The submit
 * button reads the map, joins the chosen labels with commas, sends them through addTags and then
 * dismisses. The listener captures tagsList before the labels are added, so list indexes and
 * adapter positions refer to the same entries.
 */
package com.xx.thy.module.newmall.dialog;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.lib.data.net.RetrofitFactory8083;
import com.lc.lib.data.protocol.BaseRespNew;
import com.lc.lib.rx.BaseSubscriber;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.xx.thy.R;
import com.xx.thy.data.api.UserApi;
import com.xx.thy.module.college.bean.NoneBean;
import com.xx.thy.module.newmall.base.BaseDialog;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.db.UserUtil;
import com.xx.thy.module.start.ui.adapter.FavTagAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewUserTagDialog extends BaseDialog {

    public NewUserTagDialog(Context context) {
        super(context);
    }

    @Override
    public int getWidth() {
        return UIUtils.getScreenWidth();
    }

    @Override
    public int getHeight() {
        return UIUtils.getScreenHeight();
    }

    /**
     * Maps adapter position to a selected flag. A deselected tag stays in the map as false, so
     * size() counts positions ever tapped, not positions currently selected.
     */
    private SparseBooleanArray mTagMap = new SparseBooleanArray();

    @Override
    protected View getView() {
        List<String> tagsList = new ArrayList<>();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_new_user_tag, null);
        view.findViewById(R.id.tag_tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns without dismissing when no tag has been tapped yet, so the dialog stays
                // open.
                if (mTagMap.size() == 0) {
                    return;
                }
                StringBuilder stringBuilder = new StringBuilder();
                // keyAt walks keys in ascending order, so labels come out in list order whatever
                // the tap order. For example, tapping 0, then 2, then 0 again leaves {0:false,
                // 2:true}, which builds "label2," here.
                for (int i = 0; i < mTagMap.size(); i++) {
                    int key = mTagMap.keyAt(i);
                    if (mTagMap.get(key, false)) {
                        stringBuilder.append(tagsList.get(key)).append(",");
                    }
                }
                // Is empty when every tapped tag was toggled off again; nothing is sent and the
                // dialog stays open.
                if (stringBuilder.length() == 0) {
                    return;
                } else {
                    // Removes the trailing comma, turning "label2," into "label2".
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    addTags(stringBuilder.toString());
                }
                // Dismisses as soon as the request is started; its outcome is reported later by a
                // toast.
                dismiss();
            }
        });
        // The labels are added after the submit listener is created, but the listener holds the
        // same list, so it sees them. Their indexes match the positions the adapter reports.
        tagsList.add("社交");
        tagsList.add("活动");
        tagsList.add("课程");
        tagsList.add("出行");
        tagsList.add("购物");
        tagsList.add("美食");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.tag_recyclerView);
        FavTagAdapter adapter = new FavTagAdapter(R.layout.item_dialog_fav_tag, tagsList);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        int spacing = UIUtils.dip2px(13);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, spacing, false));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A position missing from the map reads as false, so the first tap selects it and
                // a second tap clears it. The clicked item view shows the new state.
                boolean selected = !mTagMap.get(position, false);
                view.setSelected(selected);
                mTagMap.put(position, selected);
            }
        });

        return view;
    }

    private void addTags(String tags) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends the comma-joined labels together with the current user id as one JSON object.
            jsonObject.put("interestTags", tags);
            jsonObject.put("userId", UserUtil.getUserId());
        } catch (Exception e) {
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Runs the request on the IO scheduler and handles the result on the main thread, where
        // the toasts are shown. A success response shows fixed text; otherwise the server's
        // message is shown.
        RetrofitFactory8083.getInstence().create(UserApi.class).addTag(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseRespNew<NoneBean>>() {
                    @Override
                    public void onNext(BaseRespNew<NoneBean> baseRespNew) {
                        if (baseRespNew.isSuccess()) {
                            UIUtils.displayToast("添加成功");
                        } else {
                            UIUtils.displayToast(baseRespNew.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show a generic failure toast.
                        UIUtils.displayToast("添加失败");
                    }
                });
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.common_dialog_style;
    }

    @Override
    public int getGravity() {
        // Combined with full-screen width and height, the dialog covers the whole screen from the
        // top.
        return Gravity.TOP;
    }
}
