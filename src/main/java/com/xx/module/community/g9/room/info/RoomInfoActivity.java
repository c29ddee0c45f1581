/*
 * Shows one club room. The room id comes from the route extra or, when opened by a link, from the
 * link's id query parameter, and is handed to the presenter's contract to load the room. The
 * callback stores the loaded room, fills the banner with its top images and the list with its
 * detail images. Share, title text and subtitle clicks then use the stored room to share a web
 * page, dial the project phone after a confirm dialog, or open the booking submit page.
 */
package com.xx.module.community.g9.room.info;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.entity.ClubRoomAppDto;
import com.youth.banner.indicator.RectangleIndicator;

import androidx.annotation.Nullable;

import app.adapter.BannerUrlAdapter;
import app.adapter.StringListAdapter;
import app.base.BaseMvpActivity;
import com.xx.common.widget.dialog.CommunityAuthDialog;
import app.util.ActivityStack;
import app.util.AppSettings;
import app.util.PhoneUtils;
import app.util.ShareHelper;
import app.core.module.community.R;
import app.ui.binding3.BannerListBinding;
import club.dorraro.info.RoomInfoContract;
import club.dorraro.info.RoomInfoPresenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/community/g9/room/info/RoomInfoActivity")
public class RoomInfoActivity extends BaseMvpActivity<RoomInfoPresenter, RoomInfoContract.RoomInfoCallback> implements View.OnClickListener {
    /**
     * 页面跳转时传入的房间Id
     */
    @Autowired(name = "id")
    public int roomId = -1;
    private BannerListBinding binding;
    public ClubRoomAppDto room;
    private List<String> infoImages;
    private StringListAdapter infoAdapter;

    /**
     * Used by the load callback; it only re-binds the room already stored on the given activity.
     */
    public static void refreshView(RoomInfoActivity vt) {
        vt.bindRoomData();
    }

    /**
     * 退出当前页面，或返回首页
     */
    private void exitOrGoHome() {
        // A count below 2 means no other screen sits under this one, so the home page is opened
        // before finishing.
        if (ActivityStack.getInstance().getCount() < 2) {
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        }
        finish();
    }

    private void loadRoom() {
        // Nothing is requested while the presenter is null.
        if (null != presenter) {
            presenter.getContract().execute(roomId);
        }
    }

    private void initViews() {
        binding.toolbar.setBackViewVisible(true);
        binding.toolbar.setTitle("房间详情");
        infoImages = new ArrayList<>();
        // The banner starts with an empty list; bindRoomData supplies the top images once a room
        // has loaded.
        binding.banner.setAdapter(new BannerUrlAdapter(new ArrayList<>())).setIndicator(new RectangleIndicator(this)).addBannerLifecycleObserver(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        infoAdapter = new StringListAdapter(this, infoImages);
        binding.recyclerView.setAdapter(infoAdapter);
        loadRoom();
    }

    private void bindRoomData() {
        // Nothing is bound until the callback has stored a room.
        if (room == null) {
            return;
        }
        //图片
        List<String> images = room.getTopImages();
        // A null or empty top-image list hides the banner rather than showing an empty carousel.
        if (images != null && images.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setDatas(images);
        } else {
            binding.banner.setVisibility(View.GONE);
        }
        // infoImages is the same list the adapter holds, so it is cleared and refilled in place
        // rather than replaced, then the adapter is told to redraw.
        infoImages.clear();
        //详情图片
        infoImages.addAll(room.getInfoImages());
        infoAdapter.notifyDataSetChanged();
    }

    @Override
    public RoomInfoContract.RoomInfoCallback createContract() {
        return new RoomInfoContract.RoomInfoCallback() {
            @Override
            public void onRoomLoaded(ClubRoomAppDto room) {
                // A null result leaves any earlier room and its views untouched.
                if (room != null) {
                    RoomInfoActivity.this.room = room;
                    refreshView(RoomInfoActivity.this);
                }
            }
        };
    }

    @Override
    public RoomInfoPresenter createPresenter() {
        return new RoomInfoPresenter();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then exitOrGoHome opens home when this is the last
        // screen.
        super.onBackPressed();
        exitOrGoHome();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            exitOrGoHome();
        } else if (v.getId() == R.id.iv_share) {
            // Sharing needs both a loaded room and its share data; without either the click does
            // nothing.
            if (room == null || room.getShare() == null) {
                return;
            }
            //分享房间
            ShareHelper.shareWebPage(this, room.getShare().getLinkUrl(), room.getShare().getTitle(), room.getShare().getContent(), room.getShare().getImgUrl(), null);
        } else if (v.getId() == R.id.title_text) {
            //联系管家
            String phone = AppSettings.getInstance().getCurrentProject().getTelphone();
            // The phone is shown as the dialog message; dialing happens only on confirm, and
            // cancel does nothing.
            CommunityAuthDialog dialog = new CommunityAuthDialog(this);
            dialog.setTitleText("联系管家").setMessageText(phone).setDialogListener(new CommunityAuthDialog.CommunityAuthListener() {
                @Override
                public void onConfirm() {
                    PhoneUtils.dialPhone(RoomInfoActivity.this, phone);
                }

                @Override
                public void onCancel() {

                }
            }).show();
        } else if (v.getId() == R.id.subtitle) {
            //跳转预约提交页
            ARouter.getInstance().build("/community/g9/room/submit/RoomSubmitActivity").withParcelable("info", room).navigation();
        }
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BannerListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.getShareView().setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.subtitle.setOnClickListener(this);
        // Injection runs before the link check, so a link id, when present, overrides the extra.
        ARouter.getInstance().inject(this);
        try {
            //通过链接打开时，使用链接中的 id
            Uri uri = getIntent().getData();
            if (uri != null) {
                String taskId = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(taskId)) {
                    // A link with id=12 sets roomId to 12; a non-numeric id throws
                    // NumberFormatException, which is caught, and roomId keeps the extra's value
                    // or -1.
                    roomId = Integer.parseInt(taskId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block sets up the views and requests the room whether or not link
            // parsing failed.
            initViews();
            loadRoom();
        }
    }
}
