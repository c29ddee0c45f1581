/*
 * Builds the visitor-invitation screen, where three four-column grids let the user pick a visit
 * purpose, a release time and a use count. The presenter's model loads each set of options, and
 * the view contract pushes each result into its matching list. Taps on grid items record the
 * chosen index, and the submit button checks that all three are chosen before asking the model to
 * create an invitation. When share data comes back, a dialog offers SMS or WeChat, and both
 * buttons, as well as dismissing the dialog, open the visitor record list.
 */
package com.xx.module.community.standard.visitor;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.entity.ProjectDto;
import com.xx.common.entity.ShareAppDto;

import app.binding.PageNames;
import app.base.BaseMvpActivity;
import app.util.AppSettings;
import app.util.ShareHelper;
import app.core.base.widget.ConfirmDialog;
import app.util.ToastUtils;
import app.community.R2;
import app.core.feature.community.databinding.VisitorBinding;
import app.community.repair.ProjectAdapter;
import app.community.visitor.VisitorContract;
import app.community.visitor.VisitorPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/community/standard/visitor/VisitorActivity")
public class VisitorActivity extends BaseMvpActivity<VisitorPresenter, VisitorContract.ViewContract> implements DialogInterface.OnCancelListener, View.OnClickListener {
    private VisitorBinding binding;

    /**
     * The option lists are created once in initViews and handed to their adapters. The contract
     * callbacks refill these same objects in place, so the list reference each adapter was given
     * stays valid.
     */
    private List<ProjectDto> purposeList;
    private ProjectAdapter purposeAdapter;

    private List<ProjectDto> timeList;
    private ProjectAdapter timeAdapter;

    private List<ProjectDto> countList;
    private ProjectAdapter countAdapter;

