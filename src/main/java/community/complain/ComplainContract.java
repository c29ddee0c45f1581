/*
 * Declares the MVP roles for the complaint screen: the view shows uploaded images, the project
 * choices and the submit result; the actions cover tracking, image upload, loading projects and
 * submitting; the model mirrors them as network calls with callbacks. Projects come from the model
 * as key-value string pairs while the view receives ProjectDto objects, so the conversion sits
 * between the two.
 */
package community.complain;

import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.ProjectDto;

import app.net.callback.SimpleCallback;

import java.util.List;

import okhttp3.MultipartBody;

public interface ComplainContract {


    /**
     * UI层与业务逻辑交互用接口
     */
    interface ComplainView {

        void showImages(List<KeyValueAppDto<String, ImageAppDto>> images);
        void showProjects(List<ProjectDto> projects);
        void showSubmitResult(String msg);

    }

    /**
     * 用于业务逻辑层对外操作接口
     */
    interface ComplainActions {

        void trackEvent(String position,String id);
        void submitImages(List<MultipartBody.Part> images);
        void loadProjects();
        /**
         * All fields are strings, including complainAnon, and the presenter passes them unchanged
         * to postComplaint.
         */
        void submitComplaint(String nickname, String contact, String projectId,String complainAnon, String content);

    }


    /**
     * MVP中Model层暴露给Provider层的接口
     */
    interface ComplainModel {

        void postTrack(String position,String id,SimpleCallback<String> cb);
        void uploadImages(List<MultipartBody.Part> images,SimpleCallback<List<KeyValueAppDto<String, ImageAppDto>>> cb);
        void fetchProjects(SimpleCallback<List<KeyValueAppDto<String, String>>> cb);
        void postComplaint(String nickname, String contact, String projectId,String complainAnon, String content,SimpleCallback<String> cb);


    }


}
