/*
 * Lists points tasks, shows each task's progress on its action button, and on a tap routes to the
 * screen where the task can be done. A tap goes through onTaskClick to handleTaskClick. That
 * method either shows a GuideDialog and dispatches only on confirm, or dispatches at once and
 * records a tracking event. dispatchTask then picks one of four navigation switches by task type,
 * each keyed by the task's action type.
 */
package integral.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.PointsTaskAppDto;

import androidx.annotation.NonNull;

import app.binding.PageNames;
import app.callback2.CancelableCallback;
import app.util.ToastUtils;
import app.binding.AppResources;
import app.ui.binding2.PointsTaskItemBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * 类描述：Adapter
 */
public class PointsTaskAdapter extends RecyclerView.Adapter<PointsTaskAdapter.TaskViewHolder> {

	/**
	 * A new adapter is limited and collapsed, so it shows at most two tasks until
	 * setExpanded(true) or setLimited(false).
	 */
	private boolean limited = true;
	private boolean expanded;
	private Context context;
	private List<PointsTaskAppDto> tasks;
	private LayoutInflater inflater;
	private HomePresenter presenter;

	public PointsTaskAdapter(Context context, List<PointsTaskAppDto> tasks, HomePresenter presenter) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.tasks = tasks;
		this.presenter = presenter;
	}

	private void handleTaskClick(PointsTaskAppDto task) {
		if(task == null) {
			return;
		}
		String guideImg = task.getGuideImage();
		if(!TextUtils.isEmpty(guideImg)) {
			// Closing the guide with its icon calls onCancel, which does nothing, so the task is
			// neither dispatched nor tracked.
			new GuideDialog(context, guideImg, new CancelableCallback() {
				@Override
				public void onComplete() {
					dispatchTask(task);
				}

				@Override
				public void onCancel() {

				}
			}).show();
		} else {
			dispatchTask(task);
			// 只有未配置引导图的 才埋点
			if(presenter != null) {
				// The tracking parameter combines a fixed page name with the task id. If
				// buildPageParams returns an empty string, the model records the event key alone.
				presenter.getContract()
						.track("credit mall_try_click", new PageNames().buildPageParams("credit mall_try_page", task.getId()));
			} else {
				ToastUtils.show("presenter为空");
			}
		}
	}

	/**
	 *
	 * SIGNIN:签到
	 *     点击到签到页面
	 * WISH:心愿
	 *     点击到心愿发布页面
	 * FAVORITE:收藏
	 *     点击到首页活动页面
	 * LIKE:点赞
	 *     点击到首页活动页面
	 * SHARE:分享
	 *     点击到首页活动页面
	 * COUPON：优惠券
	 *     点击到领券页面
	 * ORDER：订单
	 *     点击到商品中心页面
	 * GOODS_CAR：购物车
	 *     点击到商品中心页面
	 * USER_INFO：完善资料
	 * 	点击到个人资料页面
	 */
	private void navigateByAction(String action) {
		// action must be non-null, because switching on a null String throws NullPointerException.
		// An unlisted action does nothing. Several actions share the main activity route and
		// differ only in its action string.
		switch (action) {
			case "SIGNIN":
				ARouter.getInstance().build("/club/check/in/CheckInActivity2").navigation();
				break;
			case "WISH":
				ARouter.getInstance().build("/club/dream/publish/DreamPublishActivity").navigation();
				break;
			case "FAVORITE"://主站
			case "LIKE":
			case "SHARE":
				ARouter.getInstance().build("/app/homepage/MainActivity")
						.withAction("activeHome")
						.navigation();
				break;
			case "COUPON":
				ARouter.getInstance().build("/user/coupon/receive/CouponReceiveActivity").navigation();
				break;
			case "ORDER"://主站
			case "GOODS_CAR"://主站
				ARouter.getInstance().build("/app/homepage/MainActivity")
						.withAction("VProductHome")
						.navigation();
				break;
			case "USER_INFO":
				ARouter.getInstance().build("/user/account/info/AccountInfoActivity").navigation();
				break;
		}
	}

	/**
	 * GOODS:积分商城
	 *     点击到商品中心页面
	 * PRIVILEGE:积分特权页面
	 *     点击到特权列表页面
	 * ACTIVITY:活动
	 *     点击到积分活动列表页面
	 */
	private void navigateByCount(String action, int value) {
		switch (action) {
			// GOODS opens the main activity with the same VProductHome action that ORDER and
			// GOODS_CAR use.
			case "GOODS"://主站
				ARouter.getInstance().build("/app/homepage/MainActivity")
						.withAction("VProductHome").navigation();
				break;
			case "PRIVILEGE":
				ARouter.getInstance().build("/club/integral/privilege/list/IntegralPrivilegeListActivity")
						.navigation();
				break;
			case "ACTIVITY":
				ARouter.getInstance().build("/club/integral/active/list/IntegralActiveListActivity")
						.navigation();
				break;
		}
	}

	/**
	 * GOODS_H5:积分商城
	 * 	点击到商品中心页面
	 * WISH:心愿
	 *     点击到心愿列表页面
	 * COUPON：优惠券
	 *     点击到领券页面
	 */
	private void navigateByClick(String action) {
		switch (action) {
			case "WISH":
				ARouter.getInstance().build("/club/dream/all/DreamListActivity").navigation();
				break;
			case "COUPON":
				ARouter.getInstance().build("/user/coupon/receive/CouponReceiveActivity").navigation();
				break;
			case "GOODS_H5"://主站
				ARouter.getInstance().build("/app/homepage/MainActivity")
						.withAction("VProductHome")
						.navigation();
				break;
		}
	}

	/**
	 * HOME:首页
	 *     点击打开主应用首页
	 * PRIVILEGE:积分特权
	 *     点击打开主应用特权页面
	 * PRIVILEGE_LIST:积分特权列表
	 *     点击到积分特权列表页面
	 * ACTIVITY_LIST:活动列表
	 *     点击到积分活动列表页面
	 * GOODS:积分商城
	 *     点击到商品中心页面
	 * GOODS_LIST:积分商城列表
	 *     点击到积分商城列表页面
	 */
	private void navigateByTime(String action, int value, int taskId) {
		// Each route here carries the task's actionValue as the "time" extra and the task id as
		// "id".
		switch (action) {
			case "HOME"://主站
				ARouter.getInstance().build("/app/homepage/MainActivity")
						.withAction("activeHome").withInt("time", value).withInt("id", taskId)
						.navigation();
				break;
			case "PRIVILEGE"://主站
				ARouter.getInstance().build("/app/homepage/MainActivity")
						.withAction("privilegeHome").withInt("time", value).withInt("id", taskId)
						.navigation();
				break;
			case "PRIVILEGE_LIST":
				ARouter.getInstance().build("/club/integral/privilege/list/IntegralPrivilegeListActivity")
						.withInt("time", value).withInt("id", taskId)
						.navigation();
				break;
			case "ACTIVITY_LIST":
				ARouter.getInstance().build("/club/integral/active/list/IntegralActiveListActivity")
						.withInt("time", value).withInt("id", taskId)
						.navigation();
				break;
			case "GOODS"://主站
				ARouter.getInstance().build("/app/homepage/MainActivity")
						.withAction("VProductHome").withInt("time", value).withInt("id", taskId)
						.navigation();
				break;
			case "GOODS_LIST":
				ARouter.getInstance().build("/club/integral/goods/list/IntegralGoodsListActivity")
						.withInt("time", value).withInt("id", taskId).navigation();
				break;
		}
	}

	private void dispatchTask(PointsTaskAppDto task) {
		if(task == null) return;
		String type = task.getType();
		// The task type decides what is passed on. ACTION and CLICK pass actionType alone, COUNT
		// adds actionValue, and TIME adds actionValue and the task id. An unknown type navigates
		// nowhere, and a null type throws at the switch.
		switch (type) {
			case "ACTION":
				navigateByAction(task.getActionType());
				break;
			case "COUNT":
				navigateByCount(task.getActionType(), task.getActionValue());
				break;
			case "CLICK":
				navigateByClick(task.getActionType());
				break;
			case "TIME":
				navigateByTime(task.getActionType(), task.getActionValue(), task.getId());
		}
	}

	private void onTaskClick(TaskViewHolder holder, View view) {
		int position = holder.getAdapterPosition();
		if(position == RecyclerView.NO_POSITION) {
			return;
		}
		PointsTaskAppDto task = tasks.get(position);
		// This is the same completion test the bind step uses: when the current value equals the
		// target, the tap does nothing.
		if(task.getActionValueNow() == task.getActionValue()) {
			return;
		}
		handleTaskClick(task);
	}

	@Override
	public int getItemCount() {
		// Example with 5 tasks: limited and collapsed gives 2 rows, limited and expanded gives 5,
		// and unlimited gives 5 whatever expanded holds. A null list gives 0.
		if(limited) {
			if(expanded) {
				return tasks == null ? 0 : tasks.size();
			} else {
				// 未展开时最多显示两条
				return tasks == null ? 0 : Math.min(tasks.size(), 2);
			}
		} else {
			return tasks == null ? 0 : tasks.size();
		}
	}

	@Override
	public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {
		PointsTaskAppDto task = tasks.get(position);
		holder.binding.setTask(task);
		holder.binding.executePendingBindings();

		int truth = task.getActionValueNow();
		int expect = task.getActionValue();

		// Every branch sets enabled, text, color and background, because holders are recycled and
		// a row must not keep the previous task's button state.
		if (truth == expect) {
			holder.binding.titleText.setEnabled(false);
			holder.binding.titleText.setText("已完成");
			holder.binding.titleText.setTextColor(Color.parseColor("#FFF3B25D"));
			holder.binding.titleText.setBackgroundResource(0);
		} else {
			// Equality is already handled above, so this branch catches no progress or overshoot.
			// With expect 5, truth 0 or 7 shows "去完成", while truth 2 falls through to the progress
			// label "2 / 5".
			if(truth <= 0 || truth >= expect) {
				holder.binding.titleText.setText("去完成");
				holder.binding.titleText.setEnabled(true);
				holder.binding.titleText.setTextColor(Color.WHITE);
				holder.binding.titleText.setBackgroundResource(AppResources.DrawableRes.todoBackground);
			} else {
				holder.binding.titleText.setEnabled(true);
				holder.binding.titleText.setText(truth + " / " + expect);
				holder.binding.titleText.setTextColor(Color.parseColor("#FFF3B25D"));
				holder.binding.titleText.setBackgroundResource(AppResources.DrawableRes.progressBackground);
			}
		}
	}

	@NonNull
	@Override
	public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		PointsTaskItemBinding binding =
				PointsTaskItemBinding.inflate(inflater, parent, false);
		TaskViewHolder holder = new TaskViewHolder(binding);
		// Only the action button reacts to taps, not the whole row. The position is read at click
		// time, so it stays correct after recycling.
		holder.binding.titleText.setOnClickListener(view -> onTaskClick(holder, view));
		return holder;
	}
	
	/**
	 * Unlike setExpanded, this does not notify the adapter, so the change appears only at the
	 * list's next refresh.
	 */
	public void setLimited(boolean limited) {
		this.limited = limited;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
		notifyDataSetChanged();
	}

	public static class TaskViewHolder extends RecyclerView.ViewHolder {

		private PointsTaskItemBinding binding;

		public TaskViewHolder(@NonNull PointsTaskItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

}
