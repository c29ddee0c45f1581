/*
 * Shows a check-in screen where mode decides which of two sections appear and get loaded: a
 * seven-column sign-in grid and a list of unlock activities. onCreate inflates the layout, injects
 * mode through ARouter, sets section visibility, wires each adapter to a list it keeps, and calls
 * loadData; pull-to-refresh calls loadData again. The presenter's model reports back through the
 * View2 callbacks. These refill the lists in place, notify the adapters, and store the lottery and
 * rule URLs that the title and time texts open in a web view. showSignInText clears the lottery
 * URL and reloads sign-in info.
 */
package com.xx.module.club365.check_in;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.entity.ActivityUnlockAppDto;
import com.xx.common.entity.SignInAppDto;
import com.xx.common.entity.SignInItemAppDto;

import app.base.BaseMvpActivity;
import app.callback2.ItemCallback;
import app.widget.SpaceItemDecoration;
import app.core.module.club.R;
import app.club.activity.list.UnlockActivityAdapter;
import app.club.signin.checkin.CheckInContract;
import app.club.signin.checkin.CheckInPresenter;
import app.club.signin.checkin.SignInItemAdapter;
import app.ui.binding2.CommentListBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/club/check/in/CheckInActivity")
public class CheckInActivity extends BaseMvpActivity<CheckInPresenter, CheckInContract.View2>
    implements View.OnClickListener,
    ItemCallback,
    OnRefreshListener {
  // 0: sign-in and unlock activities, 1: sign-in only, 2: unlock activities only
  @Autowired(name = "mode")
  public int mode = 0;
  /**
   * Set in onCreate before any load is started.
   */
  private CommentListBinding binding;
  private String lotteryUrl;
  private String ruleUrl;
  /**
   * Handed to signInAdapter in onCreate; showSignInInfo refills this same list and then notifies
   * the adapter.
   */
  private List<SignInItemAppDto> signInItems;
  private SignInItemAdapter signInAdapter;
  private List<ActivityUnlockAppDto> unlockList;
  private UnlockActivityAdapter unlockAdapter;

  @Override
  public CheckInContract.View2 createContract() {
    return new CheckInContract.View2() {
      @Override
      public void showSignInInfo(SignInAppDto result) {
        if (binding != null) {
          binding.refreshLayout.finishRefresh();
        }
        if (result == null) {
          return;
        }
        ruleUrl = result.getRuleUrl();
        List<SignInItemAppDto> list = result.getItems();
        // A null item list keeps the previous grid, but the URLs and title state below are still
        // overwritten.
        if (list != null) {
          signInItems.clear();
          signInItems.addAll(list);
          signInAdapter.notifyDataSetChanged();
        }
        lotteryUrl = result.getLotteryUrl();
        // The title is tappable only when a draw is available, and onClick also needs a non-empty
        // lotteryUrl before it navigates.
        binding.titleText.setEnabled(result.isLuckDraw());
      }

      @Override
      public void showSignInText() {
        if (presenter != null) {
          // Until fresh info arrives, the empty URL makes title taps do nothing.
          lotteryUrl = "";
          presenter.getModel().loadSignInInfo();
        }
      }

      @Override
      public void showSignInItems(List<ActivityUnlockAppDto> result) {
        if (binding != null) {
          binding.refreshLayout.finishRefresh();
        }
        // Null or empty hides the unlock section and leaves the old unlockList contents in place.
        if (result == null || result.size() <= 0) {
          binding.groupFirst.setVisibility(View.GONE);
        } else {
          unlockList.clear();
          unlockList.addAll(result);
          unlockAdapter.notifyDataSetChanged();
          if (unlockList.size() > 0) {
            binding.groupFirst.setVisibility(View.VISIBLE);
          } else {
            binding.groupFirst.setVisibility(View.GONE);
          }
        }
      }
    };
  }

  @Override
  public CheckInPresenter createPresenter() {
    return new CheckInPresenter();
  }

  @Override
  public boolean isLoadingEnabled() {
    return true;
  }

  /**
   * Mode 0 loads both sections, 1 only sign-in info, and 2 only unlock items; any other value
   * loads nothing.
   */
  private void loadData() {
    if (presenter != null) {
      if (mode == 0) {
        presenter.getModel().loadSignInItems();
        presenter.getModel().loadSignInInfo();
      } else if (mode == 1) {
        presenter.getModel().loadSignInInfo();
      } else if (mode == 2) {
        presenter.getModel().loadSignInItems();
      }
    }
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    loadData();
  }

  @Override
  public void onItem(int index, Object data) {
    if (presenter != null) {
      presenter.getModel().loadSignInText();
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.iv_back) {
      finish();
    } else if (v.getId() == R.id.title_text) {
      // A null or empty URL is ignored, which includes the empty value showSignInText sets.
      if (!TextUtils.isEmpty(lotteryUrl)) {
        ARouter.getInstance()
            .build("/base/webview/WebViewActivity")
            .withString("url", lotteryUrl)
            .navigation();
      }
    } else if (v.getId() == R.id.time_text) {
      if (TextUtils.isEmpty(ruleUrl)) {
        return;
      }
      ARouter.getInstance()
          .build("/base/webview/WebViewActivity")
          .withString("url", ruleUrl)
          .navigation();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = CommentListBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Must run before the mode checks below; otherwise they would see the default 0 instead of the
    // intent's mode.
    ARouter.getInstance().inject(this);
    binding.toolbar.setTitle("阅享福利");
    binding.toolbar.getBackView().setOnClickListener(this);
    binding.titleText.setOnClickListener(this);
    binding.timeText.setOnClickListener(this);
    binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
    binding.refreshLayout.setOnRefreshListener(this);
    // For any other mode value, both groups keep the visibility set in the layout.
    if (mode == 0) {
      binding.groupSecond.setVisibility(View.VISIBLE);
      binding.groupFirst.setVisibility(View.VISIBLE);
    } else if (mode == 1) {
      binding.groupSecond.setVisibility(View.VISIBLE);
      binding.groupFirst.setVisibility(View.GONE);
    } else if (mode == 2) {
      binding.groupSecond.setVisibility(View.GONE);
      binding.groupFirst.setVisibility(View.VISIBLE);
    }
    binding.listBottom.setLayoutManager(new GridLayoutManager(this, 7));
    binding.listBottom.setHasFixedSize(true);
    binding.listBottom.addItemDecoration(new SpaceItemDecoration(0, 0, 8, 0));
    signInItems = new ArrayList<>();
    // Passing this as the ItemCallback routes grid taps to onItem.
    signInAdapter = new SignInItemAdapter(this, signInItems, this);
    binding.listBottom.setAdapter(signInAdapter);
    unlockList = new ArrayList<>();
    unlockAdapter = new UnlockActivityAdapter(this, unlockList);
    binding.listBottom.setHasFixedSize(true);
    binding.listTop.setAdapter(unlockAdapter);
    // Runs last because the callbacks write to the lists and adapters created above; loading
    // earlier could call clear() on a null list.
    loadData();
  }
}
