package app.community.repair;

import com.xx.common.entity.CommunityRepairItemAppDto;
import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.ProjectDto;

import java.util.List;

import app.net.callback.SimpleCallback;
import okhttp3.MultipartBody;

/**
 * 报修契约接口
 */
public interface RepairContract {

    /**
     * 报修数据操作接口
     * <p>
     * 提供报修操作相关的数据获取方法
     * </p>
     * <p>
     * 功能特点：
     * 1. 支持上报用户事件埋点
     * 2. 支持上传图片
     * 3. 支持报修内容获得
     * 4. 支持报修内容提交
     * </p>
     */
    interface RepairModel {

        //上报事件
        void sendEvent(String projectId, String eventId, SimpleCallback<String> callback);

        //上传报修图片
        void uploadImages(List<MultipartBody.Part> repairImages, SimpleCallback<List<KeyValueAppDto<String, ImageAppDto>>> callback);

        //获取报修项
        void fetchRepairItems(int page, SimpleCallback<List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>>> callback);

        //提交报修内容
        void submitRepair(int projectId, String name, String phone, String position, String content, SimpleCallback<String> callback);
    }


    /**
     * 报修操作接口
     * <p>
     * 提供报修操作相关的动作方法，包括报修项目的获取、上传、提交
     * </p>
     * <p>
     * 功能特点：
     * 1. 支持上报事件埋点
     * 2. 支持上传报修图片
     * 3. 支持获取报修项
     * 4. 支持提交报修内容
     * </p>
     */
    interface RepairActions {

        // 上报事件
        void trackEvent(String projectId, String sourcetype);

        //上传报修
        void uploadImages(List<MultipartBody.Part> part);

        //获取报修
        void getProjects(int page);

        //提交报修内容
        void submitRepair(int projectId, String name, String phone, String position, String content);
    }


    /**
     * 报修视图接口
     * <p>
     * 定义与显示相关的操作方法，用于更新报修界面的UI
     * </p>
     * <p>
     * 功能特点：
     * 1. 支持更新报修项
     * 2. 支持显示上传的图片
     * 3. 支持显示报修结果
     * </p>
     */
    interface RepairView {
        //显示报修项目
        void showProjects(List<ProjectDto> projectDtos);

        //显示上传的图片
        void showImages(List<KeyValueAppDto<String, ImageAppDto>> imageAppDtos);

        //显示提交结果
        void showResult(String status);
    }
}
