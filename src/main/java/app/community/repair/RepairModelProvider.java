/*
 * Supplies the repair model. Each getContract call builds a new anonymous RepairModel whose
 * methods issue one request through the shared ApiClient service and queue it with enqueue.
 * Results therefore arrive asynchronously, through an ApiCallback that wraps the caller's
 * SimpleCallback. The provider is constructed with its RepairPresenter, which is handed to the
 * ViewProvider base. None of the model methods keep state between calls.
 */
package app.community.repair;

import com.xx.common.entity.CommunityRepairItemAppDto;
import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.KeyValueAppDto;

import java.util.List;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;
import okhttp3.MultipartBody;

/**
 * Model层提供者，负责具体数据操作实现
 */
public class RepairModelProvider extends ViewProvider<RepairPresenter, RepairContract.RepairModel> {

    public RepairModelProvider(RepairPresenter presenter) {
        super(presenter);
    }

    @Override
    public RepairContract.RepairModel getContract() {
        // A fresh instance on every call. It has no fields, so calling getContract before each
        // request, as the presenter does, costs only an allocation.
        return new RepairContract.RepairModel() {
            /**
             * 上报事件
             * @param projectId 项目标识
             * @param eventId 事件标识，为空时只上报项目
             * @param callback 结果回调
             */
            @Override
            public void sendEvent(String projectId, String eventId, SimpleCallback<String> callback) {
                //上报埋点事件
                if (null != eventId && !"".equals(eventId)) {
                    // A non-empty eventId is recorded together with the project id. When eventId
                    // is null or "", the call falls through to the project-only record below.
                    ApiClient.getInstance().getService().recordStatisticEvent(projectId, eventId).enqueue(new ApiCallback<>(callback));
                } else {
                    ApiClient.getInstance().getService().recordStatisticKey(projectId).enqueue(new ApiCallback<>(callback));
                }

            }


            /**
             *           上传报修图片
             * @param files 图片文件
             * @param callback 结果回调
             */
            @Override
            public void uploadImages(List<MultipartBody.Part> files, SimpleCallback<List<KeyValueAppDto<String, ImageAppDto>>> callback) {
                // The parts are passed unchanged. The callback receives key/value pairs, each
                // holding an ImageAppDto.
                ApiClient.getInstance().getService().uploadImages(files).enqueue(new ApiCallback<>(callback));
            }

            /**
             * 获取报修内容项
             * @param page 请求参数
             * @param callback 结果回调
             */
            @Override
            public void fetchRepairItems(int page, SimpleCallback<List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>>> callback) {

                // The response groups repair items under keys. Flattening them into a single list
                // is left to the caller.
                ApiClient.getInstance().getService().listRepairItems(page).enqueue(new ApiCallback<>(callback));
            }

            /**
             * 提交报修项目
             */
            @Override
            public void submitRepair(int projectId, String name, String phone, String position, String content, SimpleCallback<String> callback) {

                // All five fields go to the service as given, with no validation or trimming here.
                ApiClient.getInstance().getService().submitRepair(projectId, name, phone, position, content).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
