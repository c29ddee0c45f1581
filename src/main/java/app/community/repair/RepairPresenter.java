/*
 * Coordinates the repair submission screen. Each RepairActions call checks a gate, shows the
 * view's loading indicator, and asks the RepairModelProvider contract for a request. In the
 * callback, if the view still exists, it hides loading and either toasts the error message or
 * hands the result to the view's contract. Event tracking skips the loading and view steps and
 * only logs its outcome. Repair items arrive as keyed groups and are flattened here into
 * ProjectDto rows before display. All of the static gate and model accessors return the same
 * inherited model field, and createModel supplies a RepairModelProvider.
 */
package app.community.repair;

import com.xx.common.entity.CommunityRepairItemAppDto;
import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.ProjectDto;
import com.xx.module.community.standard.repair.RepairSubmitActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;
import app.base.ViewProvider;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;
import app.util.ToastUtils;
import okhttp3.MultipartBody;

/**
 * 报修详情Presenter层
 * <p>
 * 作为RepairSubmitActivity的协调者，负责处理报修相关的业务逻辑
 * 与RepairModelProvider和RepairSubmitActivity进行通信，并对数据进行预处理
 * </p>
 * <p>
 * 功能特点：
 * 1. 提供埋点上报接口
 * 2. 提供图片上传接口
 * 3. 提供报修项获取接口
 * 4. 支持报修内容提交
 * </p>
 *
 */
public class RepairPresenter extends BasePresenter<RepairSubmitActivity, RepairModelProvider, RepairContract.RepairActions> {


    /**
     * Builds a new actions object on each call. It reads the model and view through the presenter
     * at call time, so nothing is cached.
     */
    @Override
    public RepairContract.RepairActions getContract() {
        return new RepairContract.RepairActions() {
            /**
             * 上报事件
             * @param projectId 项目标识
             * @param eventId 事件标识
             */
            @Override
            public void trackEvent(String projectId, String eventId) {
                //上报请求判断
                if (null != getReportGate(RepairPresenter.this)) {
                    ((RepairModelProvider) getReportModel(RepairPresenter.this)).getContract().sendEvent(projectId, eventId, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            // Tracking failures are only logged. The user sees no message and no
                            // loading state changes.
                            LogUtils.debug("埋点失败");
                        }

                        @Override
                        public void onSuccess(String data) {
                            LogUtils.debug("埋点成功");
                        }
                    });
                }
            }

            /**
             * 上传报修图片
             */
            @Override
            public void uploadImages(List<MultipartBody.Part> files) {
                //上传请求准备检查
                if (null != getUploadGate(RepairPresenter.this)) {
                    //展示加载等待
                    if (getView() != null) getView().showLoading();
                    ((RepairModelProvider) getUploadModel(RepairPresenter.this)).getContract().uploadImages(files, new SimpleCallback<List<KeyValueAppDto<String, ImageAppDto>>>() {
                        @Override
                        public void onError(int code, String message) {
                            // The view can be gone by the time the response arrives. In that case
                            // neither the loading indicator nor the toast is touched.
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(List<KeyValueAppDto<String, ImageAppDto>> data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The image list is passed through as returned, without reshaping.
                                getView().createContract().showImages(data);
                            }
                        }
                    });
                }
            }

            /**
             * 获取报修项目
             */
            @Override
            public void getProjects(int page) {
                //获取请求准备检查
                if (null != getLoadGate(RepairPresenter.this)) {
                    //展示加载等待
                    if (getView() != null) getView().showLoading();
                    ((RepairModelProvider) getLoadModel(RepairPresenter.this)).getContract().fetchRepairItems(page, new SimpleCallback<List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>>>() {
                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>> data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // Built fresh for each response, so the view always gets a
                                // non-null list, which is empty when data is null.
                                List<ProjectDto> projectDtos = new ArrayList<>();
                                if (data != null) {
                                    for (int i = 0; i < data.size(); i++) {
                                        // Each group's value is read without a null check, so
                                        // every group must carry a list, even if it is empty.
                                        List<CommunityRepairItemAppDto> items = data.get(i).getValue();
                                        for (int j = 0; j < items.size(); j++) {
                                            CommunityRepairItemAppDto item = items.get(j);
                                            // Groups are concatenated in order. For example,
                                            // groups with 2 and 3 items produce 5 rows, each built
                                            // from the item's id, name and money.
                                            projectDtos.add(new ProjectDto(item.getId(), item.getName(), item.getMoney()));
                                        }
                                    }

                                }
                                getView().createContract().showProjects(projectDtos);
                            }
                        }
                    });
                }
            }

            /**
             * 提交报修内容
             * @param projectId 报修项标识
             * @param name 姓名
             * @param phone 电话
             * @param position 位置
             * @param content 报修内容
             */
            @Override
            public void submitRepair(int projectId, String name, String phone, String position, String content) {
                //提交请求准备检查
                if (null != getSubmitGate(RepairPresenter.this)) {
                    //展示加载等待
                    if (getView() != null) getView().showLoading();
                    ((RepairModelProvider) getSubmitModel(RepairPresenter.this)).getContract().submitRepair(projectId, name, phone, position, content, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The server's status string is handed to the view unchanged.
                                getView().createContract().showResult(data);
                            }
                        }
                    });
                }
            }
        };
    }

    // 获取上报模型提供者
    public static ViewProvider getReportModel(RepairPresenter repairPresenter) {
        // Returns the inherited model field. Callers cast it to RepairModelProvider, which holds
        // as long as createModel is the source of that field.
        return repairPresenter.model;
    }

    // 获取埋点上报门控
    public static ViewProvider getReportGate(RepairPresenter repairPresenter) {
        // Used as a gate, so the check passes exactly when the model field is non-null.
        return repairPresenter.model;
    }


    // 获取报修项模型提供者
    public static ViewProvider getLoadModel(RepairPresenter repairPresenter) {
        return repairPresenter.model;
    }

    // 获取报修项门控
    public static ViewProvider getLoadGate(RepairPresenter repairPresenter) {
        // Returns the same field as every other accessor here, so loading is gated only on the
        // model existing.
        return repairPresenter.model;
    }

    // 获取图片上传门控
    public static ViewProvider getUploadGate(RepairPresenter repairPresenter) {
        return repairPresenter.model;
    }

    // 获取图片上传模型提供者
    public static ViewProvider getUploadModel(RepairPresenter repairPresenter) {
        return repairPresenter.model;
    }

    // 获取提交模型提供者
    public static ViewProvider getSubmitModel(RepairPresenter repairPresenter) {
        return repairPresenter.model;
    }

    // 获取提交门控
    public static ViewProvider getSubmitGate(RepairPresenter repairPresenter) {
        return repairPresenter.model;
    }


    @Override
    public RepairModelProvider createModel() {
        // Passes this presenter so the provider's base keeps a reference back to it.
        return new RepairModelProvider(this);
    }
}