    /**
     * Index of the chosen entry in each list, -1 until the user taps one; onClick treats any
     * negative value as nothing chosen.
     */
    private int selectedPurpose = -1;
    private int selectedTime = -1;
    private int selectedCount = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before the click listeners are attached and before initViews
        // reads its views.
        binding = VisitorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.getEditView().setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);

        // initViews runs before trackPageView because the loads requested there report back
        // through showPurposes, showTimes and showCounts, which write into the lists and adapters
        // that initViews creates.
        initViews();
        trackPageView();
    }

    /**
     * Requests all three option lists and logs a page-view event; when no presenter is attached,
     * nothing is requested or logged.
     */
    private void trackPageView() {
        if (presenter != null) {
            presenter.getModel().loadPurposes();
            presenter.getModel().loadTimes();
            presenter.getModel().loadCounts();

            presenter.getModel().trackEvent("community_visit_click", new PageNames().buildPageParams("community_visit_page"));
        }
    }

    private void initViews() {
        binding.toolbar.setTitle("访客邀请");
        binding.toolbar.setEditViewVisible(true);
        binding.toolbar.setEditText("访客记录");
        // The header line joins the project name, the space name and the room name with no
        // separator between them.
        ProjectAppDto currentProjectAppDto = AppSettings.getInstance().getCurrentProject();
        binding.projectName.setText(currentProjectAppDto.getName() + currentProjectAppDto.getCommunitySpaceName() + currentProjectAppDto.getCommunityRoomName());

        // Each grid shows four entries per row, and the adapter listener passes the tapped
        // position to the matching setter below.
        binding.purposeRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        purposeList = new ArrayList<>();
        purposeAdapter = new ProjectAdapter(this, purposeList);
        binding.purposeRecycler.setAdapter(purposeAdapter);
        purposeAdapter.setListener(this::setSelectedPurpose);

        binding.timeRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        timeList = new ArrayList<>();
        timeAdapter = new ProjectAdapter(this, timeList);
        binding.timeRecycler.setAdapter(timeAdapter);
        timeAdapter.setListener(this::setSelectedTime);

        binding.countRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        countList = new ArrayList<>();
        countAdapter = new ProjectAdapter(this, countList);
        binding.countRecycler.setAdapter(countAdapter);
        countAdapter.setListener(this::setSelectedCount);
    }

    /**
     * Called by the adapter with the tapped position; the purpose and time indexes are only
     * checked against their list sizes at submit time.
     */
    private void setSelectedPurpose(int index) {
        this.selectedPurpose = index;
    }

    private void setSelectedTime(int index) {
        this.selectedTime = index;
    }

    private void setSelectedCount(int index) {
        this.selectedCount = index;
    }

    @Override
    public VisitorContract.ViewContract createContract() {
        return new VisitorContract.ViewContract() {
            @Override
            public void showPurposes(List<ProjectDto> list) {
                // A null list is ignored and the current entries stay; otherwise the contents are
                // replaced and the whole grid is redrawn.
                if (list != null) {
                    purposeList.clear();
                    purposeList.addAll(list);
                    purposeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void showTimes(List<ProjectDto> list) {
                if (list != null) {
                    timeList.clear();
                    timeList.addAll(list);
                    timeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void showCounts(List<ProjectDto> list) {
                if (list != null) {
                    countList.clear();
                    countList.addAll(list);
                    countAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void showShareDialog(ShareAppDto share) {
                // Without share data no dialog appears and the screen stays as it is.
                if (share == null) {
                    return;
                }
                // The cancel button sends the invitation by SMS, the confirm button shares it to WeChat.
                ConfirmDialog dialog = new ConfirmDialog(VisitorActivity.this);
                // The activity registers itself as the cancel listener, so dismissing the dialog
                // runs onCancel(DialogInterface) below instead of the button callback.
                dialog.setTitleText("请选择邀请方式").setCancelText("短信").setConfirmText("微信").
                        setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onWeChat() {
                        // Opens the visitor record list, then hands the link, title, text and
                        // image to the share helper for WeChat.
                        ARouter.getInstance().build("/community/standard/visitor/list/VisitorListActivity").navigation();

                        ShareHelper.shareWebPageTo(VisitorActivity.this, share.getLinkUrl(), share.getTitle(),
                                share.getContent(), share.getImgUrl(), null, SHARE_MEDIA.WEIXIN);
                    }

                    @Override
                    public void onCancel() {
                        ARouter.getInstance().build("/community/standard/visitor/list/VisitorListActivity").navigation();

                        // An smsto: URI with no number leaves the recipient for the user to
                        // choose; the message body is the title, content and link on separate
                        // lines.
                        Uri smsToUri = Uri.parse("smsto:");
                        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                        sendIntent.putExtra("sms_body", share.getTitle() + "\n" +
                                share.getContent() + "\n" +
                                share.getLinkUrl());
                        startActivity(sendIntent);

                    }
                }).setCancelListener(VisitorActivity.this).show();
            }
        };
    }

    @Override
    public VisitorPresenter createPresenter() {
        return new VisitorPresenter();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    // Dismissing the share dialog still opens the visitor records.
    @Override
    public void onCancel(DialogInterface dialog) {
        ARouter.getInstance().build("/community/standard/visitor/list/VisitorListActivity").navigation();
    }

    @Override
    public void onClick(View v) {
        // The toolbar back view, the toolbar edit view and the submit button all share this
        // handler, which tells them apart by view id.
        if (v.getId() == R2.id.iv_back) {
            finish();
        } else if (v.getId() == R2.id.tv_edit) {
            this.presenter.getModel().trackEvent("community_visit_record_click", new PageNames().buildPageParams("community_visit_record_page"));
            ARouter.getInstance().build("/community/standard/visitor/list/VisitorListActivity").navigation();
        } else if (v.getId() == R2.id.submit) {
            // Checks run in the order purpose, time, count, so only the first missing choice is
            // reported and nothing is sent.
            if (selectedPurpose < 0) {
                ToastUtils.show("请选择来访目的");
                return;
            }
            if (selectedTime < 0) {
                ToastUtils.show("请选择放行时间");
                return;
            }
            if (selectedCount < 0) {
                ToastUtils.show("请选择有效次数");
                return;
            }
            this.presenter.getModel().trackEvent("community_visit_create_click", null);
            // Purpose and time indexes are checked against the current list sizes; if either is
            // out of range, the tap ends after the event has been logged.
            if (selectedPurpose < purposeList.size() && selectedTime < timeList.size()) {
                if (presenter != null) {
                    // Sends the chosen purpose's key, the chosen time entry's price value, whether
                    // the first count option was picked, and the remark text; for example,
                    // selectedCount 0 gives true and selectedCount 2 gives false.
                    presenter.getModel().createInvitation(purposeList.get(selectedPurpose).getKey(), timeList.get(selectedTime).getPrice(), selectedCount == 0, binding.remarkInput.getText().toString());
                }
            }
        }
    }
}
